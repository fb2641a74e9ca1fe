/*
 * Shows a card with a title, subtitle, info text, icon and key visual, and on a tap opens either a
 * topic config page or a file page. A caller picks the tap target with setLocalFile or
 * setTopicConfigId, which record what to open. bind fills the views and attaches the click
 * listener, and openTarget reads the recorded state only at tap time. If neither setter has run,
 * target stays null and a tap does nothing.
 */
package app.garteto.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.text.loadLocalFile
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import de.elmenex.messeapp.core.activities.TopicConfigActivity_
import de.elmenex.messeapp.core.tools.AppUtils
import files.LocalFile
class GarteToCardView : FrameLayout {
    private var localFile: LocalFile? = null
    private var topicConfigId: String? = null
    /**
     * Set by whichever setter ran last. While it is null, taps are ignored.
     */
    private var target: CardTarget? = null
    private val titleView: TextView
    private val cardView: CardView
    private val keyVisualView: ImageView
    private val iconView: ImageView
    private val subtitleView: TextView
    private val infoView: TextView
    private val clickView: View

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        inflate(context, LayoutIds.topic_switcher_card, this)
        // made in code, the card takes the list's width as its layout's root does
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        titleView = findViewById(ViewIds.topic_switcher_card_title)
        cardView = findViewById(ViewIds.topic_switcher_card_card)
        keyVisualView = findViewById(ViewIds.topic_switcher_card_image)
        iconView = findViewById(ViewIds.topic_switcher_card_icon)
        subtitleView = findViewById(ViewIds.topic_switcher_card_subtitle)
        infoView = findViewById(ViewIds.topic_switcher_card_info)
        clickView = findViewById(ViewIds.topic_switcher_card_click_view)
    }

    fun bind(
        title: String,
        subtitle: String,
        info: String,
        iconFile: LocalFile,
        keyvisualFile: LocalFile
    ) {

        titleView.text = title
        subtitleView.text = subtitle
        infoView.text = info

        iconView.loadLocalFile(iconFile)
        keyVisualView.loadLocalFile(keyvisualFile)

        // The listener captures none of the bound data. Because openTarget reads target,
        // topicConfigId and localFile when tapped, a setter called after bind still changes where
        // the tap goes.
        clickView.setOnClickListener {
            openTarget()
        }
    }

    /**
     * For TOPICCONFIG the stored id opens a topic config page. For FILE the app files path joined
     * with the file's local name opens a file page titled with the card's current title text. A
     * null id or a null file name makes the tap do nothing.
     */
    private fun openTarget() {
        when (target) {
            CardTarget.TOPICCONFIG -> topicConfigId?.let {
                AppHolder.database.pageManager.topicConfigPageBuilder.withTopicConfigId(it)
                    .build()
                    .open(TopicConfigActivity_::class.java)
            }
            CardTarget.FILE -> localFile?.localFilename?.let {
                AppHolder.database.pageManager.filePageItemBuilder.setFilePath(AppUtils.getFilesPath() + it)
                    .setTitle(titleView.text.toString())
                    .build()
                    .open(HomeAsUpActivity_::class.java)
            }

            else -> Unit
        }
    }


    /**
     * This switches the target to FILE even when file is null, and a tap then does nothing. Any
     * topic config id stored earlier is kept but no longer used.
     */
    fun setLocalFile(file: LocalFile?) {
        this.localFile = file
        target = CardTarget.FILE
    }

    /**
     * This switches the target to TOPICCONFIG even when id is null. A file set earlier is kept but
     * ignored.
     */
    fun setTopicConfigId(id: String?) {
        this.topicConfigId = id
        target = CardTarget.TOPICCONFIG
    }
}
