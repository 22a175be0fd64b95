/*
 * Shows a scrolling list of feed items downloaded as a JSON array from URL_PRODUCTS, and opens
 * NewsView with the tapped item's fields as Intent extras. onCreateView sets up the RecyclerView
 * and an empty productList, then starts the download (loadProducts) and the interstitial ad
 * (intAd). The Volley response handler turns every array element into a MonD, appends it to
 * productList and attaches a MonAdpter built over that list, whose tap callback looks the item up
 * in productList by position. The interstitialAd field is shared: intAd creates it, its own
 * onAdLoaded shows it, and the tap handler shows it instead of navigating while it reports loaded.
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
import com.fenretro.dainiksamachar.aldata.MonD;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FagSix extends Fragment{
    /**
     * Filled only by the response handler below; the tap handler reads it back by the position the
     * adapter reports, so item i here must be row i on screen.
     */
    List<MonD> productList;
    /**
     * GET endpoint; its body must be a JSON array of objects, each carrying every key read in
     * onResponse.
     */
    private static final String URL_PRODUCTS = "https://feeds.example/hindibinodon.php";

    RecyclerView recyclerView;

    View view;
    InterstitialAd interstitialAd;
    /**
     * Keys for the Intent extras put by the tap handler; the receiving activity sees these
     * strings, not the constant names, and each key holds the getter value paired with it there.
     */
    public static final String EXTRA_AIF = "title";
    public static final String EXTRA_AVF = "image";
    public static final String EXTRA_ALF = "url";
    public static final String EXTRA_APB = "pbname";
    public static final String EXTRA_AIT = "imaget";
    public static final String EXTRA_AD = "shortdesc";
    public static final String IG_S = "igsource";
    public static final String EXTRA_ADF = "news";
    public static final String SC_T = "newstw";
    public static final String PB_L = "plink";
    public static final String PB_LT = "plinktw";
    private DatabaseReference vDatabase;
    private RecyclerView vRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_fag_six,container,false);

        recyclerView =(RecyclerView) view.findViewById(R.id.recycler_view);
        // The RecyclerView's own size does not depend on its items, so adapter changes need not
        // re-measure it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Made fresh on each onCreateView, so a recreated view starts from an empty list instead
        // of appending the feed a second time.
        productList = new ArrayList<>();
        // loadProducts only queues the request; Volley delivers its result on the main thread
        // after this method returns, so intAd has already set interstitialAd before any tap
        // handler can read it.
        loadProducts();
        intAd();
        return view;
    }

    private void loadProducts() {
        // One dialog per load, final so the callbacks can dismiss it; every result path reached
        // while the fragment is attached calls dismiss().
        final ProgressDialog mdailog = new ProgressDialog(getContext());
        mdailog.setTitle("Loading...");

        mdailog.setMessage("plise wait........");
        // Touches outside the dialog do not close it. In this code only dismiss(), reached once
        // the request ends, closes it.
        mdailog.setCanceledOnTouchOutside(false);
        mdailog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                URL_PRODUCTS,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Once the fragment has left its activity, the dialog's window is gone.
                        if (getContext() == null) {
                            return;
                        }
                        try {
                            // This throws JSONException unless the body is a JSON array, and
                            // getInt/getString below throw on any missing key. Either way the
                            // catch skips the adapter, and rows parsed before the bad one stay in
                            // productList.
                            JSONArray jsonArray = new JSONArray(response);

                            // Items keep array order: a body of two complete objects yields rows 0
                            // and 1, in that order.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);

                                // Arguments follow MonD's constructor order; getInt takes a number
                                // or a numeric string (12.7 becomes 12) and throws otherwise,
                                // while getString turns a non-string value such as 5 into "5".
                                MonD product = new MonD(
                                        obj.getInt("id"),
                                        obj.getString("title"),
                                        obj.getString("shortdesc"),
                                        obj.getString("rating"),
                                        obj.getString("image"),
                                        obj.getString("imaget"),
                                        obj.getString("pbname"),
                                        obj.getString("igsource"),
                                        obj.getString("news"),
                                        obj.getString("newstw"),
                                        obj.getString("plink"),
                                        obj.getString("plinktw"),

                                        obj.getString("url")

                                );

                                productList.add(product);
                            }

                            // Built once after the loop, so the list appears all at once, or not
                            // at all if parsing throws.
                            MonAdpter adapter = new MonAdpter(getContext(), productList);


                            recyclerView.setAdapter(adapter);

                            mdailog.dismiss();
                            // Set after setAdapter, but within this same main-thread callback, so
                            // no tap can reach the adapter before the listener is in place.
                            adapter.setOnItemClickListener(new MonAdpter.Clicklistener() {
                                @Override
                                public void onItemClick(int position, View v) {
                                    // With an ad loaded, a tap only shows the ad; the detail
                                    // screen opens only for a tap made while none is loaded.
                                    if(interstitialAd.isAdLoaded()){
                                        interstitialAd.show();
                                    }else{

                                        // Eleven extras, all read from the tapped item, go to
                                        // NewsView under the keys declared above.
                                        Intent intent = new Intent(getContext(), NewsView.class);
                                        MonD currentfeed = productList.get(position);
                                        // Passing single feed details to next activity
                                        intent.putExtra(EXTRA_ADF, currentfeed.getNews());
                                        intent.putExtra(EXTRA_AIF, currentfeed.getImage());
                                        intent.putExtra(EXTRA_AVF, currentfeed.getTitle());
                                        intent.putExtra(EXTRA_ALF, currentfeed.getUrl());
                                        intent.putExtra(EXTRA_AIT, currentfeed.getImaget());
                                        intent.putExtra(EXTRA_APB, currentfeed.getPbname());
                                        intent.putExtra(EXTRA_AD, currentfeed.getShortdesc());
                                        intent.putExtra(IG_S, currentfeed.getIgsource());
                                        intent.putExtra(SC_T, currentfeed.getNewstw());
                                        intent.putExtra(PB_L, currentfeed.getPlink());
                                        intent.putExtra(PB_LT, currentfeed.getPlinktw());

                                        startActivity(intent);
                                    }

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
                },
                new Response.ErrorListener() {
                    // A network error adds no rows here and only closes the dialog.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (getContext() != null) {
                            mdailog.dismiss();
                        }
                    }
                });

        // A new queue, started with its own worker threads, is made on each load and is not kept
        // in a field.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(stringRequest);

    }
    private void intAd() {
        // The second argument names the placement the ad is requested for.
        interstitialAd = new InterstitialAd(getContext(), "YOUR_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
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
                // Interstitial ad is loaded and ready to be displayed
                Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");

                // Shows the ad as soon as it loads, with no tap needed, so it may appear before
                // the feed arrives.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
            }
        });

        // Starts the load asynchronously; onAdLoaded or onError reports the outcome later.
        interstitialAd.loadAd();
    }

}
