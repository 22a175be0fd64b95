/*
 * Binds SecondData items to rows of the one_resoece layout and forwards taps and long presses,
 * with the row's adapter position, to a single Clicklistener set through setOnItemClickListener.
 * The adapter keeps the caller's list object itself, so the caller can index that same list with
 * the position it receives.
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
import com.fenretro.dainiksamachar.aldata.SecondData;

import java.util.List;

public class FagTwoAd extends RecyclerView.Adapter<FagTwoAd.FagViewHolder>{
    private Context mCtx;
    private List<SecondData> productList;
    /**
     * Each adapter keeps its own listener, which must be set before the first tap.
     */
    private Clicklistener clicklistener;
    public FagTwoAd(Context mCtx, List<SecondData> productList) {
        this.mCtx = mCtx;
        // Stored as given, not copied; the fragment's productList and this field are one list.
        this.productList = productList;
    }

    @Override
    public FagTwoAd.FagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With the parent, the row root's layout_* attributes apply; RecyclerView adds the row.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.one_resoece, parent, false);

       return new FagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FagTwoAd.FagViewHolder holder, int position) {
        SecondData product = productList.get(position);


        // Glide loads asynchronously into the reused ImageView, replacing any load still running
        // for that view's previous row.
        Glide.with(mCtx).load(product.getImage()).into(holder.imageView);

        holder.textViewTitle.setText(product.getTitle());
        // Slots by view id: textl gets the title, texts the news, textd the rating, textt the
        // shortdesc.
        holder.textViewShortDesc.setText(product.getNews());
        holder.textViewRating.setText(String.valueOf(product.getRating()));
        holder.textViewPrice.setText(product.getShortdesc());
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class FagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView textViewTitle, textViewShortDesc, textViewRating, textViewPrice;
        ImageView imageView;


        public FagViewHolder(View itemView) {
            super(itemView);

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
            // getAdapterPosition() is RecyclerView.NO_POSITION (-1) when the row has no current
            // adapter position, and that value is passed on unchanged.
            clicklistener.onItemClick(getAdapterPosition(), v);

        }

        @Override
        public boolean onLongClick(View v) {
            clicklistener.onItemLongClick(getAdapterPosition(), v);
            // Returning false leaves the long press unconsumed, so releasing the finger still
            // fires onClick and the listener also receives onItemClick.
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
