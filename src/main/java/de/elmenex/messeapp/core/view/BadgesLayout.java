/*
 * Builds a wrapping row of badges, each an inflated view with an optional icon and an optional
 * label. Every public add method ends in addResourceBadge or addUriBadge, which inflate the badge
 * layout, bind the icon from a drawable resource or a path string, bind the label and colours, and
 * append the view. A badge whose border and background colours are both zero is treated as plain
 * text: its padding is cleared and the previous plain label gets a trailing comma. That label is
 * tracked across calls in lastLabel, so the order of add calls decides where commas appear.
 */
package de.elmenex.messeapp.core.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.squareup.picasso.Picasso;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.io.FileInputStream;
import java.io.IOException;

import org.apmem.tools.layouts.FlowLayout;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import text.TextUtils2;

public class BadgesLayout extends FlowLayout {

    /**
     * Label of the most recent plain badge in the current run; any badge with a border or
     * background colour sets it back to null, so commas never cross a coloured badge.
     */
    private TextView lastLabel;

    public BadgesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void addResourceBadge(@DrawableRes int iconResource, String badgeText, @ColorInt int textColor, @ColorInt int borderColor, @ColorInt int backgroundColor) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false so the badge gets layout params from this flow layout,
        // then added explicitly at the end of the row.
        View v = inflater.inflate(LayoutIds.badge, this, false);

        bindIconResource(iconResource, v);
        bindBadgeText(badgeText, textColor, borderColor, backgroundColor, v);

        addView(v);
    }

    private void addUriBadge(String iconResource, String badgeText, @ColorInt int textColor, @ColorInt int borderColor, @ColorInt int backgroundColor) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(LayoutIds.badge, this, false);

        bindIconUri(iconResource, v);
        bindBadgeText(badgeText, textColor, borderColor, backgroundColor, v);

        addView(v);
    }

    private void applyBadgeBackground(View v, @ColorInt int backgroundColor, int borderColor) {
        int border = AppUtils.dpToPx(1.0F);
        // Eight values give an x and y radius for each of the four corners, all 5 raw pixels,
        // while the stroke width is 1 dp converted to pixels.
        float[] radii = new float[8];
        int pad = 5;
        {
            radii[0] = (float) pad;
            radii[1] = (float) pad;
            radii[2] = (float) pad;
            radii[3] = (float) pad;
            radii[4] = (float) pad;
            radii[5] = (float) pad;
            radii[6] = (float) pad;
            radii[7] = (float) pad;
        }
        GradientDrawable outlineBackground = new GradientDrawable();
        outlineBackground.setShape(GradientDrawable.RECTANGLE);
        outlineBackground.setCornerRadii(radii);
        outlineBackground.setColor(backgroundColor);
        outlineBackground.setStroke(border, borderColor);
        v.setBackground(outlineBackground);
    }

    private void bindIconResource(@DrawableRes int iconResource, View v) {
        ImageView icon = (ImageView) v.findViewById(ViewIds.badgeIcon);
        // Resource id 0 means no icon, which is what the text badge methods pass, and removes the
        // icon from layout with GONE.
        if (iconResource != 0) {
            icon.setImageResource(iconResource);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    private void bindIconUri(String iconResource, View v) {
        ImageView icon = (ImageView) v.findViewById(ViewIds.badgeIcon);
        // The string picks the source: a value starting with http is loaded remotely by Picasso,
        // one ending in svg is parsed from the app files directory, and anything else is loaded by
        // Picasso from the files URI. Example: logo.svg is read from AppUtils.getFilesPath() +
        // "logo.svg".
        if (TextUtils2.isEmpty(iconResource)) {
            icon.setVisibility(View.GONE);
        } else {
            if (iconResource.startsWith("http")) {
                Picasso.get()
                        .load(iconResource)
                        .fit()
                        .into(icon);
            } else if (iconResource.endsWith("svg")) {
                try (FileInputStream fileInputStream = new FileInputStream(AppUtils.getFilesPath() + iconResource)) {
                    SVG svg = SVG.getFromInputStream(fileInputStream);
                    PictureDrawable pictureDrawable = new PictureDrawable(svg.renderToPicture());

                    // The PictureDrawable is drawn through a software layer, so the Picture is
                    // rendered by the software canvas rather than by hardware acceleration.
                    icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    icon.setImageDrawable(pictureDrawable);
                    icon.setVisibility(View.VISIBLE);
                } catch (IOException | SVGParseException e) {
                    // On a read or parse failure only a warning is logged, and the icon keeps the
                    // visibility it was inflated with.
                    Log.w("BadgesLayout", "Laden des SVG-Icons fehlgeschlagen: " + iconResource);
                }
            } else {
                Picasso.get()
                        .load(AppUtils.getFilesUri() + iconResource)
                        .fit()
                        .into(icon);
                icon.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindBadgeText(String badgeText, @ColorInt int textColor, @ColorInt int borderColor, @ColorInt int backgroundColor, View v) {
        TextView label = (TextView) v.findViewById(ViewIds.badgeText);
        // Only null hides the label; an empty string still gives a visible, empty label.
        if (badgeText != null) {
            label.setText(badgeText);
            label.setTextColor(textColor);
            label.setVisibility(View.VISIBLE);
        } else {
            label.setVisibility(View.GONE);
        }

        // A colour of 0 is fully transparent, so passing transparent for both border and
        // background is treated the same as no background: the padding is cleared and the badge
        // joins the comma run.
        if (borderColor != 0 || backgroundColor != 0) {
            applyBadgeBackground(v, backgroundColor, borderColor);
        } else {
            v.setPadding(0, 0, 0, 0);
        }

        // plain text badges in a row are separated by commas
        if (borderColor != 0 || backgroundColor != 0) {
            lastLabel = null;
        } else {
            if (lastLabel != null) {
                // Example: text badges A, B and C added in a row show as "A,", "B,", "C"; a
                // coloured badge between B and C resets the run, so B stays without a comma.
                lastLabel.setText(lastLabel.getText() + ",");
            }
            lastLabel = label;
        }
    }

    public void addIconBadge(@DrawableRes int iconResource, @ColorInt int borderColor, @ColorInt int backgroundColor) {
        // Icon-only badge: the null text hides the label, so the text colour passed here is never
        // applied; the same holds for -1 in addUrlBadge.
        addResourceBadge(iconResource, null, 0, borderColor, backgroundColor);
    }

    public void addUrlBadge(String iconResource, @ColorInt int borderColor, @ColorInt int backgroundColor) {
        addUriBadge(iconResource, null, -1, borderColor, backgroundColor);
    }

    public void addStringResBadge(@StringRes int badgeText, @ColorInt int textColor) {
        addTextBadge(AppUtils.resString(badgeText), textColor);
    }

    public void addColoredStringResBadge(@StringRes int badgeText, @ColorInt int textColor, @ColorInt int borderColor, @ColorInt int backgroundColor) {
        addColoredTextBadge(AppUtils.resString(badgeText), textColor, borderColor, backgroundColor);
    }

    public void addTextBadge(String badgeText, @ColorInt int textColor) {
        // Zero border and background make this a plain badge that takes part in comma separation.
        addColoredTextBadge(badgeText, textColor, 0, 0);
    }

    public void addColoredTextBadge(String badgeText, @ColorInt int textColor, @ColorInt int borderColor, @ColorInt int backgroundColor) {
        addResourceBadge(0, badgeText, textColor, borderColor, backgroundColor);
    }

}
