/*
 * Fetches a JSON array of items from URL_PRODUCTS, lists them in a RecyclerView through
 * DeshAdpater, and opens FagDetyel with the tapped item's news, image, title and url. onCreateView
 * calls intAd() before loadProducts(), so the ad load starts first; both results come back later
 * through callbacks. The response handler turns each array element into a seven-field DeshD,
 * stores it in productList and sets the adapter. The tap handler reads productList by position
 * and, while the shared interstitialAd reports loaded, shows the ad instead of navigating.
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
import com.fenretro.dainiksamachar.aldata.DeshD;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FagThree extends Fragment{
    /**
     * Filled only by the response handler; the tap handler indexes it by the row position the
     * adapter reports.
     */
    List<DeshD> productList;
    /**
     * GET endpoint expected to return a JSON array of objects with the seven keys read below.
     */
    private static final String URL_PRODUCTS = "https://feeds.example/hindidesh.php";

    RecyclerView recyclerView;

    View view;
    InterstitialAd interstitialAd;
    /**
     * Extra keys for FagDetyel, each holding the getter value paired with it in the tap handler.
     */
    public static final String EXTRA_AIF = "title";
    public static final String EXTRA_AVF = "image";
    public static final String EXTRA_ALF = "url";
    public static final String EXTRA_ADF = "news";

    private DatabaseReference vDatabase;
    private RecyclerView vRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_fag_three,container,false);

        recyclerView =(RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // One item per line, top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fresh per onCreateView, so a recreated view does not add the feed to an earlier copy.
        productList = new ArrayList<>();
        // interstitialAd is assigned here first; taps can only arrive after the adapter is set in
        // a later main-thread callback, so the tap handler finds it assigned.
        intAd();
        loadProducts();

        return view;
    }

    private void loadProducts() {
        // Final so both callbacks can dismiss it; each result path taken while the fragment is
        // attached dismisses it.
        final ProgressDialog mdailog = new ProgressDialog(getContext());
        mdailog.setTitle("Loading...");

        mdailog.setMessage("plise wait........");
        // Touches outside the dialog do not close it. In this code it closes only through
        // dismiss() once the request ends.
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
                            // A non-array body or a missing key throws JSONException. The catch
                            // then skips the adapter, and rows already parsed stay in productList.
                            JSONArray jsonArray = new JSONArray(response);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);

                                // Arguments must follow DeshD's constructor order: id, title,
                                // shortdesc, rating, image, news, url. Example: an object lacking
                                // "news" throws at that getString and ends the loop there.
                                DeshD product = new DeshD(
                                        obj.getInt("id"),
                                        obj.getString("title"),
                                        obj.getString("shortdesc"),
                                        obj.getString("rating"),
                                        obj.getString("image"),
                                        obj.getString("news"),

                                        obj.getString("url")

                                );

                                productList.add(product);
                            }

                            // Created only after every element parsed, so the list shows complete
                            // data or nothing.
                            DeshAdpater adapter = new DeshAdpater(getContext(), productList);


                            recyclerView.setAdapter(adapter);

                            mdailog.dismiss();
                            // Attached in the same callback as setAdapter, so no tap reaches the
                            // adapter without a listener.
                            adapter.setOnItemClickListener(new DeshAdpater.Clicklistener() {
                                @Override
                                public void onItemClick(int position, View v) {
                                    // A loaded ad takes the tap; the detail screen opens only when
                                    // none is loaded.
                                    if(interstitialAd.isAdLoaded()){
                                        interstitialAd.show();
                                    }else{

                                        // Opens FagDetyel with four extras taken from the item at
                                        // the tapped position.
                                        Intent intent = new Intent(getContext(), FagDetyel.class);
                                        DeshD currentfeed = productList.get(position);
                                        // Passing single feed details to next activity
                                        intent.putExtra(EXTRA_ADF, currentfeed.getNews());
                                        intent.putExtra(EXTRA_AIF, currentfeed.getImage());
                                        intent.putExtra(EXTRA_AVF, currentfeed.getTitle());
                                        intent.putExtra(EXTRA_ALF, currentfeed.getUrl());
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
                    // A network error leaves the list empty and only closes the dialog.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (getContext() != null) {
                            mdailog.dismiss();
                        }
                    }
                });

        // A new, started queue on every load; it is not stored or shared.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(stringRequest);

    }
    private void intAd() {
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

                // Shows the ad right after it loads, without waiting for a tap.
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

        // Asynchronous; the listener above reports success or failure later.
        interstitialAd.loadAd();
    }

}
