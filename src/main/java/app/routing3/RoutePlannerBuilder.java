/*
 * Builds an ExhibitorScheduleList for the route planner. The base builder creates the list from
 * the injected provider, and this class then copies its own fixed dates, start date, sort order
 * and hall ids onto it. The default title comes from the route planner string resource.
 */
package app.routing3;

import androidx.annotation.NonNull;

import app.globalsearch.BaseListBuilder;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Provider;

public class RoutePlannerBuilder extends BaseListBuilder<RoutePlannerBuilder, ExhibitorScheduleList> {
    /**
     * Copied unchanged onto the list in build, including when it is null.
     */
    private Date[] dates;
    private Date startDate;
    private ExhibitorScheduleList.SortOrder sortMode;
    private String[] waypointIds;

    @Inject
    RoutePlannerBuilder(Provider<ExhibitorScheduleList> provider) {
        super(provider);
    }

    @Override
    @NonNull
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.routePlannerTitle);
    }

    @Override
    @NonNull
    public ExhibitorScheduleList build() {
        // The base builder has to create the list first, because every setter below writes to that
        // instance.
        ExhibitorScheduleList exhibitorScheduleList = super.build();
        exhibitorScheduleList.setFixedDates(this.dates);
        ExhibitorScheduleList.SortOrder sortOrder = this.sortMode;
        // With no sort mode chosen, the list is sorted in time-aware order.
        if (sortOrder == null) {
            sortOrder = ExhibitorScheduleList.SortOrder.TIME_AWARE;
        }
        exhibitorScheduleList.setSortOrder(sortOrder);
        exhibitorScheduleList.setSelectedDate(this.startDate);
        exhibitorScheduleList.setHallIds(this.waypointIds);
        return exhibitorScheduleList;
    }
}
