/*
 * Shows a list of BideshD items as rows of the one_resoece layout and passes row taps to a single
 * listener. onCreateViewHolder inflates a row, and BiViewHolder looks up its views once and
 * registers itself for taps; onBindViewHolder then fills those cached views from the item at the
 * given position. The adapter reads productList directly, so the caller owns the list and must
 * notify the adapter after changing it.
 */
package com.fenretro.dainiksamachar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenretro.dainiksamachar.aldata.BideshD;

import java.util.List;

public class BidesAdapter extends RecyclerView.Adapter<BidesAdapter.BiViewHolder> {
    /**
     * Each adapter keeps its own listener, which must be set before the first tap.
     */
    private Clicklistener clicklistener;
    private Context mCtx;
    private List<BideshD> productList;

    public interface Clicklistener {
        void onItemClick(int position, View v);

        void onItemLongClick(int position, View v);
    }

    public BidesAdapter(Context mCtx, List<BideshD> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @Override
    public BiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView still attaches the row itself.
        View view = LayoutInflater.from(this.mCtx).inflate(R.layout.one_resoece, parent, false);
        return new BiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BiViewHolder holder, final int position) {
        BideshD d = this.productList.get(position);
        // Glide ties the load to mCtx and replaces any earlier request on the same ImageView, so a
        // recycled row's previous image request is dropped.
        Glide.with(this.mCtx).load(d.getImage()).into(holder.imageView);
        holder.textViewTitle.setText(d.getTitle());
        holder.textViewShortDesc.setText(d.getNews());
        // String.valueOf turns the rating into a String before setText, whatever type getRating
        // returns.
        holder.textViewRating.setText(String.valueOf(d.getRating()));
        holder.textViewPrice.setText(d.getShortdesc());
        // An empty pbname hides both views again, which a reused row may still show.
        if (!d.getPbname().isEmpty()) {
            holder.textpub.setVisibility(View.VISIBLE);
            holder.textpub.setText(String.valueOf(d.getPbname()));
            holder.imp.setVisibility(View.VISIBLE);
        } else {
            holder.textpub.setVisibility(View.GONE);
            holder.imp.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.productList.size();
    }

    public void setOnItemClickListener(Clicklistener clickListener) {
        this.clicklistener = clickListener;
    }

    public class BiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView imageView;
        ImageView imp;
        TextView textViewPrice;
        TextView textViewRating;
        TextView textViewShortDesc;
        TextView textViewTitle;
        TextView textpub;

        public BiViewHolder(View itemView) {
            super(itemView);
            this.imp = (ImageView) itemView.findViewById(R.id.pubimage);
            this.textpub = (TextView) itemView.findViewById(R.id.textpubl);
            this.textViewTitle = (TextView) itemView.findViewById(R.id.textl);
            this.textViewShortDesc = (TextView) itemView.findViewById(R.id.texts);
            this.textViewRating = (TextView) itemView.findViewById(R.id.textd);
            this.textViewPrice = (TextView) itemView.findViewById(R.id.textt);
            this.imageView = (ImageView) itemView.findViewById(R.id.image);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so the position reflects inserts and
            // removals made since the row was bound.
            BidesAdapter.this.clicklistener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            BidesAdapter.this.clicklistener.onItemLongClick(getAdapterPosition(), v);
            // Returning false leaves the long press unconsumed, so the view's own click handling
            // can still run onItemClick when the finger lifts.
            return false;
        }
    }
}
