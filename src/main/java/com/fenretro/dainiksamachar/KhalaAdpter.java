/*
 * Feeds a RecyclerView from a list of KhalD items, each shown in the shared one_resoece row
 * layout. RecyclerView calls onCreateViewHolder to inflate a row and cache its child views in a
 * KViewHolder, then calls onBindViewHolder to copy one item's image and texts into that row, while
 * getItemCount bounds the positions it asks for. Taps and long presses on a row go through the
 * holder to the single Clicklistener stored by setOnItemClickListener, together with the row's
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
import com.fenretro.dainiksamachar.aldata.KhalD;

import java.util.List;

public class KhalaAdpter extends RecyclerView.Adapter<KhalaAdpter.KViewHolder> {
    private Context mCtx;
    /**
     * The caller's list is kept by reference, so the caller must notify the adapter whenever it
     * adds or removes items.
     */
    private List<KhalD> productList;


    public KhalaAdpter(Context mCtx, List<KhalD> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @Override
    public KhalaAdpter.KViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // With the parent, the row root's layout_* attributes apply; RecyclerView adds the row.
        View view = inflater.inflate(R.layout.one_resoece, parent, false);
        return new KViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KhalaAdpter.KViewHolder holder, int position) {

        // position runs from 0 to getItemCount()-1, so get succeeds only while the list has not
        // shrunk without a notify.
        KhalD s = productList.get(position);
        //loading the image
        Glide.with(mCtx).load(s.getImage()).into(holder.imageView);

        // This adapter never sets textpub or imp, so those two views keep whatever visibility the
        // row layout gives them.
        holder.textViewTitle.setText(s.getTitle());
        holder.textViewShortDesc.setText(s.getNews());
        // String.valueOf turns the rating into text, so a numeric rating is never taken by
        // setText(int) as a string resource id.
        holder.textViewRating.setText(String.valueOf(s.getRating()));
        holder.textViewPrice.setText(s.getShortdesc());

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
    public class KViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        /**
         * These views are looked up once per inflated row, so binding a recycled row needs no
         * further searches of the view tree.
         */
        TextView textViewTitle, textViewShortDesc, textViewRating, textViewPrice, textpub;
        ImageView imageView, imp;

        public KViewHolder(View itemView) {
            super(itemView);

            imp = (ImageView) itemView.findViewById(R.id.pubimage);
            textpub = (TextView) itemView.findViewById(R.id.textpubl);
            textViewTitle = (TextView) itemView.findViewById(R.id.textl);
            textViewShortDesc = (TextView) itemView.findViewById(R.id.texts);
            textViewRating = (TextView) itemView.findViewById(R.id.textd);
            textViewPrice = (TextView) itemView.findViewById(R.id.textt);
            imageView = (ImageView) itemView.findViewById(R.id.image);


            // The holder itself serves as both listeners, so no listener objects are created per
            // bind.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
            // removed or a layout is pending, and the listener receives that value unchanged.
            clicklistener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            clicklistener.onItemLongClick(getAdapterPosition(), v);
            // Returning false leaves the long press unconsumed, so the platform still performs a
            // normal click on release and onItemClick follows onItemLongClick.
            return false;
        }
    }
    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    public void setOnItemClickListener(Clicklistener clickListener) {
        this.clicklistener = clickListener;
    }

    public interface Clicklistener {
        void onItemClick(int position, View v);
        void onItemLongClick(int position, View v);
    }
    }
