/*
 * Shows job offers as entity items under a header that states how many offers there are. Its text,
 * colours and tracking name come from the JobOffersSection.Data passed in, and JobOffersSection
 * creates it for its CAROUSEL mode. Each item shows the offer title, the company name and either
 * the offer image or a placeholder. A click logs a select-content analytics event and then opens
 * the offer's detail page through pageManager. The full list page is built with the filter that
 * the data supplies.
 */
package app.sections

import android.view.View
import app.globalsearch.ListPageFragment
import app.realm.model.TopicRealmObject
import app.section.BackgroundEntitySection
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper

class JobOfferListSection(
        identifier: String? = null,
        maxVisibleCount: Int,
        private val data: JobOffersSection.Data,
) : BackgroundEntitySection<TopicRealmObject>(identifier, maxVisibleCount, data.sashColor, data = data) {

    /**
     * Serves as both sectionKey and the title, and is also the title passed to the list page
     * builder.
     */
    private val sectionId: String = data.sectionTitle
    private val jobOffers: List<TopicRealmObject> = data.jobOffers

    override fun getItems(): List<TopicRealmObject> = jobOffers

    override fun bindHeader(viewHolder: BackgroundHeaderViewHolder) {
        viewHolder.binding.let {
            // The count is the size of the full offer list, because getItems returns every offer
            // in the data.
            it.text.text = AppUtils.resFormat(R.string.job_offers_show_all_count, getItems().size)
            it.icon.setImageResource(R.drawable.job_offer_placeholder)
        }
    }

    override fun bindItem(viewHolder: BackgroundItemViewHolder, entity: TopicRealmObject) {
        viewHolder.binding.apply {
            // The offer title goes into the subtitle view and the company name into the title
            // view, so textColor tints the subtitle and subtitleColor tints the title. A colour is
            // applied only when it is non-null.
            subtitle.text = entity.requireTitle()
            data.textColor?.let { subtitle.setTextColor(it) }
            data.subtitleColor?.let { title.setTextColor(it) }
            title.text = DisplayTextHelper.instance.jobOfferCompanyName(entity)

            // Offers with no image URL show the placeholder drawable, and the rest are loaded by
            // Picasso.
            if (entity.imageUrl == null) {
                image.setImageResource(R.drawable.job_offer_placeholder)
            } else {
                Picasso.get().load(entity.imageUrl).into(image)
            }
        }
    }

    override fun onItemClicked(view: View, entity: TopicRealmObject) {
        // For example, trackingName "home" gives "home_sectionAllJobOffers", and an offer titled
        // "Engineer" with id 5 gives "Engineer_5".
        val sectionTitle = "${data.trackingName}_sectionAllJobOffers"
        val contentName = "${entity.requireTitle()}_${entity.id}"
        val contentType = AnalyticsTracker.ContentType.JOB_OFFER.toString()

        AnalyticsTracker.getInstance().logSelectContent(sectionTitle, contentName, contentType)

        // Opening comes after logging and uses the realm id, not the id used in the analytics
        // name.
        pageManager.jobOfferDetailBuilder
                .withJobOfferId(entity.requireRealmId())
                .build()
                .open()
    }

    /**
     * The data's filter function receives the builder before the title is set and before build
     * runs. Its default leaves the builder unchanged.
     */
    override fun buildListFragment(): ListPageFragment<*> = pageManager.jobOfferListBuilder
            .also { data.jobOfferListEntityTypeFilter(it) }
            .setTitle(sectionKey, data.contextName)
            .build()

    val sectionKey: String get() = sectionId

    override fun getTitle() = sectionKey
}
