/*
 * Feeds a RecyclerView from a list of TecD items, each shown in the shared one_resoece row layout.
 * RecyclerView calls onCreateViewHolder to inflate a row into a TecHolder that caches its child
 * views, and calls onBindViewHolder to fill that row with one item's image, texts and optional
 * publisher label. Row taps and long presses reach the single Clicklistener registered with
 * setOnItemClickListener, along with the row's adapter position at that moment.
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
import com.fenretro.dainiksamachar.aldata.TecD;

import java.util.List;

public class TecAdapter extends RecyclerView.Adapter<TecAdapter.TecHolder> {
    private Context mCtx;
    /**
     * This is the caller's own list rather than a snapshot, so any change must be followed by a
     * notify call on the adapter.
     */
    private List<TecD> productList;


    public TecAdapter(Context mCtx, List<TecD> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @Override
    public TecHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // With the parent, the row root's layout_* attributes apply; RecyclerView adds the row.
        View view = inflater.inflate(R.layout.one_resoece, parent, false);
        return new TecHolder(view);
    }

    @Override
    public void onBindViewHolder(TecHolder holder, int position) {

        // get throws if position is past the end, which happens only when the list shrank without
        // the adapter being told.
        TecD s = productList.get(position);
        //loading the image
        Glide.with(mCtx).load(s.getImage()).into(holder.imageView);

        holder.textViewTitle.setText(s.getTitle());
        holder.textViewShortDesc.setText(s.getNews());
        // String.valueOf turns the rating into text, so a numeric rating is never taken by
        // setText(int) as a resource id.
        holder.textViewRating.setText(String.valueOf(s.getRating()));
        holder.textViewPrice.setText(s.getShortdesc());
        // The publisher name must be non-null, because isEmpty is called on it without a check.
        if (!s.getPbname().isEmpty()){
            holder.textpub.setVisibility(View.VISIBLE);
            holder.textpub.setText(String.valueOf(s.getPbname()));
            holder.imp.setVisibility(View.VISIBLE);
        } else {
            // Both branches set visibility on purpose. A recycled holder hidden for one item must
            // become visible again for the next item that has a name.
            holder.textpub.setVisibility(View.GONE);
            holder.imp.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Each adapter keeps its own listener, which must be set before the first tap.
     */
    private Clicklistener clicklistener;



    //View Holder Class
    public class TecHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        /**
         * These views are looked up once when the row is inflated, so binding does no view
         * searches.
         */
        TextView textViewTitle, textViewShortDesc, textViewRating, textViewPrice, textpub;
        ImageView imageView, imp;

        public TecHolder (View itemView) {
            super(itemView);

            imp = (ImageView) itemView.findViewById(R.id.pubimage);
            textpub = (TextView) itemView.findViewById(R.id.textpubl);
            textViewTitle = (TextView) itemView.findViewById(R.id.textl);
            textViewShortDesc = (TextView) itemView.findViewById(R.id.texts);
            textViewRating = (TextView) itemView.findViewById(R.id.textd);
            textViewPrice = (TextView) itemView.findViewById(R.id.textt);
            imageView = (ImageView) itemView.findViewById(R.id.image);


            // The holder handles both kinds of events itself, so a single object serves every bind
            // of this row.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position passed on can be NO_POSITION (-1) during removal or before a pending
            // layout.
            clicklistener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            clicklistener.onItemLongClick(getAdapterPosition(), v);
            // Because false is returned, the long press is not consumed, so a click also fires on
            // release and onItemClick runs after onItemLongClick.
            return false;
        }
    }
    public void setOnItemClickListener(Clicklistener clickListener) {
        // Only one listener is kept, and each call overwrites the last.
        this.clicklistener = clickListener;
    }

    public interface Clicklistener {
        /**
         * Both callbacks get the adapter position and the row view that was touched.
         */
        void onItemClick(int position, View v);
        void onItemLongClick(int position, View v);
    }
}
