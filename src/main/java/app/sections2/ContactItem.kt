/*
 * Renders a contact card with a row of social network icons for the links that are present, plus a
 * list of label/value rows. Each row runs its callback on click and offers a copy menu on long
 * click. bindHolder binds the section header, then the social section, then clears and refills the
 * rows container so rebinding does not stack rows. URLs and label/value pairs are stored on the
 * views with setUrl and setLabelValue and read back by the two listener classes at click time, so
 * one listener instance can serve many views. hasContent reports content when there are rows or
 * non-empty social links.
 */
package app.sections2

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.ui.binding.LinearRowBinding
import app.ui.binding.ViewSocialMediaBinding
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.entryPoint
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.UiHelper
import app.section.SectionHeaderAdapter
import app.sections.SocialMediaCell
import app.text.hideView
import app.text.layoutInflater
import app.text.showView

class ContactItem(
    id: String? = null,
    private val contactData: SocialMediaCell.SocialMediaData,
) : SectionHeaderAdapter<ContactItem.ContactHolder>(id) {

    override fun getViewType(): Int = R.layout.view_social_media
    override fun getTitle(): String = AppUtils.resString(R.string.detail_block_contact)

    /**
     * @return `true` if the view was bound, `false` if the view was hidden.
     */
    private fun bindSocialMediaSection(h: ContactHolder, sm: SocialMediaCell.SocialMediaUrls?): Boolean {
        // A null or empty link set hides the whole icon strip instead of binding icons one by one.
        if (sm == null || sm.isEmpty()) {
            hideView(h.binding.socialMediaLayout)
            return false
        }
        h.binding.socialMediaLayout.apply {
            showView(this)
            // One listener serves all eight icons, because each icon carries its own URL.
            val clickListener = SocialLinkClickListener()
            bindSocialIcon(findViewById<ImageView>(R.id.ivFacebook), clickListener, sm.facebook, R.drawable.ic_facebook)
            bindSocialIcon(findViewById<ImageView>(R.id.ivTwitter), clickListener, sm.twitter, R.drawable.ic_twitter)
            bindSocialIcon(findViewById<ImageView>(R.id.ivInstagram), clickListener, sm.instagram, R.drawable.ic_instagram)
            bindSocialIcon(findViewById<ImageView>(R.id.ivXing), clickListener, sm.xing, R.drawable.ic_xing)
            bindSocialIcon(findViewById<ImageView>(R.id.ivLinkedin), clickListener, sm.linkedIn, R.drawable.ic_linkedin)
            bindSocialIcon(findViewById<ImageView>(R.id.ivYoutube), clickListener, sm.youtube, R.drawable.ic_youtube)
            bindSocialIcon(findViewById<ImageView>(R.id.ivPinterest), clickListener, sm.pinterest, R.drawable.ic_pinterest)
            bindSocialIcon(findViewById<ImageView>(R.id.ivTiktok), clickListener, sm.tiktok, R.drawable.ic_tiktok)
        }
        return true
    }

    /**
     * An icon shown by an earlier bind is hidden again here when its link is now null or empty.
     */
    private fun bindSocialIcon(view: ImageView, clickListener: SocialLinkClickListener, url: String?, @DrawableRes res: Int) {
        if (url.isNullOrEmpty()) {
            hideView(view)
        } else {
            showView(view)
            view.setImageResource(res)
            view.setOnClickListener(clickListener)
            view.setUrl(url)
        }
    }

    /**
     * Whether there are contact rows or social media links to show.
     */
    private fun hasAnyContent(data: SocialMediaCell.SocialMediaData): Boolean {
        val socialMedia = data.socialMedia
        // Example: rows null and socialMedia null gives false; rows holding one entry gives true
        // regardless of socialMedia.
        return !data.rows.isNullOrEmpty() || (socialMedia != null && !socialMedia.isEmpty())
    }

    override fun bindHolder(holder: ContactHolder) {
        val inflater = holder.binding.root.layoutInflater
        super.bindSectionHeader(holder)
        bindSocialMediaSection(holder, contactData.socialMedia)
        // Clears rows inflated by a previous bind of this recycled holder.
        holder.binding.rowsContainer.removeAllViews()
        contactData.rows?.forEach {
            // Each row is destructured into label, value, a copy tag and an optional click
            // callback.
            val (label, value, clipboardTag, callback) = it
            // attachToParent is true, so inflating also adds the row to the container.
            val binding = LinearRowBinding.inflate(inflater, holder.binding.rowsContainer, true)
            binding.firstText.setText(label)
            binding.secondText.setText(value)
            val lp = binding.container
            // A row with a null callback accepts the click but does nothing.
            lp.setOnClickListener { callback?.invoke() }
            lp.setOnLongClickListener(ClipboardLongClickListener())
            // The tag is read back by ClipboardLongClickListener when the row is long-clicked.
            lp.setLabelValue(clipboardTag)
        }
    }

    override fun createViewHolder(view: View) = ContactHolder(ViewSocialMediaBinding.bind(view))

    override fun hasContent() = hasAnyContent(contactData)

    class ContactHolder(val binding: ViewSocialMediaBinding) : SectionHeaderAdapter.SectionViewHolder(binding.root)

    /**
     * Offers copying the row's value when the row is long-clicked.
     */
    private class ClipboardLongClickListener : View.OnLongClickListener {

        override fun onLongClick(v: View): Boolean {
            // Returning false when no pair or no value is stored leaves the long click unconsumed.
            val (label, value) = v.getLabelValue() ?: return false
            // The menu is given the context from contextProvider rather than the clicked view's
            // context.
            UiHelper.showCopyMenu(entryPoint.contextProvider().context, v, label, value ?: return false)
            return true
        }
    }

    /**
     * Logs the click and opens the social media link.
     */
    private inner class SocialLinkClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // A view without a stored URL is ignored: nothing is logged and nothing is opened.
            val url = v.getUrl() ?: return
            AnalyticsTracker.getInstance().logActionEvent(
                AnalyticsTracker.ItemClassification.SOCIAL_MEDIA_LINK.toString(),
                url,
                AnalyticsTracker.ContentType.EXTERNAL_URL.toString(),
            )
            // The URL is logged before it is opened.
            AppUtils.openUrl(url, false)
        }
    }

    companion object
}
