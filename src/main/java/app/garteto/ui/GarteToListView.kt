/*
 * Shows a titled horizontal list of topic entries. The header opens the full list page, and each
 * item opens its topic config page. update stores the entries, kind, title and layout choice in
 * this view's fields and asks the inner adapter to redraw. The adapter reads those same fields on
 * every bind. A snap helper makes scrolling settle with an item aligned, and smallLayout switches
 * every item between a compact and a big layout at once.
 */
package app.garteto.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.text.loadLocalFile
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.activities.HomeAsUpActivity_
import de.elmenex.messeapp.core.activities.TopicConfigActivity_
import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemKind
import topic.switcher.TopicEntry

class GarteToListView : FrameLayout {
    private val headerClickView: View
    private val titleView: TextView
    private val listView: RecyclerView
    private var title: String? = null
    private lateinit var kind: GarteToViewItemKind
    /**
     * Starts empty, so the adapter reports zero items until the first update.
     */
    private var items: List<TopicEntry> = ArrayList()
    /**
     * Read by both getItemViewType and onBindViewHolder, which must agree on the layout the holder
     * was inflated with.
     */
    private var smallLayout = false

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        inflate(context, LayoutIds.topic_switcher_list, this)

        headerClickView = findViewById(ViewIds.topic_switcher_list_header_click_view)
        titleView = findViewById(ViewIds.topic_switcher_list_title)
        listView = findViewById(ViewIds.topic_switcher_list_list_view)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        listView.layoutManager = layoutManager
        listView.adapter = TopicAdapter(context)
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(listView)
    }

    /**
     * An inner class, so it reads items and smallLayout from the enclosing view on each call
     * rather than holding its own copy.
     */
    inner class TopicAdapter(context: Context) : RecyclerView.Adapter<ItemViewHolder>() {
        private val inflater = LayoutInflater.from(context)

        /**
         * View type 1 means the small layout and 0 the big one. onCreateViewHolder relies on this
         * mapping.
         */
        override fun getItemViewType(position: Int): Int = if (smallLayout) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // The view type follows smallLayout, so holders of the other layout are not reused
            // after update refreshes the list with notifyDataSetChanged.
            val item = if (viewType == 1) {
                inflater.inflate(LayoutIds.small_list_item, parent, false)
            } else {
                inflater.inflate(LayoutIds.big_list_item, parent, false)
            }
            return ItemViewHolder(item)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // ItemViewHolder keeps no view references, so the child views are looked up again on
            // every bind.
            val topicConfig = items[position]
            val titleView: TextView
            val infoView: TextView
            val iconView: ImageView
            val clickView: View
            if (smallLayout) {
                titleView = holder.itemView.findViewById(ViewIds.small_list_title)
                infoView = holder.itemView.findViewById(ViewIds.small_list_info)
                iconView = holder.itemView.findViewById(ViewIds.small_list_image)
                clickView = holder.itemView.findViewById(ViewIds.small_list_click_view)
                // Small items allow two lines of info and big items one.
                infoView.maxLines = 2
            } else {
                titleView = holder.itemView.findViewById(ViewIds.big_list_title)
                infoView = holder.itemView.findViewById(ViewIds.big_list_info)
                iconView = holder.itemView.findViewById(ViewIds.big_list_icon)
                clickView = holder.itemView.findViewById(ViewIds.big_list_click_view)
                infoView.maxLines = 1
                val imageView = holder.itemView.findViewById<ImageView>(ViewIds.big_list_image)
                // When endTopic or detailTopic is null the image is cleared, so a recycled
                // holder does not keep the previous item's image.
                topicConfig.endTopic?.let {
                    imageView.loadLocalFile(it)
                } ?: imageView.setImageDrawable(null)
            }
            // The item's title text comes from the entry's imageUrl, and its info text comes from
            // formatDateRange.
            titleView.text = topicConfig.imageUrl
            infoView.text = topicConfig.formatDateRange()
            topicConfig.detailTopic?.let {
                iconView.loadLocalFile(it)
            } ?: iconView.setImageDrawable(null)

            // The listener captures this bind's entry. A later rebind replaces it, so a recycled
            // holder opens the entry it currently shows.
            clickView.setOnClickListener {
                openTopicConfig(topicConfig)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaces the whole list without diffing. notifyDataSetChanged rebinds every visible item,
     * and because the view type follows smallLayout, switching layouts makes the list create
     * holders of the other layout.
     */
    fun update(
        topicConfigs: List<TopicEntry>,
        kind: GarteToViewItemKind,
        title: String?,
        smallLayout: Boolean
    ) {

        this.items = topicConfigs
        this.smallLayout = smallLayout
        this.kind = kind
        this.title = title

        titleView.text = title
        /**
         * The listener reads title and kind when tapped, so the header opens with the values from
         * the latest update.
         */
        headerClickView.setOnClickListener {
            openTopicList()
        }

        listView.adapter?.notifyDataSetChanged()
    }

    /**
     * Opens the full list page for this section's title and kind. kind is lateinit, but this runs
     * only from the header listener, which is installed by update after kind is assigned.
     */
    private fun openTopicList() {
        AppHolder.database
            .pageManager
            .garteToItemProvider
            .setTitle(title)
            .setKind(kind)
            .build()
            .open(HomeAsUpActivity_::class.java)
    }

    /**
     * An entry whose id is null opens nothing.
     */
    private fun openTopicConfig(item: TopicEntry) {
        item.id?.let {
            AppHolder.database
                .pageManager
                .topicConfigPageBuilder
                .withTopicConfigId(it)
                .build()
                .open(TopicConfigActivity_::class.java)
        }
    }
}
