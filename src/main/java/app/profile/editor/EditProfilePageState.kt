package app.profile.editor

/** Index of the profile editor page being shown; kept outside the LiveData state. */
class EditProfilePageState(var currentPagePosition: Int)
