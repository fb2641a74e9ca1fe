package de.elmenex.messeapp.core.tools

/**
 * Contact details handed to the device's contacts app by ContactUtils.insertContact; unset
 * values stay null and are left out there.
 */
class ContactInfo {
    var name: String? = null
    var company: String? = null
    var phone: String? = null
    var secondaryPhone: String? = null
    var email: String? = null
    var postal: String? = null
    var website: String? = null

    /** URL of a photo for the contact. */
    var photo: String? = null
}
