/*
 * Keeps a map of the topics from the app config and the currently selected topic. The selection is
 * resolved when first needed from the stored "selectedTopic" id, falling back to a date-based
 * default. Every change goes through switchTopic, which stores the id, refreshes file paths and
 * can announce the change on the EventBus.
 */
package de.elmenex.messeapp.core;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import de.elmenex.messeapp.core.tools.AppUtils;
import events.TopicSwitchedEvent;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

@Singleton
public class TopicManager {
  private static final String logTag = "h0";
  private Topic selectedTopic;
  private SharedPreferences preferences = AppUtils.getPrefs();
  private Map<String, Topic> topicsById = new HashMap<>();

  @Inject
  public TopicManager() {
    // When two topics share an id, the later one replaces the earlier.
    for (Topic topic : AppHolder.getDatabase().getAppConfig().getTopics()) {
      topicsById.put(topic.getTopicId(), topic);
    }
  }

  /**
   * Null until resolveSelectedTopic or switchTopic has set it.
   */
  public Topic getSelectedTopic() {
    return selectedTopic;
  }

  @NotNull
  public Topic resolveSelectedTopic() {
    if(selectedTopic == null) {
      String selectedTopicId = this.preferences.getString("selectedTopic", null);
      if(AppHolder.getDatabase().getAppConfig().isGarteToEnabled()) {
        // With the switcher enabled, a fresh Topic is built from the stored id even if the id is
        // not configured. A missing id falls back to the default topic.
        switchTopic(selectedTopicId == null ? findDefaultTopic() : new Topic(selectedTopicId), false);
      } else if(selectedTopicId == null || !topicsById.containsKey(selectedTopicId)) {
        Topic topic = findDefaultTopic();
        // The initial resolution passes false, so no TopicSwitchedEvent is posted.
        switchTopic(topic, false);
      } else {
        switchTopic(topicsById.get(selectedTopicId), false);
      }
    }
    return selectedTopic;
  }

  /** The selected topic, or the default one when none is stored. */
  @NotNull
  public Topic getCurrentOrDefault() {
    return resolveSelectedTopic();
  }

  @NotNull
  public Topic findDefaultTopic() {
    Topic defaultTopic;
    Topic[] topics = AppHolder.getDatabase().getAppConfig().getTopics();
    // This needs at least one topic, each with at least one day. Sorting by first date ascending
    // puts the latest topic last.
    Arrays.sort(topics, Comparator.comparing(Topic::getFirstDate));
    defaultTopic = topics[topics.length - 1];
    // walk back from the latest topic: stop at the running one, or at the next one after a finished topic
    for (int i = topics.length - 1; i >= 0; i--) {
      Topic t = topics[i];
      long now = System.currentTimeMillis();
      long firstDate = t.getFirstDate().getTime();
      // Trace with A finished and B and C upcoming: C and then B become the default, A stops the
      // loop, and the result is B. If the latest topic has finished, it is returned as the
      // default.
      if (t.getLastDate().getTime() < now) {
        break;
      }
      if (firstDate < now) {
        defaultTopic = t;
        break;
      }
      defaultTopic = t;
    }
    return defaultTopic;
  }

  public Topic findTopic(String id, boolean useDefaultTopic) {
    Topic topic = topicsById.get(id);
    if(topic != null)
      return topic;

    // An unknown id yields the default only when asked to, otherwise null.
    if(useDefaultTopic)
      return findDefaultTopic();

    return null;
  }

  public Map<String, Topic> getTopicsById() {
    return topicsById;
  }

  public boolean hasSingleTopic() {
    return topicsById.size() == 1;
  }

  public boolean switchTopic(Topic topic, boolean postEvent) {
    // Topic has no equals override, so this compares identity. A null topic always counts as a
    // change: it clears the selection and leaves the stored id as it was.
    if (topic == null || !topic.equals(selectedTopic)) {
      selectedTopic = topic;
      String topicId = topic == null ? "null" : selectedTopic.getTopicId();
      if(topic != null)
        topic.saveSelected();

      // This runs after the new selection and its stored id are in place, and the event is posted
      // last.
      AppUtils.updateFilesPaths();
      Log.i(logTag, "topic switched to " + topicId);
      if(postEvent)
        EventBus.getDefault().post(new TopicSwitchedEvent());
      return true;
    }
    return false;
  }
}
