/*
 * Shows a splash banner for a time taken from the launch intent, then closes and reports how it
 * closed. onCreate reads the duration, banner index, place id and image path from the extras and
 * schedules an auto-close on a Handler. It then binds the three image views and calls setupViews.
 * Every close path goes through finishWithResult, which stores a code: 0 for the timeout or the
 * close view, 1 for a banner tap. onDestroy recycles the image bitmaps and posts that code on the
 * default EventBus in a SplashClosedEvent, with the place id and banner index.
 */
package de.elmenex.module.android.bannerengine;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import sponsor.banner.BannerLayoutIds;
import sponsor.banner.BannerResourceIds;

import events.SplashClosedEvent;

import util.BitmapLoader;

public class SplashActivity extends AppCompatActivity {
    private ImageView bannerImage;
    private int bannerIndex;
    private ImageView footerImage;
    private Handler handler;
    private ImageView logoImage;
    private String placeId;
    private String imagePath = null;
    private int resultCode;

    /**
     * Each image is recycled in its own try block. A null drawable (NullPointerException) or a
     * drawable that is not a BitmapDrawable (ClassCastException) skips only that image, and the
     * others are still freed.
     */
    private void recycleImages() {
        try {
            ((BitmapDrawable) this.bannerImage.getDrawable()).getBitmap().recycle();
            this.bannerImage.setImageDrawable(null);
        } catch (Exception ignored) {
        }
        try {
            ((BitmapDrawable) this.logoImage.getDrawable()).getBitmap().recycle();
            this.logoImage.setImageDrawable(null);
        } catch (Exception ignored) {
        }
        try {
            ((BitmapDrawable) this.footerImage.getDrawable()).getBitmap().recycle();
            this.footerImage.setImageDrawable(null);
        } catch (Exception ignored) {
        }
    }

    private void setupViews() {
        Bitmap bitmap = BitmapLoader.loadBitmap(this, this.imagePath, false);
        this.bannerImage.setImageBitmap(bitmap);
        this.bannerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        View view = findViewById(BannerResourceIds.viewIdFirst);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Clearing the handler keeps the pending auto-close from running after the user
                // has already closed the splash.
                SplashActivity.this.handler.removeCallbacksAndMessages(null);
                SplashActivity.this.finishWithResult(0);
            }
        });
        this.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                SplashActivity.this.handler.removeCallbacksAndMessages(null);
                SplashActivity.this.finishWithResult(1);
            }
        });
    }

    /**
     * Only stores the code that onDestroy sends in SplashClosedEvent; no activity result is set
     * here.
     */
    public void finishWithResult(int resultCode) {
        this.resultCode = resultCode;
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BannerLayoutIds.layoutIdFirst);
        BaseBundle extras = getIntent().getExtras();
        long duration = extras.getLong("SplashBannerDuration");
        this.bannerIndex = extras.getInt("SplashBannerIndex");
        this.placeId = extras.getString("SplashBannerPlaceId");
        this.imagePath = extras.getString("SplashBannerImagePath");
        Handler handler = new Handler();
        this.handler = handler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.setResult(RESULT_CANCELED, null);
                SplashActivity.this.finishWithResult(0);
            }
        }, duration);
        // These views must be bound before setupViews runs, because it reads bannerImage.
        this.bannerImage = (ImageView) findViewById(BannerResourceIds.viewIdSecond);
        this.logoImage = (ImageView) findViewById(BannerResourceIds.viewIdThird);
        this.footerImage = (ImageView) findViewById(BannerResourceIds.viewIdFourth);
        setupViews();
    }

    @Override
    public void onDestroy() {
        recycleImages();
        Runtime.getRuntime().gc();
        super.onDestroy();
        EventBus.getDefault().post(new SplashClosedEvent(this.resultCode, this.placeId, this.bannerIndex));
    }
}
