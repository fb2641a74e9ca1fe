/*
 * Connects the app to the Android contacts provider in two directions. It builds an insert-or-edit
 * intent from a ContactInfo, optionally with a cached photo loaded through Picasso, and it reads
 * all device contacts into ContactRecord objects. Reading runs the name query first, because only
 * that query creates records; the phone, email, organization and photo queries then fill in
 * existing records keyed by CONTACT_ID. Inserting is asynchronous because the photo load may
 * finish later, so the intent is handed out through a callback.
 */
package de.elmenex.messeapp.core.tools

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import de.elmenex.messeapp.core.AppHolder
import java.io.ByteArrayOutputStream

object ContactUtils {
    private val OWN_LOOKUP_MIME_TYPE = "vnd.android.cursor_light.item/ownlookup"

    private val LOG_TAG = "ContactUtils"

    // Picasso keeps targets only weakly, so pending ones are held here until they finish.
    private val pendingTargets = mutableSetOf<Target>()

    /**
     * Adds the photo as a raw DATA row and calls onDone in every path: right away when photoUrl is
     * null, or from Picasso's success or failure callback. NetworkPolicy.OFFLINE limits the load
     * to Picasso's caches, so an image that was never fetched ends in onBitmapFailed and the
     * intent goes out without a photo.
     */
    private fun attachPhoto(photoUrl: String?, intent: Intent, onDone: () -> Unit) {
        if (photoUrl == null) {
            onDone()
            return
        }

        val contactData = ArrayList<ContentValues>()

        val values = ContentValues()
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
        // The target is built and added to pendingTargets before into() runs, so even a
        // synchronous memory-cache hit finds it in the set when it removes itself.
        Picasso.get()
                .load(photoUrl)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .into(object : Target {
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        pendingTargets.remove(this)
                        onDone()
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                        pendingTargets.remove(this)
                        val stream = ByteArrayOutputStream()
                        // The JPEG bytes at quality 100 become the Photo.PHOTO column of the row.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        val byte = stream.toByteArray()
                        values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, byte)
                        // values and contactData are filled only here, so the photo row reaches
                        // the intent only when a bitmap arrived.
                        contactData.add(values)
                        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactData)
                        onDone()
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        // nop
                    }
                }.also { pendingTargets.add(it) })
    }

    /**
     * Puts a single Website row under Insert.DATA; a null website is stored as a null URL in that
     * row.
     */
    private fun attachWebsite(website: String?, intent: Intent) {
        val values = ContentValues()
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
        values.put(ContactsContract.CommonDataKinds.Website.URL, website)
        val contactData = ArrayList<ContentValues>()
        contactData.add(values)
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactData)
    }

    /**
     * ACTION_INSERT_OR_EDIT with the contact item type lets the contacts app offer either a new
     * contact or an existing one to merge into. Phone, email and postal address are all tagged as
     * work entries. onResult runs synchronously when there is no photo URL, and otherwise from
     * Picasso's callback.
     */
    private fun createInsertIntent(contact: ContactInfo, onResult: (Intent) -> Unit) {
        val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
        intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE

        intent.putExtra(ContactsContract.Intents.Insert.NAME, contact.name)

        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, contact.phone)
        intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, contact.secondaryPhone)

        intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, contact.email)

        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, contact.company)

        intent.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK)
        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, contact.postal)

        // must be set before the photo is attached, which may hand out the intent right away
        intent.putExtra("finishActivityOnSaveCompleted", true)

        // The website is attached before the photo, so the intent is otherwise complete before
        // attachPhoto can hand it to onResult.
        attachWebsite(contact.website, intent)
        attachPhoto(contact.photo, intent) {
            onResult(intent)
        }
    }

    /**
     * Only Organization rows are read. A contact with several such rows keeps the company and
     * title of the last row the cursor returns, and rows whose contact has no record are skipped.
     */
    private fun readOrganizations(resolver: ContentResolver, idToContact: MutableMap<String, ContactRecord>) {
        // read organization for each contact
        val organizationProjection = arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.CommonDataKinds.Organization.COMPANY,
                ContactsContract.CommonDataKinds.Organization.TITLE
        )

        resolver.query(
                ContactsContract.Data.CONTENT_URI,
                organizationProjection,
                "${ContactsContract.Data.MIMETYPE} = ?",
                arrayOf(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE),
                null
        )?.use {
            while (it.moveToNext()) {
                val contactId = it.getString(it.getColumnIndex(ContactsContract.Data.CONTACT_ID))
                val organization = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY))
                val jobTitle = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE))

                idToContact[contactId]?.organization = organization
                idToContact[contactId]?.jobTitle = jobTitle
            }
        }
    }

    /**
     * Reads every email row without a selection and does not deduplicate addresses. Each entry
     * pairs the localized type label, or the custom label for custom types, with the address.
     */
    private fun readEmails(resolver: ContentResolver, idToContact: MutableMap<String, ContactRecord>, context: Context) {
        // read email for each contact
        val emailProjection = arrayOf(
                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                ContactsContract.CommonDataKinds.Email.ADDRESS,
                ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.LABEL
        )

        resolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                emailProjection,
                null,
                null,
                null
        )?.use {
            while (it.moveToNext()) {
                val contactId = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID))
                val email = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS))
                val type = it.getInt(it.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE))
                val customTypeLabel = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Email.LABEL))
                val typeLabel = ContactsContract.CommonDataKinds.Email.getTypeLabel(context.resources, type, customTypeLabel)

                idToContact[contactId]?.emails?.add(typeLabel.toString() to email)
            }
        }
    }

    /**
     * Only this reader creates records. Any CONTACT_ID with a StructuredName row gets one, even
     * when both name parts are null, and findContacts filters those out later. A contact with
     * several name rows keeps the values of the last row read.
     */
    private fun readNames(resolver: ContentResolver, idToContact: MutableMap<String, ContactRecord>) {
        // read name for each contact
        val nameProjection = arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
        )

        resolver.query(
                ContactsContract.Data.CONTENT_URI,
                nameProjection,
                "${ContactsContract.Data.MIMETYPE} = ?",
                arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE),
                null
        )?.use {
            while (it.moveToNext()) {
                val contactId = it.getString(it.getColumnIndex(ContactsContract.Data.CONTACT_ID))
                val givenName = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
                val familyName = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))

                idToContact.getOrPut(contactId) { ContactRecord(contactId) }.also { record ->
                    record.givenName = givenName
                    record.givenName = givenName
                    record.familyName = familyName
                }
            }
        }
    }

    /**
     * Stores each number as typed, paired with its type label. The dedup key joins the contact id
     * with the normalized number, or the raw number when none is stored. For contact 12 with two
     * rows both normalized to "+49301234", the key is "12+49301234" twice, so only the first row
     * is kept. The same number on different contacts is kept for each. Rows of contacts without a
     * record are skipped.
     */
    private fun readPhones(resolver: ContentResolver, idToContact: MutableMap<String, ContactRecord>, appContext: Context) {
        val contactPhoneProjection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LABEL
        )
        val addedPhones = mutableSetOf<String?>()

        resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                contactPhoneProjection,
                // only phone numbers with numbers are desired
                "${ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER}>0 AND LENGTH(${ContactsContract.CommonDataKinds.Phone.NUMBER})>0",
                null,
                null
        )?.use {
            while (it.moveToNext()) {
                val contactId = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val normalizedPhone = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER))
                val phone = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val type = it.getInt(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                val customTypeLabel = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL))

                val typeLabel = ContactsContract.CommonDataKinds.Phone.getTypeLabel(appContext.resources, type, customTypeLabel)

                // check if we already have this phone number
                if (addedPhones.add(contactId + (normalizedPhone ?: phone))) {
                    // add phone number to contact
                    idToContact[contactId]?.phones?.add(typeLabel.toString() to phone)
                }
            }
        }
    }

    /**
     * Stores no image data, only a URI of the form Contacts.CONTENT_URI/<id>/photo, and only for
     * rows whose PHOTO_ID is set and whose contact already has a record.
     */
    private fun readPhotos(resolver: ContentResolver, idToContact: MutableMap<String, ContactRecord>) {
        // read photo for each contact
        val photoProjection = arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.CommonDataKinds.Photo.PHOTO_ID
        )

        resolver.query(
                ContactsContract.Data.CONTENT_URI,
                photoProjection,
                "${ContactsContract.Data.MIMETYPE} = ?",
                arrayOf(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE),
                null
        )?.use {
            while (it.moveToNext()) {
                val contactId = it.getString(it.getColumnIndex(ContactsContract.Data.CONTACT_ID))
                val photoPhotoId = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO_ID))

                if (photoPhotoId != null) {
                    val photoPhotoContactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId.toLong())
                    val photoUri = Uri.withAppendedPath(photoPhotoContactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
                    idToContact[contactId]?.photoUri = photoUri
                }
            }
        }
    }

    /**
     * The fragment starts the intent once it is ready, which may be after this call returns; the
     * result comes back to the fragment's onActivityResult with requestCode.
     */
    fun insertContact(parentFragment: Fragment, contactInfo: ContactInfo, requestCode: Int) {
        createInsertIntent(contactInfo) {
            parentFragment.startActivityForResult(it, requestCode)
        }
    }

    /**
     * Runs five provider queries synchronously and needs the READ_CONTACTS permission. The result
     * keeps the order in which readNames first met each contact id, because mutableMapOf preserves
     * insertion order.
     */
    fun findContacts(context: Context, filter: String?): List<ContactRecord> {
        val idToContact = mutableMapOf<String, ContactRecord>()

        val resolver = context.contentResolver

        // readNames must stay first, because the later readers only update records it created.
        readNames(resolver, idToContact)
        readPhones(resolver, idToContact, context)
        readEmails(resolver, idToContact, context)
        readOrganizations(resolver, idToContact)
        readPhotos(resolver, idToContact)

        // ignore contacts without names
        val withNames = idToContact.values.filter {
            !it.givenName.isNullOrEmpty() || !it.familyName.isNullOrEmpty()
        }

        // ignore contacts without phone numbers or emails
        val withData = withNames.filter {
            it.phones.isNotEmpty() || it.emails.isNotEmpty()
        }

        // keep only contacts matching any word of the filter text
        return if (filter.isNullOrBlank()) {
            withData
        } else {
            // Splitting on single spaces gives empty tokens for double spaces, so empty tokens
            // are dropped. A contact matches when any token appears, ignoring case, in the given
            // name, family name or organization.
            val searchTokens = filter.split(" ").map { it.trim() }.filter { it.isNotEmpty() }
            // With the filter "ann gmbh", a record with the given name "Johanna" matches through
            // "ann" alone. A null field never matches.
            withData.filter { record ->
                searchTokens.any { token ->
                    record.givenName?.contains(token, ignoreCase = true) == true
                            || record.familyName?.contains(token, ignoreCase = true) == true
                            || record.organization?.contains(token, ignoreCase = true) == true
                }
            }
        }
    }

    /**
     * A mutable record that the read functions fill in place; id is the provider CONTACT_ID as a
     * string and also its key in findContacts.
     */
    class ContactRecord(val id: String) {
        var givenName: String? = null
        var familyName: String? = null
        var organization: String? = null
        var jobTitle: String? = null

        var photoUri: Uri? = null

        /**
         * Each entry pairs a type label, localized or custom, with the phone number or email
         * address.
         */
        val phones = ArrayList<Pair<String, String>>()
        val emails = ArrayList<Pair<String, String>>()
    }
}
