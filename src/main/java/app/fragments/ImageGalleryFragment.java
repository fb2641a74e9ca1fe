/*
 * Lays out the gallery images from the arguments in a four-column RecyclerView grid and opens a
 * DetailFragment on tap. Adapter setup waits for the first global layout, because the square cell
 * size is derived from the measured RecyclerView width; only then are a spacing decoration and a
 * GalleryAdapter over the shared image list attached. A tap passes the whole list and the tapped
 * index on through UiHelper.
 */
package app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.DateFormatter;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.tools.UiHelper;

import app.text.ViewUtilsKt;

import java.util.ArrayList;

/**
 * Shows a grid with images.
 */
public class ImageGalleryFragment extends HiltImageGalleryFragment
    implements ViewTreeObserver.OnGlobalLayoutListener {

  private ArrayList<GalleryImage> images;

  private RecyclerView recyclerView;
  /**
   * Cell width and height in pixels, set in onGlobalLayout before the adapter exists, so
   * onCreateViewHolder always sees the computed value.
   */
  private int itemSize;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    images = getArguments().getParcelableArrayList("ImageGalleryOverviewPageItem.images");

    View view = inflater.inflate(LayoutIds.imageGalleryFragment, container, false);

    recyclerView = view.findViewById(ViewIds.galleryRecycler);
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this);

    return view;
  }

  @Override
  public void onGlobalLayout() {
    // Removed first so the adapter and decoration are added only once, not on every later layout
    // pass.
    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    Resources res = getResources();
    int spacing = (int) res.getDimension(DateFormatter.gallerySpacing);
    // Four columns have five gaps (both edges plus three between); e.g. width 1080 and spacing 12
    // give (1080 - 60) / 4 = 255.
    itemSize = (recyclerView.getWidth() - spacing * 5) / 4;

    ImageGalleryFragment.GalleryAdapter adapter = new ImageGalleryFragment.GalleryAdapter(
        getContext());
    recyclerView.addItemDecoration(new ImageGalleryFragment.GridSpacingDecoration(4, spacing));
    recyclerView.setAdapter(adapter);
  }

  private class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    GridSpacingDecoration(int spanCount, int spacing) {
      this.spanCount = spanCount;
      this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
        RecyclerView.State state) {
      int pos = parent.getChildAdapterPosition(view);
      int column = pos % spanCount;

      // Spreads the gaps so each column gives up the same width: with 4 spans and spacing 12,
      // columns 0 to 3 get left/right 12/3, 9/6, 6/9 and 3/12, so neighbouring cells add up to 12
      // and both outer edges get 12.
      outRect.left = spacing - column * spacing / spanCount;
      outRect.right = (column + 1) * spacing / spanCount;

      // Only the first row gets top spacing while every row gets bottom spacing, so each vertical
      // gap is one spacing.
      if (pos < spanCount) {
        outRect.top = spacing;
      }

      outRect.bottom = spacing;
    }
  }

  public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryImageViewHolder> {

    private LayoutInflater inflater;

    public GalleryAdapter(Context context) {
      inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(GalleryImageViewHolder holder, int position) {
      // Loads the item's thumbnail URL, passing the gallery placeholder resource.
      String caption = images.get(position).thumbnailUrl;
      ViewUtilsKt.loadImage(holder.image, caption, ResourceIdsMany.galleryPlaceholder);
      holder.itemView.setTag(position);
    }

    @Override
    public GalleryImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = inflater.inflate(LayoutIds.imageGalleryItem, parent, false);

      ViewGroup.LayoutParams params = view.getLayoutParams();
      // Every cell is forced square at the size computed from the grid width.
      params.width = itemSize;
      params.height = itemSize;
      view.setLayoutParams(params);

      return new ImageGalleryFragment.GalleryAdapter.GalleryImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
      return images.size();
    }

    class GalleryImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

      final ImageView image;
      final View itemView;

      GalleryImageViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        image = itemView.findViewById(ViewIds.galleryItemImage);
        // Only the container view inside the item receives clicks, not the whole item.
        itemView.findViewById(ViewIds.galleryItemContainer).setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
        // Read at click time so the index follows item moves; it can be RecyclerView.NO_POSITION
        // while the item is pending removal.
        int position = getAdapterPosition();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ImageGalleryViewPagerFragment.images", images);
        bundle.putInt("ImageGalleryViewPagerFragment.startIndex", position);

        UiHelper.INSTANCE.showFragment(DetailFragment.builder().build(), bundle);
      }
    }
  }
}
