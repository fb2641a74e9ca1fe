/*
 * A horizontal RecyclerView of sponsor banners that scrolls itself every five seconds while the
 * user is not dragging. The constructor sets up a LinearLayoutManager and a SponsorGalleryAdapter;
 * setSponsors and setBannerHandler pass their values to that adapter. initGallery jumps to the
 * middle item, starts the timer and adds a listener that stops auto-scroll when a drag starts and
 * restarts it when scrolling goes idle. clear stops the timer and drops the sponsor list.
 */
package de.elmenex.module.android.bannerengine.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import sponsor.banner.Banner;

import adapters.SponsorGalleryAdapter;

import app.db.BannerHandler;

public class SponsorGalleryView extends RecyclerView {
    private final SponsorGalleryAdapter adapter;
    private Timer scrollTimer;

    public SponsorGalleryView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private void startAutoScroll() {
        // The null check keeps a second call from starting a second timer.
        if (this.scrollTimer == null) {
            Timer timer = new Timer();
            this.scrollTimer = timer;
            // The task runs on the timer's thread, so it only measures the first attached child
            // there and posts the scroll to the view's thread. The scroll runs only if the state
            // is still idle at that point. With a 300px child, each tick scrolls 900px, about
            // three items.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    View childAt = SponsorGalleryView.this.getLayoutManager().getChildAt(0);
                    if (childAt == null) {
                        return;
                    }
                    final int width = childAt.getWidth();
                    SponsorGalleryView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (SponsorGalleryView.this.getScrollState() == 0) {
                                SponsorGalleryView.this.smoothScrollBy(width * 3, 0);
                            }
                        }
                    });
                }
            }, 5000L, 5000L);
        }
    }

    private void stopAutoScroll() {
        Timer timer = this.scrollTimer;
        if (timer != null) {
            timer.cancel();
            this.scrollTimer.purge();
            // Clearing the field lets startAutoScroll create a new timer later, since a cancelled
            // java.util.Timer cannot take new tasks.
            this.scrollTimer = null;
        }
    }

    public void clear() {
        stopAutoScroll();
        setSponsors(null);
    }

    public void initGallery() {
        // Starting from the middle index leaves items on both sides; with 100 items it starts at
        // 50.
        scrollToPosition(this.adapter.getItemCount() / 2);
        startAutoScroll();
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (1 == newState) {
                    SponsorGalleryView.this.stopAutoScroll();
                } else if (newState == 0) {
                    SponsorGalleryView.this.startAutoScroll();
                }
            }
        });
    }

    public void setBannerHandler(BannerHandler bannerHandler) {
        this.adapter.setBannerHandler(bannerHandler);
    }

    public void setSponsors(List<Banner> sponsors) {
        this.adapter.setSponsors(sponsors);
    }

    public SponsorGalleryView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(context, 0, false));
        SponsorGalleryAdapter sponsorGalleryAdapter = new SponsorGalleryAdapter(context);
        this.adapter = sponsorGalleryAdapter;
        setAdapter(sponsorGalleryAdapter);
    }
}
