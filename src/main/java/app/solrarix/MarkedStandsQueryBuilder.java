/*
 * Builds the hall-plan URL for a selected stand by appending a target parameter and a markedstands
 * array of JSON mark objects. buildQuery resets the shared fields url, markedStandsPart and
 * appended, then sets the target. appendMarkedStands then gathers marks in a fixed order:
 * selected, where-am-I, favorite, scheduled, visited, entries, exits and category group. The
 * favorite, scheduled, visited and group marks read Realm data through one ExhibitorRepository,
 * which is closed once they are built. Entries and exits come from the booking and the app's
 * routing graph. Stand lists inside a mark are flat comma-separated pairs of a sanitized hall
 * subtitle and a stand realm id.
 */
package app.solrarix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.AppEntryPointKt;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.AppUtils;

import app.content.RealmUtils;
import app.content.UserContentType;
import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;
import app.exhibition.Stand;
import app.exhibition.StandBinding;
import app.model2.Booking;
import app.routing.edge.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class MarkedStandsQueryBuilder {
    /**
     * Per-build state: reset clears these fields at the start of each buildQuery call, and
     * appendItem uses appended to decide whether a separator comma is needed.
     */
    private boolean appended;
    private String url;
    private String markedStandsPart;

    private void appendItem(String item) {
        if (item != null) {
            if (appended) {
                markedStandsPart += ",";
            }

            markedStandsPart += item;
            appended = true;
        }
    }

    private void appendMarkedStands(String selectedStandId, String markedStandId, String whereAmIStandId,
            Set<String> categoryIds, Booking booking) {
        List<String> list = new ArrayList<>();

        String item = buildSelected(selectedStandId, markedStandId);
        if (item != null) {
            list.add(item);
        }

        item = buildWhereAmI(selectedStandId, whereAmIStandId);
        if (item != null) {
            list.add(item);
        }

        // Opened only for the marks that query Realm; try-with-resources closes it before the
        // array is assembled, so only the built strings are used afterwards.
        try (ExhibitorRepository exhibitorRep = ExhibitorRepository.builder().build()) {
            item = buildFavorite(exhibitorRep);
            if (item != null) {
                list.add(item);
            }

            item = buildScheduled(exhibitorRep, booking == null ? null : booking.getDate());
            if (item != null) {
                list.add(item);
            }

            item = buildVisited(exhibitorRep);
            if (item != null) {
                list.add(item);
            }

            item = buildEntries(booking);
            if (item != null) {
                list.add(item);
            }

            item = buildExits(booking);
            if (item != null) {
                list.add(item);
            }

            item = buildGroup(exhibitorRep, categoryIds);
            if (item != null) {
                list.add(item);
            }
        }

        // With no marks, url stays as buildQuery set it and no markedstands parameter is added.
        // Example: marks M1 and M2 give &markedstands=[M1,M2].
        if (!list.isEmpty()) {
            markedStandsPart = "&markedstands=[";
            for (String s : list) {
                appendItem(s);
            }

            markedStandsPart = markedStandsPart + "]";
            url = url + markedStandsPart;
        }
    }

    private String buildEntries(Booking booking) {
        return buildMarkIfPresent(getEntryOverview(booking), "entries");
    }

    private String buildGroup(ExhibitorRepository exhibitorRep, Set<String> categoryIds) {
        String standList = getGroupStands(exhibitorRep, categoryIds);
        if (!AppUtils.isEmpty(standList)) {
            return buildMarkJson(standList, "group");
        }
        return null;
    }

    private String buildExits(Booking booking) {
        return buildMarkIfPresent(getExitOverview(booking), "exits");
    }

    private String buildFavorite(ExhibitorRepository exhibitorRep) {
        return buildMarkIfPresent(getFavoriteStands(exhibitorRep), "favorite");
    }

    private String buildExhibitorList(String[] itemIds, ExhibitorRepository exhibitorRep) {
        List<MatchEntity> bravano;
        // An empty id array skips the Realm query and yields an empty list, so the method returns
        // null.
        if (itemIds.length > 0) {
            bravano = exhibitorRep.getRealm().where(MatchEntity.class)
                    .in("realmId", itemIds)
                    .findAll();
        } else {
            bravano = Collections.emptyList();
        }

        List<String> stands = new ArrayList<>();
        String standDescription;
        Stand stand;
        for (MatchEntity exhibitor : bravano) {
            for (StandBinding standBinding : exhibitor.getMeetingRecords()) {
                stand = standBinding.getStand();
                // A null hall subtitle becomes "_", and every character outside A-Z, a-z and 0-9
                // becomes an underscore. Example: subtitle "Hall 4.1" with stand id s7 gives
                // "Hall_4_1,s7".
                standDescription = (standDescription = stand.getHall().getSubtitle()) == null ? "_" : standDescription;
                standDescription = standDescription.replaceAll("[^A-Za-z0-9]", "_");
                standDescription = standDescription + "," + stand.getRealmId();
                stands.add(standDescription);
            }
        }

        if (stands.isEmpty()) {
            return null;
        }

        return AppUtils.join(",", stands);
    }

    private String buildScheduled(ExhibitorRepository exhibitorRep, Date date) {
        return buildMarkIfPresent(getScheduledStandsAt(exhibitorRep, date), "scheduled");
    }

    /**
     * Only a non-null marked stand produces a selected mark. Example: selectedStandId "A" and
     * markedStandId "B" give stands "A,B".
     */
    private String buildSelected(String selectedStandId, String markedStandId) {
        if (markedStandId != null) {
            return buildMarkJson(selectedStandId + "," + markedStandId, "selected");
        }
        return null;
    }

    private String buildVisited(ExhibitorRepository exhibitorRep) {
        return buildMarkIfPresent(getVisitedStands(exhibitorRep), "visited");
    }

    private String buildWhereAmI(String selectedStandId, String whereAmIStandId) {
        if (whereAmIStandId != null) {
            String fullStandId = selectedStandId + "," + whereAmIStandId;
            // Emits two objects for the same stand, one whereami and one selected, joined by a
            // comma, so both become separate entries of the array.
            return buildMarkJson(fullStandId, "whereami") + "," + buildMarkJson(fullStandId, "selected");
        }
        return null;
    }

    private void reset() {
        appended = false;
        url = "";
        markedStandsPart = null;
    }

    /**
     * Example: standIds "H1,s7" and markId "favorite" give
     * {"stands":"H1,s7","markType":"favorite"}.
     */
    private String buildMarkJson(String standIds, String markId) {
        if (standIds != null) {
            return "{\"stands\":\"" + standIds + "\",\"markType\":\"" + markId + "\"}";
        }

        return null;
    }

    private String buildMarkIfPresent(String standIds, String markId) {
        if (!AppUtils.isEmpty(standIds)) {
            return buildMarkJson(standIds, markId);
        }

        return null;
    }

    /**
     * Returns "" when there is no booking or no matching node. A booking nickname takes precedence
     * over the graph lookup by booking date. Example: nickname N gives "overview,overview__N".
     */
    public String getEntryOverview(@Nullable Booking booking) {
        if (booking == null) {
            return "";
        }

        if (booking.getNickname() != null) {
            return "overview,overview__" + booking.getNickname();
        }

        Node entry = AppEntryPointKt.getEntryPoint().graphProvider().getInputResolver().findNodeByDate(booking.getDate());
        if (entry == null) {
            return "";
        }

        return "overview,overview__" + entry.getId();
    }

    public String getGroupStands(ExhibitorRepository exhibitorRep, Set<String> categoryIds) {
        // An empty category set returns null without querying Realm.
        if (categoryIds.isEmpty()) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        String standDescription;
        String realmId;

        // The dotted link path lets the Realm query match stands whose bound exhibitor has any
        // category listed in categoryIds.
        String link = RealmUtils.joinWithDots("standBindings", "exhibitor", "categoryBindings", "category",
                "categoryId");

        List<Stand> stands = exhibitorRep.getRealm().where(Stand.class)
                .in(link, categoryIds.toArray(new String[0]))
                .findAll();
        for (Stand stand : stands) {
            standDescription = (standDescription = stand.getHall().getSubtitle()) == null ? "_" : standDescription;
            standDescription = standDescription.replaceAll("[^A-Za-z0-9]", "_");

            realmId = stand.getRealmId();
            builder.append(",");
            builder.append(standDescription);
            builder.append(",");
            builder.append(realmId);
        }

        String standIds = builder.toString();
        // Each pair was prefixed with a comma, so the first character is dropped. Example:
        // ",H1,s1,H2,s2" becomes "H1,s1,H2,s2".
        if (!"".equals(standIds)) {
            standIds = standIds.substring(1);
        }

        if (!AppUtils.isEmpty(standIds)) {
            return standIds;
        }

        return null;
    }

    public String getExitOverview(@Nullable Booking booking) {
        if (booking == null) {
            return "";
        }

        // Mirrors getEntryOverview, but uses the booking code and the output resolver to find the
        // exit.
        if (booking.getCode() != null) {
            return "overview,overview__" + booking.getCode();
        }

        Node exit = AppEntryPointKt.getEntryPoint().graphProvider().getOutputResolver().findNodeByDate(booking.getDate());
        if (exit == null) {
            return "";
        }

        return "overview,overview__" + exit.getId();
    }

    public String getFavoriteStands(@NonNull ExhibitorRepository exhibitorRep) {
        return buildExhibitorList(RealmUtils.getFavoriteIdsArray(exhibitorRep.getSecondaryRealm(), UserContentType.EXHIBITOR), exhibitorRep);
    }

    public String getScheduledStands(@NonNull ExhibitorRepository exhibitorRep, @Nullable Booking booking) {
        // A null booking passes a null date to the scheduled-id lookup.
        return getScheduledStandsAt(exhibitorRep, booking == null ? null : booking.getDate());
    }

    public String getScheduledStandsAt(@NonNull ExhibitorRepository exhibitorRep, @Nullable Date date) {
        return buildExhibitorList(RealmUtils.getScheduledIdsArray(exhibitorRep.getSecondaryRealm(), UserContentType.EXHIBITOR, date), exhibitorRep);
    }

    public String getVisitedStands(@NonNull ExhibitorRepository exhibitorRep) {
        return buildExhibitorList(RealmUtils.getViewedIdsArray(exhibitorRep.getSecondaryRealm(), UserContentType.EXHIBITOR), exhibitorRep);
    }

    public String buildQuery(String solraRixUrl, String selectedStandId, String markedStandId, String whereAmIStandId,
            Set<String> categoryIds, Booking booking) {
        // reset must run first because the fields still hold the previous call's values.
        reset();
        // solraRixUrl is expected to already contain a query, since "&target=" is appended
        // directly.
        url = solraRixUrl + "&target=" + selectedStandId;

        appendMarkedStands(selectedStandId, markedStandId, whereAmIStandId, categoryIds, booking);

        return url;
    }
}
