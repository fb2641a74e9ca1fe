/*
 * A card with a header made of a title, an optional subtitle, an optional icon and a clickable
 * link area, and a body whose children are split into an always-visible part and a part that a
 * toggle can collapse. The constructor reads the XML attributes, then initViews inflates the card
 * layout into the card and applies them; every public setter relies on the views looked up there.
 * When the card is attached, onAttachedToWindow moves the children declared in XML into the two
 * body containers. contentContainer and the dividers are shown only while one of those containers
 * has content.
 */
package de.elmenex.messeapp.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import android.webkit.ValueCallback;

import de.elmenex.messeapp.core.CoreIds;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.StyleableAttrs;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;

public class TitledCardView extends CardView implements View.OnClickListener {

    private TextView titleView;
    private TextView subtitleView;
    private TextView toggleLabel;
    private ImageView toggleIcon;
    private ImageView headerIcon;
    private LinearLayout dividerLayout;
    private ViewGroup linkContainer;
    private ViewGroup toggleContainer;
    private ViewGroup contentContainer;
    private ViewGroup collapsibleContainer;
    private ViewGroup hiddenContainer;
    private View toggleView;
    private String title;
    private String subtitle;
    private String collapseLabel;
    private String expandLabel;
    private int iconRes;
    /**
     * Number of XML children moved to the always-visible container; with the default 0, every XML
     * child goes to the hidden container.
     */
    private int visibleCount;
    private boolean collapsible;
    /**
     * True while the hidden container is closed; each toggle click flips it, and it is read when
     * children are moved on attach.
     */
    private boolean collapsed;

    public TitledCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitledCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray styled = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.attrsSearch, 0, 0);
        title = styled.getString(StyleableAttrs.alignCenterHorizontal);
        subtitle = styled.getString(StyleableAttrs.alignBaseline);
        iconRes = styled.getResourceId(StyleableAttrs.alignStretch, 0);
        collapseLabel = styled.getString(StyleableAttrs.alignStart);
        expandLabel = styled.getString(StyleableAttrs.alignFill);
        collapsible = styled.getBoolean(StyleableAttrs.alignEnd, false);
        collapsed = styled.getBoolean(StyleableAttrs.alignCenter, false);
        visibleCount = styled.getInt(StyleableAttrs.alignCenterVertical, 0);

        // Must run after the attribute fields are read, because it applies the title, subtitle,
        // icon and collapsible state from them.
        initViews();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int title) {
        titleView.setText(title);
    }

    public void setCollapseToggleCallback(ValueCallback<Boolean> collapse) {
        // the callback is not stored
    }

    private boolean hasContent() {
        // A container counts only when it is VISIBLE and has at least one child, so an empty but
        // visible container does not keep the body shown.
        boolean hiddenContent = hiddenContainer.getVisibility() == View.VISIBLE && hiddenContainer.getChildCount() > 0;
        boolean collapsedContent = collapsibleContainer.getVisibility() == View.VISIBLE && collapsibleContainer.getChildCount() > 0;
        return hiddenContent || collapsedContent;
    }

    private void initViews() {
        View.inflate(getContext(), LayoutIds.titledCard, this);
        titleView = (TextView) findViewById(ViewIds.cardTitle);
        headerIcon = (ImageView) findViewById(ViewIds.cardIcon);
        subtitleView = (TextView) findViewById(ViewIds.cardSubtitle);
        linkContainer = (ViewGroup) findViewById(ViewIds.cardLink);
        contentContainer = (ViewGroup) findViewById(ViewIds.cardContent);
        collapsibleContainer = (ViewGroup) findViewById(ViewIds.cardVisibleContent);
        hiddenContainer = (ViewGroup) findViewById(ViewIds.cardHiddenContent);
        toggleContainer = (ViewGroup) findViewById(ViewIds.cardToggle);
        dividerLayout = (LinearLayout) findViewById(ViewIds.cardBody);

        // general
        setTitle(title);
        setHeader(subtitle, iconRes, null);
        // The body starts hidden with no dividers; addContentView and onAttachedToWindow turn both
        // on when children arrive.
        contentContainer.setVisibility(GONE);
        dividerLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        // collapsible
        setCollapsible(collapsible);
    }

    private void hideContentIfEmpty() {
        if (!hasContent()) {
            contentContainer.setVisibility(GONE);
            dividerLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
    }

    public View addContentView(@LayoutRes int view) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false so the view gets collapsibleContainer's layout params,
        // then added; the returned view lets the caller fill it in.
        View v = inflater.inflate(view, collapsibleContainer, false);
        collapsibleContainer.addView(v);
        contentContainer.setVisibility(VISIBLE);
        dividerLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        return v;
    }

    public void setHeader(String subtitle, int iconRes, OnClickListener clickListener) {
        this.subtitle = subtitle;
        this.iconRes = iconRes;

        if (AppUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(GONE);
        } else {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(subtitle);
        }

        if (this.iconRes == 0) {
            headerIcon.setVisibility(View.GONE);
        } else {
            headerIcon.setVisibility(View.VISIBLE);
            headerIcon.setImageResource(this.iconRes);
        }

        // A null listener leaves any listener already set on the link area in place.
        if (clickListener != null) {
            setOnLinkClickListener(clickListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        int moveChild = 0;
        // The loop keeps the first child, added when the constructor inflated the card layout, and
        // moves every later child, which comes from XML. Example: visibleCount 2 and four XML
        // children put the first two in collapsibleContainer and the other two in hiddenContainer,
        // which is shown only if the card is not collapsed. After the first attach only the first
        // child remains, so later attaches move nothing unless children were added directly.
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            removeView(child);

            if (moveChild < visibleCount) {
                collapsibleContainer.addView(child);
                collapsibleContainer.setVisibility(VISIBLE);
                contentContainer.setVisibility(VISIBLE);
                dividerLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            } else {
                hiddenContainer.addView(child);
                if (!collapsed) {
                    hiddenContainer.setVisibility(VISIBLE);
                    contentContainer.setVisibility(VISIBLE);
                    dividerLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                }
            }
            moveChild++;
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        // Only toggleContainer is registered with this listener, in setCollapsible.
        if (v.getId() == ViewIds.cardToggle) {
            if (collapsed) {
                AppUtils.expandView(hiddenContainer);
                toggleIcon.setImageResource(CoreIds.collapseIcon);
                toggleLabel.setText(collapseLabel);

                // make sure content is visible if hidden content is visible now
                contentContainer.setVisibility(VISIBLE);
                dividerLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            } else {
                // hideContentIfEmpty is handed to AppUtils.hideViewAnimated rather than run here;
                // it hides the body and dividers if no visible content remains.
                AppUtils.hideViewAnimated(hiddenContainer, this::hideContentIfEmpty);
                toggleIcon.setImageResource(CoreIds.expandIcon);
                toggleLabel.setText(expandLabel);
            }
            // The flag flips after the expand or hide has been started, so from here on it
            // describes the new state.
            collapsed = !collapsed;
        }
    }

    public void setOnContentClickListener(OnClickListener clickListener) {
        contentContainer.setOnClickListener(clickListener);
    }

    public void setOnLinkClickListener(OnClickListener clickListener) {
        linkContainer.setOnClickListener(clickListener);
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        // Reapplies the current collapsible setting so the toggle icon, label and hidden container
        // match the new flag; when collapsible is false, only the flag changes and both containers
        // stay visible.
        setCollapsible(collapsible);
    }

    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;

        if (this.collapsible) {
            // The toggle is inflated once and reused; later calls only make it visible again.
            if (toggleView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                toggleView = inflater.inflate(LayoutIds.collapseToggle, toggleContainer, false);
                toggleIcon = (ImageView) toggleView.findViewById(ViewIds.toggleIcon);
                toggleLabel = (TextView) toggleView.findViewById(ViewIds.toggleLabel);
                toggleContainer.addView(toggleView);
                toggleContainer.setOnClickListener(this);
            } else {
                toggleView.setVisibility(VISIBLE);
            }

            if (collapsed) {
                toggleIcon.setImageResource(CoreIds.expandIcon);
                toggleLabel.setText(expandLabel);
                hiddenContainer.setVisibility(View.GONE);
            } else {
                toggleIcon.setImageResource(CoreIds.collapseIcon);
                toggleLabel.setText(collapseLabel);
                hiddenContainer.setVisibility(VISIBLE);
            }
        } else {
            // A non-collapsible card ignores the collapsed flag: it hides any existing toggle and
            // shows both containers.
            if (toggleView != null) {
                toggleView.setVisibility(View.GONE);
            }
            collapsibleContainer.setVisibility(VISIBLE);
            hiddenContainer.setVisibility(VISIBLE);
        }
    }
}
