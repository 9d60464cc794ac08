/*
 * Lists six bundled raw video clips and opens VideoViewClass for a tapped entry, with banner and
 * interstitial ads. onCreate builds videoList, binds it through VideoListAdapter and sets the
 * click listener, which passes the tapped index and the whole list on. The interstitialAd field is
 * replaced by a new ad on create, on each tap and on back press, and each one shows as soon as it
 * loads.
 */
package com.renvatro.app.videos.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.renvatro.app.videos.R;
import com.renvatro.app.videos.viewControllers.AppConstants;
import com.renvatro.app.videos.viewControllers.MediaFile;
import com.renvatro.app.videos.viewControllers.VideoListAdapter;

import java.util.ArrayList;

public class VideoListActivity extends AppCompatActivity {

    ListView videoListView;
    VideoListAdapter videoListAdapter;
    /**
     * Filled once in onCreate and shared by the adapter and the click listener, so adapter
     * positions index straight into it.
     */
    ArrayList<MediaFile> videoList = new ArrayList<MediaFile>();
    private PublisherInterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        InterstitialAdmob();
        initiateNativeBannerAd();

        // Entry i gets the title "Funny i+1" and the raw resource named "d"+i, so i = 0 gives
        // "Funny 1" backed by resource d0.
        for(int i =0 ; i < 6; i++){
            MediaFile mediaFile = new MediaFile();
            mediaFile.setFileName("Funny "+(i+1));
            mediaFile.setPath("android.resource://" + getPackageName() + "/" + getResources().getIdentifier("d" + i, "raw",getPackageName()));
            videoList.add(mediaFile);
        }

        videoListView = findViewById(R.id.PhoneVideoList);
        if (videoList.size() > 0) {
            videoListAdapter = new VideoListAdapter(this, R.layout.video_list_item, videoList);
            videoListView.setAdapter(videoListAdapter);
            videoListView.setOnItemClickListener(videogridlistener);
        } else {
            setResult(RESULT_OK);
            onBackPressed();
        }

    }

    private AdapterView.OnItemClickListener videogridlistener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> av, View v, int index, long arg) {
            InterstitialAdmob();
            Intent returnResultIntent = new Intent(VideoListActivity.this, VideoViewClass.class);
            // The index and the full list travel together, so the next screen gets both the
            // position and every item it refers to.
            returnResultIntent.putExtra(AppConstants.INTENT_ITEM_POSITION, index);
            returnResultIntent.putExtra(AppConstants.INTENT_FOLDER_ITEMS, videoList);
            startActivityForResult(returnResultIntent, 100);
        }
    };

    public void initiateNativeBannerAd() {
        final AdView mAdView = findViewById(R.id.adView);
        // Kept hidden until an ad loads, so a failed load leaves no empty slot, and closing an ad
        // requests a new one.
        mAdView.setVisibility(View.GONE);
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mAdView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }

    public void InterstitialAdmob() {
        // Each call discards the previous interstitial and starts a new load, which onAdLoaded
        // shows as soon as it arrives.
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        InterstitialAdmob();
    }
}
