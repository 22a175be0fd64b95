/*
 * Binds DeshD items into the same one_resoece row layout that BidesAdapter uses, along the same
 * path: onCreateViewHolder inflates a row, DeshViewHolder looks up its views once and listens for
 * taps, and onBindViewHolder copies image, title, news, rating and shortdesc into them. The
 * publisher text and icon are looked up but never set here, so they stay as the layout defines
 * them. Taps go to the single listener set through setOnItemClickListener, keyed by the row's
 * current adapter position.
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
import com.fenretro.dainiksamachar.aldata.DeshD;

import java.util.List;

public class DeshAdpater extends RecyclerView.Adapter<DeshAdpater.DeshViewHolder> {
    /**
     * Each adapter keeps its own listener, which must be set before the first tap.
     */
    private Clicklistener clicklistener;
    private Context mCtx;
    /**
     * Held by reference, so getItemCount and onBindViewHolder see later changes to the caller's
     * list, but RecyclerView only redraws after the adapter is notified.
     */
    private List<DeshD> productList;

    public interface Clicklistener {
        void onItemClick(int position, View v);

        void onItemLongClick(int position, View v);
    }

    public DeshAdpater(Context mCtx, List<DeshD> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @Override
    public DeshViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mCtx).inflate(R.layout.one_resoece, parent, false);
        return new DeshViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeshViewHolder holder, final int position) {
        DeshD d = this.productList.get(position);
        // Each bind starts a new Glide load into the holder's ImageView, and Glide drops any
        // pending load for that view first.
        Glide.with(this.mCtx).load(d.getImage()).into(holder.imageView);
        holder.textViewTitle.setText(d.getTitle());
        holder.textViewShortDesc.setText(d.getNews());
        holder.textViewRating.setText(String.valueOf(d.getRating()));
        holder.textViewPrice.setText(d.getShortdesc());
    }

    @Override
    public int getItemCount() {
        return this.productList.size();
    }

    public void setOnItemClickListener(Clicklistener clickListener) {
        this.clicklistener = clickListener;
    }

    public class DeshViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView imageView;
        ImageView imp;
        TextView textViewPrice;
        TextView textViewRating;
        TextView textViewShortDesc;
        TextView textViewTitle;
        TextView textpub;

        public DeshViewHolder(View itemView) {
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
            DeshAdpater.this.clicklistener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            DeshAdpater.this.clicklistener.onItemLongClick(getAdapterPosition(), v);
            // A false return lets the click handler also fire after a long press.
            return false;
        }
    }
}
