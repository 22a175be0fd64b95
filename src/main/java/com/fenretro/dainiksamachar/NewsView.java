/*
 * Shows one news story passed in through string extras of the launching intent. onCreate first
 * inflates the layout and starts loading a full-screen interstitial ad that displays itself as
 * soon as it loads, then looks up the views, reads the extras and fills the views in. Optional
 * parts (a second text, two extra links, an image source, a second image and the publisher) are
 * shown or hidden depending on whether their extra is empty. Tapping a link view hands its address
 * to the system through an ACTION_VIEW intent built by one of the three small helpers at the end.
 */
package com.fenretro.dainiksamachar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class NewsView extends AppCompatActivity  {
    private ImageView imageView, pbm,imageViewt;

    private Intent intent;
    /**
     * isEmpty is later called on pbname, newst, pblink, pblinktw, igSorce and imaget, so the
     * launching code must send each of these extras as a non-null string, left empty when unused.
     */
    private String pbname, pbdate, news, img, sty, imaget, igSorce, newst, pblink, pblinktw;
    String link;
    private TextView titel, newse, pbn, imgl, pbdf,nwestw,imgs;
    private AdView mAdView;
    private Button play, stop;
     private InterstitialAd interstitialAd;
    FirebaseDatabase database;
    DatabaseReference dNews;



    TextToSpeech toSpeech;
    private TextView url;

    String newsId = "";

    TextView textViewlink,textViewlinktw;


    // initing the ads
    private void intAd(){


        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // The listener is attached before loadAd, so the load result reaches onAdLoaded or
        // onError.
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

        // Loading runs in the background, so onCreate goes on to bind the story while the ad
        // request is in flight.
        interstitialAd.loadAd();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_view);
        intAd();

        url = (TextView) findViewById(R.id.nurl);
        imageView = (ImageView) findViewById(R.id.nEws_image);
        titel = (TextView) findViewById(R.id.nEws_text);
        newse = (TextView) findViewById(R.id.nEws_detil);
        pbm = (ImageView) findViewById(R.id.impb);
        textViewlink = (TextView) findViewById(R.id.enlink);
        textViewlinktw = (TextView) findViewById(R.id.enlinktw);
        nwestw = (TextView) findViewById(R.id.nEws_detiltw);
        pbn = (TextView) findViewById(R.id.pbName);
        pbdf = (TextView) findViewById(R.id.pbDate);
        imgs = (TextView) findViewById(R.id.igSorce);
        imgl = (TextView) findViewById(R.id.igLink);
        imageViewt = (ImageView) findViewById(R.id.nEws_imagetw);




        //instance the data
        Intent intent = getIntent();
        // Each extra is read as a string, and getStringExtra returns null for any key the sender
        // left out.
        sty = intent.getStringExtra("news");
        img = intent.getStringExtra("title");
        news = intent.getStringExtra("image");
        imaget = intent.getStringExtra("imaget");
        pbname = intent.getStringExtra("pbname");
        pbdate = intent.getStringExtra("shortdesc");
        igSorce = intent.getStringExtra("igsource");
        newst = intent.getStringExtra("newstw");
        pblink = intent.getStringExtra("plink");
        pblinktw = intent.getStringExtra("plinktw");

        // setting data
        titel.setText(news);
        pbdf.setText(pbdate);
        newse.setText(sty);
        // The publisher image is made visible and tappable only when a publisher name was sent.
        // Otherwise it keeps the visibility set in the layout.
        if (!pbname.isEmpty()) {
            pbm.setVisibility(View.VISIBLE);
            pbm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // link is assigned from the "url" extra only after this listener is set. The
                    // listener reads the field at tap time, so it still opens that address.
                    cicked_btn(link);

                }
            });
        }
        Glide.with(NewsView.this).load(img).into(imageView);

        if ((getIntent() != null)) {
            link = intent.getStringExtra("url");


        }

        // Setting up the url
        if (!link.isEmpty()) {
            // An empty "url" extra hides the url view instead of giving it a tap action.
            url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cicked_btn(link);

                }
            });
        } else {
            // INVISIBLE keeps the view's space in the layout, unlike GONE, so the surrounding
            // views do not shift.
            url.setVisibility(View.INVISIBLE);
        }

        // Extra Added Features that wont be display if they are blank
        //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::://
        // These Textiews will only be displayed if the value is not empty
        //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::://

        if (!newst.isEmpty()){
            // Visibility and text are set only in the non-empty case. With an empty extra, this
            // view keeps its layout visibility.
            nwestw.setVisibility(View.VISIBLE);
            nwestw.setText(newst);
        }


        if (!pblink.isEmpty()) {

            textViewlink.setVisibility(View.VISIBLE);

            textViewlink.setText(pblink);
            textViewlink.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Each extra link view opens its own address. gotoaction and gotoactions take
                    // the same steps as cicked_btn.
                    gotoaction(pblink);
                }

            });
        }
        if (!pblinktw.isEmpty()) {
            textViewlinktw.setVisibility(View.VISIBLE);
            textViewlinktw.setText(pblinktw);
            textViewlinktw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoactions(pblinktw);
                }
            });
        }

        // The source label and its link are hidden together when no image source is given, and
        // both keep their space.
        if (!igSorce.isEmpty()){
            imgl.setText(igSorce);
        }else {
            imgl.setVisibility(View.INVISIBLE);
            imgs.setVisibility(View.INVISIBLE);

        }

        // The second image is made visible and loaded only when an address for it was sent.
        if (!imaget.isEmpty()){
            imageViewt.setVisibility(View.VISIBLE);
            Glide.with(NewsView.this).load(imaget).into(imageViewt);
        }

        if (!pbname.isEmpty()){
            pbn.setText(pbname);
            // The publisher name opens the same "url" address as the publisher image, not pblink.
            pbn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    cicked_btn(link);

                }
            });
        }else {
            pbn.setVisibility(View.INVISIBLE);
        }

    }


    // opens the given address in a viewer
    private void cicked_btn(String paddress) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // String.valueOf turns a null address into the text "null" instead of throwing.
        intent.setData(Uri.parse(String.valueOf(paddress)));
        // startActivity throws ActivityNotFoundException when no installed app handles the parsed
        // URI.
        startActivity(intent);
    }

    /**
     * Does the same as cicked_btn and serves the first extra link.
     */
    private void gotoaction(String paddress) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.valueOf(paddress)));
        startActivity(intent);

    }
    /**
     * Does the same as cicked_btn and serves the second extra link.
     */
    private void gotoactions(String paddress) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.valueOf(paddress)));
        startActivity(intent);

    }

}
