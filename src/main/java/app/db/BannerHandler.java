/*
 * Serializable callbacks for banner shown and clicked events, plus a lookup of the banners for one
 * placement that can fail with SQLException.
 */
package app.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sponsor.banner.Banner;
import sponsor.banner.BannerPlace;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

public interface BannerHandler extends Serializable {

    void onBannerShown(@NonNull Banner b);

    void onBannerClicked(@NonNull Banner b);

    /**
     * May return null rather than an empty list, so callers must check before iterating.
     */
    @Nullable
    List<Banner> getBanners(BannerPlace place) throws SQLException;
}
