/*
 * Binds Event rows as session cells. Each cell shows the location as title and the venue name as
 * an optional subtitle. Below them come one to three date lines and badges: a date-count badge
 * plus category badges from the sorted speaker bindings. A click opens the channel event page for
 * the event id. The short date format is built once per manager and reused for every bind.
 */
package de.elmenex.messeapp.core.list.cellmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.action.AppComponent;

import app.catalog.CategoryBinding;
import app.catalog.ContentItem;

import app.content.RealmUtils;

import de.elmenex.messeapp.core.ColorIds;
import de.elmenex.messeapp.core.DimenIds;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.PluralIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.DateUtils;
import de.elmenex.messeapp.core.view.BadgesLayout;

import event.Event;

import dates.DateRange;

import io.realm.RealmResults;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.scroll.ListLayoutHolder;

public class SessionCellManager implements CellManager<Event> {

    /**
     * Created in the constructor from DateUtils.getShortDateFormat(true) and shared across all
     * binds.
     */
    private DateFormat dateFormat;

    private AppComponent navigator;

    public SessionCellManager(AppComponent navigator) {
        this.navigator = navigator;
        dateFormat = DateUtils.getShortDateFormat(true);
    }

    public void bind(@NonNull View view, Event context) {

        TextView title = view.findViewById(ViewIds.title);
        TextView subtitle = view.findViewById(ViewIds.subtitle);
        TextView text = view.findViewById(ViewIds.dates);

        // A missing venue hides the subtitle; otherwise it is set and made visible again, as a
        // recycled view may have hidden it.
        title.setText(context.getLocation());
        if (context.getVenue() == null) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setText(context.getVenue().getName());
            subtitle.setVisibility(View.VISIBLE);
        }

        bindDateText(text, context);
        bindBadges(view, context);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.sessionCell;
    }

    @Nullable
    @Override
    public ListLayoutHolder getStyle() {
        ListLayoutHolder style = ListLayoutHolder.create();
        style.margins.setHorizontal(AppUtils.resDimensionPx(DimenIds.listMargin));
        return style;
    }


    private void bindBadges(View view, Event session) {
        BadgesLayout badges = view.findViewById(ViewIds.badges);
        badges.removeAllViews();

        // Count badge via a plural resource, e.g. three dates gives the plural form for 3; the
        // same colour serves text and background, with border 0.
        if (session.getDates() != null) {
            int numberOfDates = session.getDates().size();
            String text = AppUtils.resQuantityString(PluralIds.numberOfDates, numberOfDates);
            int textColor = AppUtils.resColor(ColorIds.dateBadge);
            badges.addColoredTextBadge(text, textColor, textColor, 0);
        }

        List<ContentItem> primary = new ArrayList<>();
        List<ContentItem> secondary = new ArrayList<>();

        RealmResults<CategoryBinding> speakers;
        // Bindings are sorted by category.orderKey. Disabled ones, ones with no category and ones
        // with no content item are skipped before the split by type.
        speakers = session.speakers.sort(RealmUtils.joinWithDots("category", "orderKey"));
        for (CategoryBinding binding : speakers) {
            if (!binding.isEnabled() || binding.getCategory() == null) continue;

            ContentItem item = binding.getCategory().getContentItem();
            if (item == null) continue;

            switch (item.getType()) {
                case PRIMARY:
                    primary.add(item);
                    break;
                case SECONDARY:
                    secondary.add(item);
                    break;
            }
        }

        // Primary items become image badges when they have a shape and text badges otherwise;
        // secondary items are always text badges placed after them.
        for (ContentItem item : primary) {
            if (item.getShape() == null) {
                badges.addColoredTextBadge(item.getName(), item.getTextColor(), item.getBackgroundColor(), item.getBorderColor());
            } else {
                badges.addUrlBadge(item.getShape().getUrl(), item.getBackgroundColor(), item.getBorderColor());
            }
        }

        for (ContentItem item : secondary) {
            badges.addColoredTextBadge(item.getName(), item.getTextColor(), item.getBackgroundColor(), item.getBorderColor());
        }

        if (badges.getChildCount() == 0) {
            badges.setVisibility(View.GONE);
        } else {
            badges.setVisibility(View.VISIBLE);
        }
    }

    private void bindDateText(TextView target, Event session) {
        List<String> dates = formatDates(session);

        // Three or more lines, e.g. start, the dot marker and end, get tighter 0.75 line spacing;
        // fewer lines reset it to 1 for a reused view.
        if (dates.size() >= 3) {
            target.setLineSpacing(0, 0.75F);
        } else {
            target.setLineSpacing(0, 1);
        }

        target.setText(AppUtils.join("\n", dates));
    }

    /**
     * Example: start and end on different days give start, three middle dots and end. When
     * daysBetween is empty and the dates differ, only start and end appear. When the dates are
     * equal, the end is left out. With no start date the list is empty.
     */
    private List<String> formatDates(Event session) {
        Date startDate = session.getStartDate();
        Date endDate = session.getEndDate();
        List<String> dates = new ArrayList<>();
        if (startDate != null) {
            dates.add(dateFormat.format(startDate));

            if (endDate != null) {
                if (DateRange.daysBetween(startDate, endDate).size() > 0) {
                    dates.add("\u00b7\u00b7\u00b7");
                }
                if (!startDate.equals(endDate)) {
                    dates.add(dateFormat.format(endDate));
                }
            }
        }

        return dates;
    }

    public void onClick(@NonNull View view, Event session) {
        // Opens the channel event page built for this session's event id.
        this.navigator.getChannelEventPageBuilder().withEventId(session.getEventId()).build().open();
    }
}
