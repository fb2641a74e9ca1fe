/*
 * Renders a description text limited to maxLines. When there is a section title, it is bolded at
 * the start of the text. A "show all" control appears either when a web URL exists or when the
 * text was ellipsized. Clicking the content or that control opens the web page if the URL is set;
 * otherwise it shows DescriptionDialogFragment, passing name, title and text in a Bundle under the
 * fragment's keys. The ellipsis check is posted to the view so it runs after layout, when the
 * TextView's Layout exists. normalizeText trims the text and collapses runs of blank lines before
 * display.
 */
package app.sections2

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.entryPoint
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.UiHelper
import app.section.SectionHeaderAdapter
import app.sections.DescriptionCell
import app.text.hasText
import app.text.hideView
import app.text.showView
import app.text.setTextOrHide

class DescriptionItem(
    id: String? = null,
    private val maxLines: Int,
    data: DescriptionCell.DescriptionData,
) : SectionHeaderAdapter<DescriptionItem.DescriptionHolder>(id), View.OnClickListener {

    private val descriptionData = data
    override fun getViewType(): Int = R.layout.view_section_item
    override fun getTitle(): String? = descriptionData.contextName

    private fun normalizeText(text: String?): String? {
        // Trims every character up to and including the space (whitespace and control characters)
        // from both ends, then shrinks three or more newlines to two. Example: "  A\n\n\n\nB \n"
        // becomes "A\n\nB".
        return text?.trim { it <= ' ' }?.replace("\n{3,}".toRegex(), "\n\n")
    }

    override fun bindHolder(holder: DescriptionHolder) {
        super.bindSectionHeader(holder)
        val sectionTitle = descriptionData.sectionTitle
        if (sectionTitle != null) {
            // listOfNotNull drops a null descriptionTitle, so the text may be the section title
            // alone.
            val parts = listOfNotNull(sectionTitle, descriptionData.descriptionTitle)
            val text = normalizeText(parts.joinToString("\n"))
            val span = SpannableStringBuilder(text).apply {
                // minOf keeps the span end inside the text, which trimming may have made shorter
                // than sectionTitle. Example: title "Hall " alone trims to "Hall", so the end is
                // 4, not 5.
                setSpan(StyleSpan(Typeface.BOLD), 0, minOf(sectionTitle.length, length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            holder.descriptionView.text = span
        } else {
            holder.descriptionView.text = normalizeText(descriptionData.descriptionTitle)
        }
        // maxLines is set before the posted check so the measured layout reflects the truncation.
        holder.descriptionView.maxLines = maxLines
        // Posting delays the check until after the layout pass, when getEllipsisCount has real
        // values.
        holder.view.post {
            if (descriptionData.webRepresentationUrl != null) {
                showView(holder.showAllView)
                holder.showAllView.setOnClickListener(this)
                holder.contentView.setOnClickListener(this)
            } else {
                val layout = holder.descriptionView.layout
                // Only the last line is checked, because truncation by maxLines puts the ellipsis
                // there.
                if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                    showView(holder.showAllView)
                    holder.showAllView.setOnClickListener(this)
                    holder.contentView.setOnClickListener(this)
                } else {
                    hideView(holder.showAllView)
                }
            }
        }
    }

    override fun createViewHolder(view: View) = DescriptionHolder(view)

    /**
     * Only descriptionTitle decides whether the card has content; a section title alone does not
     * count.
     */
    override fun hasContent() = descriptionData.descriptionTitle.hasText()

    override fun onClick(view: View) {
        val url = descriptionData.webRepresentationUrl
        if (url == null) {
            // Builds the dialog name from contextName and descriptionText, skipping blank ones.
            // Example: "Hall 3" and null give "Hall 3".
            val parts = listOf(descriptionData.contextName, descriptionData.descriptionText)
            val name = parts.filter { it.hasText() }.joinToString(": ")
            val args = Bundle().apply {
                putString(DescriptionDialogFragment.KEY_NAME, name)
                putString(DescriptionDialogFragment.KEY_TITLE, descriptionData.sectionTitle)
                // The dialog body gets descriptionTitle, the same text the card shows truncated.
                putString(DescriptionDialogFragment.KEY_TEXT, descriptionData.descriptionTitle)
            }
            UiHelper.showFragmentInContainer(DescriptionDialogFragment(), args)
        } else {
            val page = entryPoint.pageManager().externalLinkPageItemBuilder.setUrl(url).build()
            page.open()
        }
    }

    /**
     * The three views are looked up once per holder rather than on every bind.
     */
    class DescriptionHolder(view: View) : SectionHeaderAdapter.SectionViewHolder(view) {
        val contentView: View = view.findViewById(R.id.description_content)
        val descriptionView: TextView = view.findViewById(R.id.text_description)
        val showAllView: View = view.findViewById(R.id.text_section_header_show_all)
    }

    /**
     * Shown if `webRepresentationUrl` is [null].
     */
    class DescriptionDialogFragment : DialogFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.description_dialog, container, false)
            val closeElem = view.findViewById<View>(R.id.description_close)
            val nameElem = view.findViewById<TextView>(R.id.description_name)
            val titleElem = view.findViewById<TextView>(R.id.text_description_title)
            val descElem = view.findViewById<TextView>(R.id.text_description)
            val args = arguments
            if (args == null) {
                // Without arguments there is nothing to show, so the dialog dismisses itself and
                // returns the empty view.
                dismiss()
            } else {
                val name: String? = args.getString(KEY_NAME)
                val title: String? = args.getString(KEY_TITLE)
                val text: String? = args.getString(KEY_TEXT)
                nameElem.text = name
                descElem.text = text
                // The title view is hidden when no section title was passed.
                setTextOrHide(titleElem, title)
                closeElem.setOnClickListener {
                    dismiss()
                    // Closing also pops the activity's back stack after dismissing.
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
            return view
        }

        companion object {
            /**
             * The keys are prefixed with the class name so they do not clash with other entries in
             * the arguments Bundle.
             */
            const val KEY_NAME = "DescriptionDialogFragment.Name"
            const val KEY_TITLE = "DescriptionDialogFragment.Title"
            const val KEY_TEXT = "DescriptionDialogFragment.Text"
        }
    }

    companion object
}
