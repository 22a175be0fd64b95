/*
 * Shows one news story passed in through Intent extras: a title, body text and an image loaded by
 * Glide, plus a link view that, when tapped, hands the story's url to whatever app can view it.
 */
package com.fenretro.dainiksamachar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class FagDetyel extends AppCompatActivity {
    private ImageView imageView;
    /**
     * Read from the "url" extra, so it is null when that extra is absent.
     */
    String link;
    private TextView linkt;
    private TextView newss;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fag_detyel);
        this.title = (TextView) findViewById(R.id.title);
        this.newss = (TextView) findViewById(R.id.tnews);
        this.imageView = (ImageView) findViewById(R.id.imagee);
        Intent intent = getIntent();
        String news = intent.getStringExtra("news");
        // The sender stores the image URL under "title" and the title under "image".
        String image = intent.getStringExtra("title");
        String title = intent.getStringExtra("image");
        this.title.setText(title);
        this.newss.setText(news);
        // Glide binds the load to this activity, so the request follows the activity's lifecycle.
        Glide.with(this).load(image).into(this.imageView);
        this.linkt = (TextView) findViewById(R.id.link);
        if (getIntent() != null) {
            this.link = intent.getStringExtra("url");
        }
        // An empty or missing url makes the link view INVISIBLE, so it still takes its layout
        // space.
        if (this.link != null && !this.link.isEmpty()) {
            this.linkt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cicked_btn(link);
                }
            });
        } else {
            this.linkt.setVisibility(View.INVISIBLE);
        }
    }

    private void cicked_btn(String url) {
        // ACTION_VIEW with the parsed URI asks the system for an app that can show it, usually a
        // browser for web links.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // url is non-null here because the only caller is reached after the null and empty check
        // in onCreate.
        intent.setData(Uri.parse(String.valueOf(url)));
        startActivity(intent);
    }
}
