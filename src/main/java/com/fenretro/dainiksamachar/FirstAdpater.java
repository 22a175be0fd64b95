/*
 * Binds FirstD items to rows of the one_resoece layout, filling image, title, news, rating and
 * shortdesc, and showing or hiding the publisher text and icon depending on pbname. Taps and long
 * presses on a row go, with its adapter position, to the one Clicklistener given through
 * setOnItemClickListener. The caller's list object is kept as given, so positions index that same
 * list.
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
import com.fenretro.dainiksamachar.aldata.FirstD;

import java.util.List;

public class FirstAdpater extends RecyclerView.Adapter<FirstAdpater.FirstViewHolder> {
    private Context mCtx;
    private List<FirstD> productList;
    /**
     * Each adapter keeps its own listener, which must be set before the first tap.
     */
    private Clicklistener clicklistener;

    public FirstAdpater(Context mCtx, List<FirstD> productList) {
        this.mCtx = mCtx;
        // Kept by reference; the caller's list and this adapter's list are the same object.
        this.productList = productList;
    }

    @Override
    public FirstViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // With the parent, the row root's layout_* attributes apply; RecyclerView adds the row.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.one_resoece, parent, false);

        return new FirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FirstViewHolder holder, int position) {
        FirstD product = productList.get(position);


        // Glide loads asynchronously and replaces any pending load for a recycled ImageView.
        Glide.with(mCtx).load(product.getImage()).into(holder.imageView);

        holder.textViewTitle.setText(product.getTitle());
        holder.textViewShortDesc.setText(product.getNews());
        holder.textViewRating.setText(String.valueOf(product.getRating()));
        // Slots by view id: textl title, texts news, textd rating, textt shortdesc.
        holder.textViewPrice.setText(product.getShortdesc());
        // Requires a non-null pbname, since isEmpty() is called on it. An empty one hides textpub
        // and imp again, which a reused row may still show.
        if(!product.getPbname().isEmpty()){
            // Example: pbname "X" shows textpub reading "X" plus imp; pbname "" hides both.
            holder.textpub.setVisibility(View.VISIBLE);
            holder.textpub.setText(String.valueOf(product.getPbname()));
            holder.imp.setVisibility(View.VISIBLE);

        }else{
            holder.textpub.setVisibility(View.GONE);
            holder.imp.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class FirstViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView textViewTitle, textViewShortDesc, textViewRating, textViewPrice;
        ImageView imageView;
        ImageView imp;
        TextView textpub;
        public FirstViewHolder(View itemView) {
            super(itemView);
        // The publisher views are looked up once per holder and reused across every row it binds.
        imp=(ImageView) itemView.findViewById(R.id.pubimage);
        textpub=(TextView)itemView.findViewById(R.id.textpubl);

            textViewTitle = (TextView) itemView.findViewById(R.id.textl);
            textViewShortDesc = (TextView) itemView.findViewById(R.id.texts);
            textViewRating = (TextView) itemView.findViewById(R.id.textd);
            textViewPrice = (TextView) itemView.findViewById(R.id.textt);
            imageView = (ImageView) itemView.findViewById(R.id.image);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives RecyclerView.NO_POSITION (-1) when the row has no current
            // adapter position; it is forwarded unchanged.
            clicklistener.onItemClick(getAdapterPosition(), v);

        }

        @Override
        public boolean onLongClick(View v) {
            clicklistener.onItemLongClick(getAdapterPosition(), v);
            // Returning false does not consume the long press, so releasing the finger still
            // delivers onClick and onItemClick as well.
            return false;
        }
    }
    public void setOnItemClickListener(Clicklistener clicklistener)
    {
        this.clicklistener = clicklistener;
    }
    public interface Clicklistener{
        void onItemClick(int position, View v);
        void onItemLongClick(int position,View v);
    }
}
