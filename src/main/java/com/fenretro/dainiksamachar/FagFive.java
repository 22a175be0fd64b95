/*
 * Fills one news tab from a JSON feed and opens the chosen story in NewsView. onCreateView sets up
 * the RecyclerView, then starts the feed request and an interstitial ad load side by side. When
 * the response arrives, each JSON object becomes a KhalD in productList, a KhalaAdpter is attached
 * and the progress dialog closes; only then is the tap listener set. A tap either shows the
 * interstitial, when one is loaded, or copies the item's fields into Intent extras for NewsView.
 */
package com.fenretro.dainiksamachar;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.database.DatabaseReference;
import com.fenretro.dainiksamachar.aldata.KhalD;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FagFive extends Fragment {
    /**
     * Keys for the extras sent to NewsView; EXTRA_AIF ("title") carries the image URL and
     * EXTRA_AVF ("image") carries the title, so the receiver must read them crossed the same way.
     */
    public static final String EXTRA_AD = "shortdesc";
    public static final String EXTRA_ADF = "news";
    public static final String EXTRA_AIF = "title";
    public static final String EXTRA_AIT = "imaget";
    public static final String EXTRA_ALF = "url";
    public static final String EXTRA_APB = "pbname";
    public static final String EXTRA_AVF = "image";
    public static final String IG_S = "igsource";
    public static final String PB_L = "plink";
    public static final String PB_LT = "plinktw";
    public static final String SC_T = "newstw";
    /**
     * Expected to answer a GET with a JSON array whose objects carry an int id and the twelve
     * string fields read in onResponse.
     */
    private static final String URL_PRODUCTS = "https://news-feed.example/hindikhal.php";
    InterstitialAd interstitialAd;
    List<KhalD> productList;
    RecyclerView recyclerView;
    private DatabaseReference vDatabase;
    private RecyclerView vRecyclerView;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_fag_five, container, false);
        this.recyclerView = (RecyclerView) this.view.findViewById(R.id.recycler_view);
        // setHasFixedSize tells RecyclerView its own size does not depend on the adapter's
        // contents, so adapter changes skip a full relayout of the view.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new list is made each time the view is created, so coming back to this tab refetches
        // into an empty list rather than appending to old rows.
        this.productList = new ArrayList<>();
        loadProducts();
        intAd();
        return this.view;
    }

    private void loadProducts() {
        final ProgressDialog mdailog = new ProgressDialog(getContext());
        mdailog.setTitle("Loading...");
        mdailog.setMessage("plise wait........");
        mdailog.setCanceledOnTouchOutside(false);
        mdailog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_PRODUCTS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Once the fragment has left its activity, the dialog's window is gone.
                if (FagFive.this.getContext() == null) {
                    return;
                }
                try {
                    // A body that is not a JSON array, or an object missing any of the thirteen
                    // keys, throws JSONException and lands in the catch below.
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        // rating is read with getString, so a numeric rating arrives as text.
                        KhalD productL = new KhalD(object.getInt("id"), object.getString("title"), object.getString("shortdesc"), object.getString("rating"), object.getString("image"), object.getString("imaget"), object.getString("pbname"), object.getString("igsource"), object.getString("news"), object.getString("newstw"), object.getString("plink"), object.getString("plinktw"), object.getString("url"));
                        FagFive.this.productList.add(productL);
                    }
                    // The adapter is built only after the loop, so the list appears once it is
                    // complete; a failure partway leaves the parsed rows in productList but sets
                    // no adapter.
                    KhalaAdpter adpter = new KhalaAdpter(FagFive.this.getContext(), FagFive.this.productList);
                    FagFive.this.recyclerView.setAdapter(adpter);
                    mdailog.dismiss();
                    // The listener is set on the main thread right after setAdapter, before any
                    // row can be drawn and tapped, so no tap finds it unset.
                    adpter.setOnItemClickListener(new KhalaAdpter.Clicklistener() {
                        @Override
                        public void onItemClick(int position, View v) {
                            // While an interstitial is loaded, the tap shows it and returns
                            // without opening the story.
                            if (FagFive.this.interstitialAd.isAdLoaded()) {
                                FagFive.this.interstitialAd.show();
                                return;
                            }
                            Intent intent = new Intent(FagFive.this.getContext(), NewsView.class);
                            // position comes from getAdapterPosition, and productList is the same
                            // list the adapter holds, so the index picks the tapped row's item.
                            KhalD clickedtem = FagFive.this.productList.get(position);
                            intent.putExtra(FagFive.EXTRA_ADF, clickedtem.getNews());
                            intent.putExtra(FagFive.EXTRA_AIF, clickedtem.getImage());
                            intent.putExtra(FagFive.EXTRA_AVF, clickedtem.getTitle());
                            intent.putExtra(FagFive.EXTRA_ALF, clickedtem.getUrl());
                            intent.putExtra(FagFive.EXTRA_AIT, clickedtem.getImaget());
                            intent.putExtra(FagFive.EXTRA_APB, clickedtem.getPbname());
                            intent.putExtra(FagFive.EXTRA_AD, clickedtem.getShortdesc());
                            intent.putExtra(FagFive.IG_S, clickedtem.getIgsource());
                            intent.putExtra(FagFive.SC_T, clickedtem.getNewstw());
                            intent.putExtra(FagFive.PB_L, clickedtem.getPlink());
                            intent.putExtra(FagFive.PB_LT, clickedtem.getPlinktw());
                            FagFive.this.startActivity(intent);
                        }

                        @Override
                        public void onItemLongClick(int position, View v) {
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    mdailog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (FagFive.this.getContext() != null) {
                    mdailog.dismiss();
                }
            }
        });
        // Volley.newRequestQueue starts a fresh queue with its own worker threads on every call to
        // loadProducts.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(stringRequest);
    }

    private void intAd() {
        this.interstitialAd = new InterstitialAd(getContext(), "YOUR_PLACEMENT_ID");
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
                // The ad is shown as soon as it loads, whether or not any row has been tapped.
                FagFive.this.interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
            }
        });
        // loadAd returns at once; the listener above reports whether the ad loaded or failed.
        this.interstitialAd.loadAd();
    }
}
