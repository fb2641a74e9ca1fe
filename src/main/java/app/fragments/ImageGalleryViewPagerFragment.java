package app.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage;

/**
 * Image viewer: pages through the gallery images handed over in its arguments
 * ("ImageGalleryViewPagerFragment.images"), starting at "ImageGalleryViewPagerFragment.startIndex",
 * one ImageFragment per image. Written from its callers (DetailFragment, HiltDetailFragment).
 */
public abstract class ImageGalleryViewPagerFragment extends HiltInjectedFragment {

    /** Called by DetailFragment once its view (layout fragment_detail) exists. */
    protected void afterViews() {
        Bundle args = getArguments();
        ArrayList<GalleryImage> images = args.getParcelableArrayList("ImageGalleryViewPagerFragment.images");
        ViewPager2 pager = getView().findViewById(ViewIds.viewpager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle imageArgs = new Bundle();
                imageArgs.putString("imageUrl", images.get(position).fullUrl);
                ImageFragment fragment = new ImageFragment();
                fragment.setArguments(imageArgs);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.setCurrentItem(args.getInt("ImageGalleryViewPagerFragment.startIndex"), false);
    }
}
