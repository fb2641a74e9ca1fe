/*
 * Provider that builds a new TimelineScreen on each get, taking the AppComponent from the wrapped
 * provider at that moment; newInstance uses a given component directly.
 */
package app.timeline;

import javax.inject.Provider;

import app.action.AppComponent;

public final class TimelineScreenFactory implements Provider<TimelineScreen> {

	private final Provider<AppComponent> appProvider;

	private TimelineScreenFactory(Provider<AppComponent> appProvider) {

		this.appProvider = appProvider;
	}

	@Override
	public TimelineScreen get() {

		return new TimelineScreen(appProvider.get());
	}

	public static TimelineScreen newInstance(AppComponent dataSource) {

		return new TimelineScreen(dataSource);
	}
}
