/*
 * Holds typed references to the views of the exhibit detail screen: a ConstraintLayout containing
 * frames, cards, images, text views, a constraint Group and an ExoPlayer PlayerView. inflate
 * creates the layout detached, attaches it if asked, and passes it to bind. bind resolves
 * seventeen child views by ID, one after another, and builds the binding only when all of them are
 * present. The constructor adds one more reference, imgMedia, looked up directly on the root
 * without any check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.view.CropImageView;

public final class ExhibitDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final View overlay;

    @NonNull
    public final MaterialCardView cardLeft;

    @NonNull
    public final MaterialCardView cardRight;

    /**
     * A ConstraintLayout Group draws nothing itself. It applies visibility and elevation to the
     * views it references, so toggling it changes several views at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final CropImageView cropImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView subtitleView;

    /**
     * This is the last view in bind's chain, so a missing playerView is reported only after every
     * other view was found.
     */
    @NonNull
    public final PlayerView playerView;

    public final ImageView imgMedia;

    private ExhibitDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull ImageView thumbnail,
            @NonNull FrameLayout frameTop,
            @NonNull TextView titleView,
            @NonNull ImageView iconView,
            @NonNull FrameLayout frameBottom,
            @NonNull View overlay,
            @NonNull MaterialCardView cardLeft,
            @NonNull MaterialCardView cardRight,
            @NonNull Group group,
            @NonNull CropImageView cropImage,
            @NonNull ImageView imageView,
            @NonNull LinearLayout infoLayout,
            @NonNull Space spacer,
            @NonNull TextView captionView,
            @NonNull TextView subtitleView,
            @NonNull PlayerView playerView
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.thumbnail = thumbnail;
        this.frameTop = frameTop;
        this.titleView = titleView;
        this.iconView = iconView;
        this.frameBottom = frameBottom;
        this.overlay = overlay;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.group = group;
        this.cropImage = cropImage;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.spacer = spacer;
        this.captionView = captionView;
        this.subtitleView = subtitleView;
        this.playerView = playerView;
        // findViewById searches the root and all its descendants. An absent view leaves imgMedia
        // null instead of throwing like the checked lookups in bind.
        this.imgMedia = rootView.findViewById(de.elmenex.messeapp.core.ViewIds.imgMedia);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExhibitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new ConstraintLayout rather than parent. parent still
        // provides the layout params.
        View root = inflater.inflate(LayoutIds.exhibitDetail, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a null parent combined with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ExhibitDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the chain stops it names the view whose
        // lookup returned null.
        int id;
        id = ViewIds.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = ViewIds.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail != null) {
                id = ViewIds.topFrame;
                FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
                if (frameTop != null) {
                    id = ViewIds.detailTitle;
                    TextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = ViewIds.detailIcon;
                        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            id = ViewIds.bottomFrame;
                            FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
                            if (frameBottom != null) {
                                id = ViewIds.overlay;
                                View overlay = ViewBindings.findChildViewById(rootView, id);
                                if (overlay != null) {
                                    id = ViewIds.leftCard;
                                    MaterialCardView cardLeft = ViewBindings.findChildViewById(rootView, id);
                                    if (cardLeft != null) {
                                        id = ViewIds.rightCard;
                                        MaterialCardView cardRight = ViewBindings.findChildViewById(rootView, id);
                                        if (cardRight != null) {
                                            id = ViewIds.contentGroup;
                                            Group group = ViewBindings.findChildViewById(rootView, id);
                                            if (group != null) {
                                                id = ViewIds.cropImage;
                                                CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
                                                if (cropImage != null) {
                                                    id = ViewIds.detailImage;
                                                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                                    if (imageView != null) {
                                                        id = ViewIds.infoLayout;
                                                        LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (infoLayout != null) {
                                                            id = ViewIds.spacer;
                                                            Space spacer = ViewBindings.findChildViewById(rootView, id);
                                                            if (spacer != null) {
                                                                id = ViewIds.caption;
                                                                TextView captionView = ViewBindings.findChildViewById(rootView, id);
                                                                if (captionView != null) {
                                                                    id = ViewIds.subtitle;
                                                                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (subtitleView != null) {
                                                                        id = ViewIds.playerView;
                                                                        PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (playerView != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The root cast throws ClassCastException if the
                                                                            // inflated root is not a ConstraintLayout.
                                                                            return new ExhibitDetailBinding((ConstraintLayout) rootView, divider, thumbnail, frameTop, titleView, iconView, frameBottom, overlay, cardLeft, cardRight, group, cropImage, imageView, infoLayout, spacer, captionView, subtitleView, playerView
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if thumbnail is found but the topFrame lookup returns null, id is still
        // ViewIds.topFrame here and the message carries its resource name. The views after it are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
