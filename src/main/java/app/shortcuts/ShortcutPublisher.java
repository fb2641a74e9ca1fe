/*
 * Rebuilds the app's launcher shortcuts. publishShortcuts first enables pinned shortcuts whose
 * stored topic id still resolves, through either TopicManager or a saved TopicEntry, and disables
 * the rest. It then drops all dynamic shortcuts and publishes one for each item of the first
 * APP_SHORTCUTS group. Each shortcut opens the main activity with a page link to the item's page
 * and the current topic id, and uses the page id as its shortcut id. The singleton keeps the last
 * published list in a field that each run clears.
 */
package app.shortcuts;

import app.store.RootElementConfig.ConfigType;
import app.store.RootItem;
import app.store.RootItemGroup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.util.Log;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.CoreIds;
import de.elmenex.messeapp.core.TopicManager;

import io.realm.Realm;
import topic.switcher.TopicEntry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShortcutPublisher {

	@Inject
	ShortcutPublisher() {
	}

	private final String logTag = ShortcutPublisher.class.getSimpleName();

	/**
	 * The list is reused across calls and cleared before each rebuild, so items from an earlier
	 * run are not published again.
	 */
	private List<ShortcutInfo> shortcuts = new ArrayList<>();

	@NonNull
	private ShortcutInfo createShortcut(Context context, TopicManager topicManager, RootItem rootItem) {

		Intent intent = new Intent(context, AppHolder.instance.getMainActivityClass());
		intent.putExtra("Extra.ActionType", "pagelink");
		intent.putExtra("Extra.ActionParam", rootItem.getPageId());
		// publishShortcuts later reads this topic id back from pinned shortcuts to decide whether
		// each one stays enabled.
		intent.putExtra("Extra.TopicId", topicManager.getCurrentOrDefault().getTopicId());

		intent.setAction(Intent.ACTION_VIEW);
		return new ShortcutInfo.Builder(context, rootItem.getPageId())
				.setShortLabel(rootItem.getTitle())
				.setLongLabel(rootItem.getTitle())
				.setIcon(Icon.createWithResource(context, getIconResId(rootItem.getPageId())))
				.setIntent(intent)
				.build();
	}

	/**
	 * Every item gets the same icon resource, and the page id does not affect it.
	 */
	private int getIconResId(String startPageId) {
		return CoreIds.appShortcutIcon;
	}

	/** Whether the topic picker stored a topic entry with this id (a topic the app config does not list). */
	private boolean isTopicEntry(String topicId) {
		// try-with-resources closes the Realm that is opened for this single lookup.
		try (Realm topicRealm = AppHolder.getDatabase().getAppRealm()) {
			return topicRealm.where(TopicEntry.class).equalTo("topicId", topicId).findFirst() != null;
		}
	}

	public void publishShortcuts() {
		TopicManager topicManager = AppHolder.getDatabase().getTopicManager();
		Context context = AppHolder.instance;
		ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
		if (shortcutManager == null) {
			Log.e(logTag, "SystemService ShortcutManager nicht verfügbar.");
			return;
		}

		List<String> disabledIds = new ArrayList<>();
		List<String> enabledIds = new ArrayList<>();
		for (ShortcutInfo pinned : shortcutManager.getPinnedShortcuts()) {
			String topicId = pinned.getIntent().getStringExtra("Extra.TopicId");
			// A pinned shortcut stays usable only if the topic manager finds its topic or the
			// topic exists as a stored topic entry.
			if (topicManager.findTopic(topicId, false) == null && !isTopicEntry(topicId)) {
				disabledIds.add(pinned.getId());
			} else {
				enabledIds.add(pinned.getId());
			}
		}

		shortcutManager.enableShortcuts(enabledIds);
		shortcutManager.disableShortcuts(disabledIds);

		// Dynamic shortcuts are cleared before the config is checked, so an empty or missing
		// config leaves no dynamic shortcuts.
		shortcutManager.removeAllDynamicShortcuts();
		shortcuts.clear();

		final List<RootItemGroup> appShortcutSections =
				AppHolder.getDatabase().getShortcutSource().getSections(ConfigType.APP_SHORTCUTS);
		if (appShortcutSections == null || appShortcutSections.isEmpty()) {
			return;
		}

		// Only the first group is used, and any further groups are ignored.
		for (RootItem rootItem : appShortcutSections.get(0).getItems()) {
			shortcuts.add(createShortcut(context, topicManager, rootItem));
		}

		shortcutManager.setDynamicShortcuts(shortcuts);
	}
}
