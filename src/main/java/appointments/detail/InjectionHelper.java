package appointments.detail;

import app.match.backend.UserProfileStore;

/**
 * Assigns injected members directly. The fields must stay reachable from this package.
 */
public final class InjectionHelper {
	public static void setManager(CalendarEntryFragment fragment, UserProfileStore manager) {
		fragment.userProfileHelper = manager;
	}

	public static void setLoader(CalendarEntryFragment fragment, CalendarEntryDetailViewModel.AssistedFactory loader) {
		fragment.viewModelFactory = loader;
	}
}
