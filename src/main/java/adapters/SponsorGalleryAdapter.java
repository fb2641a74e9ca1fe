package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.db.BannerHandler;
import sponsor.banner.Banner;
import text.TextUtils2;

/**
 * Sponsor logos of the gallery strip. The strip runs endlessly: with sponsors there are
 * Integer.MAX_VALUE positions that repeat the list, so the gallery can start in the middle and
 * scroll either way. Each shown logo is reported to the banner handler, and a tap on one with a
 * target opens it through the handler.
 */
public class SponsorGalleryAdapter extends RecyclerView.Adapter<SponsorGalleryAdapter.ViewHolder> {

    private final Context context;
    private final List<Banner> sponsors = new ArrayList<>();
    private BannerHandler bannerHandler;

    public SponsorGalleryAdapter(Context context) {
        this.context = context;
    }

    public void setBannerHandler(BannerHandler bannerHandler) {
        this.bannerHandler = bannerHandler;
    }

    public void setSponsors(List<Banner> sponsors) {
        this.sponsors.clear();
        if (sponsors != null) {
            this.sponsors.addAll(sponsors);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sponsors.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Banner banner = sponsors.get(position % sponsors.size());
        Picasso.get().load(banner.getImagePath()).into(holder.image);
        holder.image.setContentDescription(banner.getTitle());
        holder.image.setOnClickListener(view -> {
            String targetUrl = banner.getTargetUrl();
            if (bannerHandler != null && !TextUtils2.isEmpty(targetUrl) && !"none".equalsIgnoreCase(targetUrl)) {
                bannerHandler.onBannerClicked(banner);
            }
        });
        if (bannerHandler != null) {
            bannerHandler.onBannerShown(banner);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
