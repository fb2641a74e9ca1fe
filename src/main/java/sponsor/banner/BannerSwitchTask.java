/*
 * A timer task that cycles one ImageView through a place's banners: each run steps the index,
 * loads the bitmap on the timer thread and posts it to the UI thread, while clicks report the
 * current banner to the manager.
 */
package sponsor.banner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.List;
import java.util.TimerTask;

import app.db.BannerHandler;
import util.BitmapLoader;

public class BannerSwitchTask extends TimerTask implements View.OnClickListener {

	private List<Banner> banners;
	private Activity activity;
	private BannerHandler bannerHandler;
	private ImageView imageView;
	private int currentIndex;
	private boolean firstRun;
	private BannerManager manager;
	private int visibilityWhenEmpty;

	public BannerSwitchTask(Activity activity, ImageView imageView, BannerManager manager, BannerHandler bannerHandler, List<Banner> banners, int visibilityWhenEmpty) {
		this.activity = activity;
		this.imageView = imageView;
		this.banners = banners;
		this.manager = manager;
		this.bannerHandler = bannerHandler;
		this.visibilityWhenEmpty = visibilityWhenEmpty;
		firstRun = true;
		// Clicks on this view now go to this task, not the manager.
		imageView.setOnClickListener(this);
	}
	
	private void showBitmap(final Bitmap bitmap)
	{
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (bitmap == null)
				{
					// A failed load hides the view with the manager's hidden visibility.
					imageView.setVisibility(visibilityWhenEmpty);
				}
				else
				{
					imageView.setImageBitmap(bitmap);
					imageView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		manager.handleBannerClick(banners.get(currentIndex));
	}

	@Override
	public void run() {
		if (!firstRun) {
			// With 3 banners the index runs 0, 1, 2, 0; the first run keeps 0.
			currentIndex = (currentIndex + 1) % banners.size();
		}

		Banner banner = banners.get(currentIndex);
		Bitmap bitmap = BitmapLoader.loadBitmap(activity, banner.getImagePath(), false);
		showBitmap(bitmap);
		// A single banner counts as shown only on the first run, not on every repeat.
		if (banners.size() > 1 || firstRun) {
			bannerHandler.onBannerShown(banner);
		}

		firstRun = false;
	}

}
