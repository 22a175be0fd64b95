/*
 * Fetches a JSON array of news items over HTTP, turns each element into a BideshD record, and
 * lists the records in a RecyclerView through BidesAdapter. onCreateView sets up the list, then
 * starts the feed request and the interstitial ad load, and both finish later in callbacks. A
 * ProgressDialog stays up until the request succeeds or fails. Tapping an item shows the
 * interstitial if one is loaded, and otherwise opens NewsView with the item's fields as Intent
 * extras. The interstitialAd field and productList are shared between these callbacks.
 */
package com.fenretro.dainiksamachar;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.database.DatabaseReference;
import com.fenretro.dainiksamachar.aldata.BideshD;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FagFour extends Fragment {
    private RecyclerView vRecyclerView;
    private DatabaseReference vDatabase;
    /**
     * Set by intAd and read by the item click handler. intAd runs inside onCreateView, before
     * Volley can deliver any response on the main thread, so the field is set before any item can
     * be tapped.
     */
    InterstitialAd interstitialAd;

    RecyclerView recyclerView;
    /**
     * Filled only by the response listener. The adapter is given this same list object, so a click
     * position from the adapter indexes the matching entry here.
     */
    List<BideshD> productList;

    View view;

    /**
     * Intent extra keys. Each one is paired with one item getter in the click handler, and
     * whatever reads the Intent has to use the same strings.
     */
    public static final String PB_L = "plink";
    public static final String PB_LT = "plinktw";
    public static final String SC_T = "newstw";

    public static final String EXTRA_APB = "pbname";
    public static final String EXTRA_AD = "shortdesc";
    public static final String IG_S = "igsource";
    public static final String EXTRA_ADF = "news";
    public static final String EXTRA_AIF = "title";
    public static final String EXTRA_AVF = "image";
    public static final String EXTRA_ALF = "url";
    public static final String EXTRA_AIT = "imaget";




    /**
     * Queried with a plain GET. The body is parsed as a top-level JSON array, not an object.
     */
    private static final String URL_PRODUCTS = "https://news-feed.example/hindibidesh.php";



    public FagFour() {
            // Required empty public constructor
        }

    /**
     * Runs on every view creation. Each new view therefore gets a fresh empty productList, a new
     * request and a new ad load, and nothing from an earlier view is reused.
     */
    @SuppressLint("ValidFragment")
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
            view = inflater.inflate(R.layout.fragment_fag_four, container, false);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // Has to exist before loadProducts, because the response listener appends to it.
            productList = new ArrayList<>();

            // Both calls only start asynchronous work. intAd still assigns interstitialAd before
            // this method returns, which is ahead of any response or click.
            loadProducts();
            intAd();

            return view;

        }

    /**
     * Shows a progress dialog, sends one GET request and, on success, builds the model list and
     * the adapter. On a parse or network error it only dismisses the dialog, and no adapter is
     * set.
     */
    private void loadProducts() {

        final ProgressDialog mdailog = new ProgressDialog(getContext());
        mdailog.setTitle("Loading...");
        mdailog.setMessage("plise wait........");
        // Only an outside touch is blocked. The dialog is dismissed once the request ends, after
        // the adapter is set if the feed parses.
        mdailog.setCanceledOnTouchOutside(false);
        mdailog.show();

        // Volley calls both listeners on the main thread, so they can touch the views and the
        // dialog directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL_PRODUCTS,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Once the fragment has left its activity, the dialog's window is gone.
                        if (getContext() == null) {
                            return;
                        }
                        try {
                            // Throws JSONException if the body is not a JSON array. The catch
                            // below then dismisses the dialog, and no adapter is set.
                            JSONArray array = new JSONArray(response);
                            for (int i = 0; i<array.length(); i++){

                                JSONObject jsonObject = array.getJSONObject(i);
                                // Every key is required, because getInt and getString throw when a
                                // key is missing, so one incomplete element stops the whole parse.
                                // Elements added before it stay in productList but are never
                                // shown, since the adapter is created only after the loop. With
                                // three elements where the second lacks "url", only the first is
                                // added and the screen stays empty.
                                BideshD product = new BideshD(
                                        jsonObject.getInt("id"),
                                        jsonObject.getString("title"),
                                        jsonObject.getString("shortdesc"),
                                        jsonObject.getString("rating"),
                                        jsonObject.getString("image"),
                                        jsonObject.getString("imaget"),
                                        jsonObject.getString("pbname"),
                                        jsonObject.getString("igsource"),
                                        jsonObject.getString("news"),
                                        jsonObject.getString("newstw"),
                                        jsonObject.getString("plink"),
                                        jsonObject.getString("plinktw"),
                                        jsonObject.getString("url")
                                );
                                productList.add(product);
                            }
                            // An empty array still reaches this point. It gives an adapter with
                            // zero items, and the dialog is dismissed.
                            BidesAdapter adapter = new BidesAdapter(getContext(), productList);
                            recyclerView.setAdapter(adapter);
                            mdailog.dismiss();
                            // Each tap does one thing or the other: when the loaded interstitial
                            // is shown, the item is not opened for that tap.
                            adapter.setOnItemClickListener(new BidesAdapter.Clicklistener(){

                                @Override
                                public void onItemClick(int position, View v) {
                                    if (interstitialAd.isAdLoaded()) {
                                        interstitialAd.show();
                                    }else{
                                        // id and rating are parsed but not passed on. The eleven
                                        // extras below carry the other fields.
                                        Intent detailIntent = new Intent(getContext(), NewsView.class);
                                        // position comes from the adapter and indexes productList
                                        // directly, because the adapter was built from that list.
                                        BideshD clickedItem = productList.get(position);

                                        detailIntent.putExtra(EXTRA_ADF,clickedItem.getNews());
                                        detailIntent.putExtra(EXTRA_AIF,clickedItem.getImage());
                                        detailIntent.putExtra(EXTRA_AVF,clickedItem.getTitle());
                                        detailIntent.putExtra(EXTRA_ALF,clickedItem.getUrl());
                                        detailIntent.putExtra(EXTRA_AIT,clickedItem.getImaget());
                                        detailIntent.putExtra(EXTRA_APB,clickedItem.getPbname());
                                        detailIntent.putExtra(EXTRA_AD,clickedItem.getShortdesc());
                                        detailIntent.putExtra(IG_S,clickedItem.getIgsource());

                                        detailIntent.putExtra(SC_T,clickedItem.getNewstw());
                                        detailIntent.putExtra(PB_L,clickedItem.getPlink());
                                        detailIntent.putExtra(PB_LT,clickedItem.getPlinktw());
                                        startActivity(detailIntent);
                                    }

                                }

                                @Override
                                public void onItemLongClick(int position, View v) {

                                }
                            });
                        } catch (JSONException e) {
                            // The dialog is dismissed on a parse failure too, so a malformed feed
                            // does not leave the progress dialog covering the screen.
                            e.printStackTrace();
                            mdailog.dismiss();
                        }

                    }
                }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                // Follows the success path: once the fragment is detached, the dialog is left
                // alone.
                if (getContext() != null) {
                    mdailog.dismiss();
                }
            }
        });

        // A new request queue is built on each call from the fragment's context. This runs from
        // onCreateView, where the fragment is attached.
        Volley.newRequestQueue(getContext()).add(stringRequest);

    }

    /**
     * Creates the interstitial, registers a listener that mostly logs, and starts loading it.
     */
    private void intAd(){
        interstitialAd = new InterstitialAd(getContext(), "YOUR_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the ad as soon as loading finishes, so it can appear without any tap shortly
            // after the view opens. This is separate from the click path, which also shows a
            // loaded ad.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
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

        // Loading is asynchronous, and the result arrives in onAdLoaded or onError above.
        interstitialAd.loadAd();

    }

}
