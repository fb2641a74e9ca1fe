/*
 * Provider that makes a new TimelineScreenBuilder around a TimelineScreen provider on each get;
 * newInstance does the same with a provider it is given.
 */
package app.timeline;

import javax.inject.Provider;

public final class TimelineScreenBuilderFactory
		implements
			Provider<TimelineScreenBuilder> {

	/**
	 * Passed unchanged to every builder, which uses it to make screens.
	 */
	private final Provider<TimelineScreen> newItemProvider;

	private TimelineScreenBuilderFactory(
			Provider<TimelineScreen> newItemProvider) {

		this.newItemProvider = newItemProvider;
	}

	@Override
	public TimelineScreenBuilder get() {

		return new TimelineScreenBuilder(newItemProvider);
	}

	public static TimelineScreenBuilder newInstance(
			Provider<TimelineScreen> newItemProvider) {

		return new TimelineScreenBuilder(newItemProvider);
	}
}
