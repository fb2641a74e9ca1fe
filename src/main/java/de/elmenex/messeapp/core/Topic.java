/*
 * Models one topic: an id, a display name taken from the id without a prefix of four digits and an
 * underscore, and a list with one midnight-truncated date per calendar day of its range, from
 * which the first and last dates are derived. The start and end setters rebuild that list from the
 * other bound. Loaded, emergency-supply and selected state live in the default SharedPreferences,
 * keyed by topic id, so every Topic object with the same id sees the same flags. Time slots come
 * from a string-array resource that is parsed on each call.
 */
package de.elmenex.messeapp.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import de.elmenex.messeapp.core.tools.DateUtils;
import utils.DateExtensionsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Topic {
  private static final SimpleDateFormat dateFormat, dateTimeFormat;
  static {
    // Locale.US keeps parsing of these numeric patterns independent of the device locale.
    dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
  }

  private String topicId;
  private String displayName;
  private List<Date> days = new ArrayList<Date>();
  private int slotsArrayId;
  /**
   * Read through AppHolder.instance at construction, so that must be set before any Topic is
   * created.
   */
  private SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppHolder.instance);

  public Topic(String id) {
    this(id, null, null, 0);
  }

  /**
   * The order matters: setStartDate runs while no end exists and yields one day, then setEndDate
   * widens the list from that first day. A start on day N and an end on day N+2 give three
   * entries.
   */
  public Topic(String id, String firstDate, String lastDate, int slotsId) {
    topicId = id;
    slotsArrayId = slotsId;
    setStartDate(firstDate);
    setEndDate(lastDate);
    displayName = stripYearPrefix();
  }

  /**
   * The regex ensures the first underscore sits right after the four digits, so "1234_fair"
   * becomes "fair".
   */
  private String stripYearPrefix() {
    if(topicId.matches("^\\d{4}_.*"))
      return topicId.substring(topicId.indexOf("_") + 1);

    return topicId;
  }

  /**
   * A missing bound takes the other bound's value, which gives a single day. A last date before
   * the first leaves the list empty.
   */
  private void fillDays(Date firstDate, Date lastDate) {
    days.clear();
    if(firstDate == null && lastDate == null)
      return;

    firstDate = firstDate != null ? firstDate : lastDate;
    lastDate = lastDate != null ? lastDate : firstDate;
    Date current = DateUtils.truncateToDay(firstDate);
    lastDate = DateUtils.truncateToDay(lastDate);
    while(current.compareTo(lastDate) <= 0) {
      days.add(current);
      // This advances by one calendar day, so a daylight-saving change inside the range keeps
      // later entries at midnight.
      current = DateExtensionsKt.addDays(current, 1);
    }
  }

  /**
   * A null string passes null on, keeping only the end day if there is one. An unparsable string
   * is logged and changes nothing.
   */
  public void setStartDate(String startDate) {
    try {
      Date d = startDate == null ? null : dateTimeFormat.parse(startDate);
      applyStartDate(d);
    } catch (ParseException e) {
      Log.e("Topic", "invalid start date", e);
    }
  }

  /**
   * The end comes from the current list, so setting a start after it leaves the days empty.
   */
  public void applyStartDate(Date date) {
    fillDays(date, getLastDate());
  }

  public void setEndDate(String endDate) {
    try {
      Date d = endDate == null ? null : dateTimeFormat.parse(endDate);
      applyEndDate(d);
    } catch (ParseException e) {
      Log.e("Topic", "invalid end date", e);
    }
  }

  public void applyEndDate(Date date) {
    fillDays(getFirstDate(), date);
  }

  public Date getFirstDate() {
    return days.isEmpty() ? null : days.get(0);
  }

  public Date getLastDate() {
    return days.isEmpty() ? null : days.get(days.size() - 1);
  }

  /**
   * A read-only view backed by days, so later date changes show through it.
   */
  public List<Date> getDays() {
    return Collections.unmodifiableList(days);
  }

  public String getTopicId() {
    return topicId;
  }

  public boolean isLoaded(){
    return preferences.getStringSet("loadedTopics", Collections.<String>emptySet()).contains(topicId);
  }

  public void setLoaded(boolean isLoaded) {
    // The set returned by getStringSet must not be modified, hence the copy. apply() updates
    // memory at once and writes to disk in the background.
    Set<String> loadedTopics = new HashSet<String>(preferences.getStringSet("loadedTopics", Collections.<String>emptySet()));
    if(isLoaded)
      loadedTopics.add(topicId);
    else
      loadedTopics.remove(topicId);

    preferences
      .edit()
      .putStringSet("loadedTopics", loadedTopics)
      .apply();
  }

  public boolean isEmergencySupply(){
    return preferences.getStringSet("emergencySupplyTopics", Collections.<String>emptySet()).contains(topicId);
  }

  public void setEmergencySupply(boolean isLoaded) {
    Set<String> loadedTopics = new HashSet<String>(preferences.getStringSet("emergencySupplyTopics", Collections.<String>emptySet()));
    if(isLoaded)
      loadedTopics.add(topicId);
    else
      loadedTopics.remove(topicId);

    preferences
      .edit()
      .putStringSet("emergencySupplyTopics", loadedTopics)
      .apply();
  }

  // Entries have the form "date|title"; a date in braces is a day offset from relativeDate.
  public Map<Date, String> getTimeSlots(Date relativeDate) {
    if(slotsArrayId == 0)
      return Collections.emptyMap();

    String[] timeSlots = AppHolder.instance.getResources().getStringArray(slotsArrayId);
    Map<Date, String> slots = new HashMap<Date, String>(timeSlots.length);
    for(String timeSlot : timeSlots) {
      try {
        // The limit of 2 keeps any further "|" inside the title.
        String[] time_title = timeSlot.split("\\|", 2);
        String timeParts = time_title[0];
        Date date;
        if(timeParts.matches("\\{.*\\}")) {
          // "{3}" becomes relativeDate plus three days, and "{-1}" the day before it.
          int days = Integer.parseInt(timeParts.replaceAll("[\\{\\}]", ""));
          date = DateExtensionsKt.addDays(relativeDate, days);
        } else
          date = dateFormat.parse(timeParts);

        // An entry that throws, for example one with no "|", a bad number or a bad date, is
        // skipped. A date seen twice keeps the later title.
        slots.put(date, time_title[1]);
      } catch(Exception ignored) {}
    }
    return slots;
  }

  public void saveSelected() {
    // TopicManager.resolveSelectedTopic reads the "selectedTopic" key.
    preferences
      .edit()
      .putString("selectedTopic", topicId)
      .apply();
  }
}
