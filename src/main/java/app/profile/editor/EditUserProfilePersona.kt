package app.profile.editor

import android.graphics.drawable.Drawable

/**
 * Display data for a persona on the edit profile page.
 */
data class EditUserProfilePersona(
    val id: String,
    val icon: Drawable?,
    val iconInactive: Drawable?,
    val title: String,
    val description: String,
    val interestIds: Set<String>,
)
