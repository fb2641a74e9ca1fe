/*
 * Binds each category and its matched exhibitors into a grid card with the category name, up to
 * eight exhibitor tiles with avatar images, and a footer link. Tiles are filled in list order from
 * the pair's second element. Clicking the footer opens an exhibitor list page filtered by the
 * category, and clicking a tile opens that exhibitor's organization page; both pages come from
 * builders on pageManager. setItems must run before binding, since data is lateinit.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Category
import app.data.model.MatchEntity
import app.text.hideView
import app.text.showView
import app.ui.binding.GridCardBinding
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ResourceIdsMany

class ExhibitorAdapter : BaseListAdapter<Pair<Category, List<MatchEntity>>, ExhibitorAdapter.ExhibitorViewHolder>() {

    lateinit var data: List<Pair<Category, List<MatchEntity>>>

    override fun getItems(): List<Pair<Category, List<MatchEntity>>> = data

    override fun setItems(items: List<Pair<Category, List<MatchEntity>>>) {
        data = items
    }

    private val pageManager = AppHolder.database.appComponent

    private fun openBravanoCategory(binding: GridCardBinding, category: Category, v: View?) {
        // The page title is copied from titleText, which holds the category name set during
        // binding.
        val bravanoPage = pageManager.exhibitorListBuilder
            .setTitle(binding.titleText.text.toString())
            .filterByCategoriesSorted(category.categoryId)
            .build()
        bravanoPage.open()
    }

    private fun openExhibitor(exhibitor: MatchEntity, v: View?) {
        // The exhibitor's realmId is used as the organization id of the page that opens.
        val org = pageManager.organizationBuilder
            .setOrganizationId(exhibitor.realmId)
            .build()
        org.open()
    }

    override fun onBindViewHolder(holder: ExhibitorViewHolder, position: Int) {
        val current = data[position]
        val category = current.first
        val bravano = current.second

        with(holder.binding) {
            titleText.text = category.name

            // Inside with, this is the card binding, passed on so the page can read its title.
            footerText.setOnClickListener { view ->
                openBravanoCategory(this, category, view)
            }

            // The index matches each of the eight tiles to an exhibitor by position. Bravano
            // past the eighth are not shown, and unused tiles are hidden.
            var index = 0

            listOf(
                itemOne,
                itemTwo,
                itemThree,
                itemFour,
                itemFive,
                itemSix,
                itemSeven,
                itemEight
            ).forEach { item ->
                val exhibitor = bravano.getOrNull(index)
                if (exhibitor == null) {
                    item.root.hideView()
                } else {
                    if (exhibitor.avatarUrl == null) {
                        // Cancelling first stops an image load still pending from this tile's
                        // previous bind from replacing the placeholder after it is set.
                        Picasso.get().cancelRequest(item.image)
                        item.image.setImageResource(ResourceIdsMany.exhibitor_placeholder)
                    } else {
                        Picasso.get()
                            .load(exhibitor.avatarUrl)
                            .into(item.image)
                    }
                    // Visibility and the click listener are set on every bind because recycled
                    // tiles keep those from their last exhibitor.
                    item.root.showView()

                    item.root.setOnClickListener { view ->
                        openExhibitor(exhibitor, view)
                    }
                }
                index++
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitorViewHolder {
        val binding = GridCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExhibitorViewHolder(binding)
    }

    class ExhibitorViewHolder(val binding: GridCardBinding) : RecyclerView.ViewHolder(binding.root)
}
