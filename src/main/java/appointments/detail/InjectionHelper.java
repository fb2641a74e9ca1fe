/*
 * Static setters that write the profile store and view-model factory straight into a
 * CalendarEntryFragment's package-visible fields.
 */
package appointments.detail;

import app.match.backend.UserProfileStore;

public final class InjectionHelper {
	public static void setUserProfileHelper(CalendarEntryFragment fragment, UserProfileStore manager) {
		fragment.userProfileHelper = manager;
	}

	public static void setViewModelFactory(CalendarEntryFragment fragment, CalendarEntryDetailViewModel.AssistedFactory loader) {
		fragment.viewModelFactory = loader;
	}
}
