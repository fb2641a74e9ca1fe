/*
 * Turns a page's section blocks into section items and publishes the ones with content to
 * observers through LiveData. initBlocks builds every block from scratch, while recreateBlocks
 * rebuilds only the chosen block indexes and keeps the rest. Three maps stay in step. sectionsMap
 * holds all sections per block index, configuredSectionsMap holds only those whose hasContent is
 * true, and sectionBlockIndex maps each section's uniqueId back to its block index. Saved
 * Parcelable states are kept by uniqueId and are dropped when a rebuild no longer yields that id.
 * Page lifecycle callbacks are forwarded to every built section.
 */
package app.channels

import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import app.message.Event
import app.section.SectionItem
import app.section.SectionListFragment
import app.sections.MenuItemProvider
import app.sections.SectionBlock
import app.sections.SectionBlock.DataSectionBlock
import app.sections.SectionBlock.ValueSectionBlock
import java.util.SortedMap
import app.action.PageItem

@StabilityInferred(parameters = 0)
abstract class SectionedPage : PageItem() {

    abstract val blockList: List<SectionBlock>

    /**
     * Subclasses build sections for the data blocks they know. Returning null makes createSections
     * throw, which marks the block as unsupported for this page.
     */
    abstract fun createSectionsForBlock(sectionBlock: DataSectionBlock<*>): List<SectionItem>?

    private val sectionStates = mutableMapOf<String, Parcelable>()
    private val sectionBlockIndex = mutableMapOf<String, Int>()
    /**
     * Both maps are sorted by block index, so flattening their values yields sections in blockList
     * order.
     */
    private val sectionsMap = sortedMapOf<Int, List<SectionItem>>()
    private val configuredSectionsMap = sortedMapOf<Int, List<SectionItem>>()

    protected val configuredSections: SortedMap<Int, List<SectionItem>>
        get() = configuredSectionsMap

    val sectionsLiveData = MutableLiveData<List<SectionItem>?>()

    /**
     * A MenuItemProvider is checked first, so a block that is also a data block goes through that
     * branch. A null from any branch becomes a MessageException naming the block and page classes.
     */
    @Throws(MessageException::class)
    private fun createSections(block: SectionBlock): List<SectionItem> = when (block) {
        is MenuItemProvider -> block.createSections(null)
        is DataSectionBlock<*> -> createSectionsForBlock(block)
        is ValueSectionBlock -> createSectionsForSimpleBlock(block)
    } ?: throw MessageException("Section block ${block.javaClass.name} not supported for Page ${javaClass.name}")

    /**
     * Empties the sections and saved states and posts an empty list, which makes needsInit true
     * again. configuredSectionsMap and sectionBlockIndex are not touched here.
     */
    fun clearSections() {
        sectionsMap.values.forEach { it.forEach { it.onLoad() } }
        sectionsMap.clear()
        sectionStates.clear()
        sectionsLiveData.postValue(emptyList())
    }

    open fun createSectionsForSimpleBlock(sectionBlock: ValueSectionBlock): List<SectionItem>? = sectionBlock.createSections(null)

    /**
     * fills the sectionsMap and sectionBlockIndex with the sections which are created from the BlockList.
     * POST NEW LIVE_DATA TO CONFIGURED SECTIONS
     */
    fun initBlocks() {
        // Any exception from one block aborts the whole loop and posts null, so observers can tell
        // a failed build (null) from a page with no content (empty list).
        try {
            sectionBlockIndex.clear()
            sectionsMap.clear()
            configuredSectionsMap.clear()
            sectionStates.clear()
            // For example, the third block gets sectionIndex 2, and each of its sections maps to 2
            // in sectionBlockIndex.
            blockList.forEachIndexed { index, block ->
                block.sectionIndex = index
                val sections = createSections(block)
                sections.forEach { section ->
                    sectionBlockIndex[section.uniqueId] = index
                    section.pageItem = this
                    section.onUnload()
                }
                val configuredSections = sections.filter { it.hasContent() }
                sectionsMap[index] = sections
                // A block whose sections all lack content gets no entry here, so
                // hasSectionWithItems stays false when no block has content.
                if (configuredSections.isNotEmpty()) {
                    configuredSectionsMap[index] = configuredSections
                }
            }
            // For example, {0:[a], 2:[b,c]} flattens to [a,b,c].
            sectionsLiveData.postValue(configuredSectionsMap.values.flatten())

        } catch (e: Exception) {
            Log.e("SectionedPageItem", "initBlocks() failed: ${e.message}", e)
            sectionsLiveData.postValue(null)
        }
    }

    /** True until initBlocks has built the sections, and again after clearSections. */
    fun needsInit(): Boolean = sectionsMap.isEmpty()

    /** True when at least one section of the page has content to show. */
    fun hasSectionWithItems(): Boolean = configuredSectionsMap.isNotEmpty()

    /**
     * This can be used to get your Section State
     * you need to call "saveSectionState" for this.
     * The state is stored under the section's uniqueId.
     */
    fun getSectionState(section: SectionItem) = sectionStates[section.uniqueId]

    fun recreateAllBlocks() {
        // Uses the keys of sectionsMap, so blocks without content are rebuilt too.
        recreateBlocks(*sectionsMap.keys.toIntArray())
    }

    private val pendingScrolls = mutableSetOf<Int>()

    /**
     * Recreates the block of the given section on the main thread; a block already waiting is not queued again.
     */
    fun requestBlockRecreation(section: SectionItem) {
        // Sections not registered by initBlocks or recreateBlocks are ignored.
        val index = sectionBlockIndex[section.uniqueId] ?: return
        // pendingScrolls holds the indexes that are queued but not yet run. Two calls for block 1
        // before the post runs give one rebuild.
        if (index in pendingScrolls) return

        pendingScrolls += index
        Handler(Looper.getMainLooper()).post {
            recreateBlocks(index)
            // The index is freed only after the rebuild, so requests made during it are dropped.
            pendingScrolls.remove(index)
        }
    }

    /**
     * Recreate the Section for those sectionIndexes
     * POST LIVE_DATA TO CONFIGURED SECTIONS
     */
    fun recreateBlocks(vararg sectionIndexes: Int) {
        sectionIndexes.forEach { sectionIndex ->
            try {
                // Old ids lose their index mapping first. Ids that the new sections reuse are
                // mapped again below.
                val oldSections = sectionsMap[sectionIndex]
                oldSections?.forEach { oldSection ->
                    sectionBlockIndex.remove(oldSection.uniqueId)
                    oldSection.onLoad()
                }
                // An unknown index throws here. The catch covers one index at a time, so the
                // others still rebuild and the final post still happens.
                val block = blockList[sectionIndex]
                val newSections = createSections(block)
                newSections.forEach { section ->
                    sectionBlockIndex[section.uniqueId] = sectionIndex
                    section.pageItem = this
                    section.onUnload()
                }
                removeStaleStates(oldSections, newSections)
                sectionsMap[sectionIndex] = newSections
                val newConfiguredSections = newSections.filter { it.hasContent() }
                if (newConfiguredSections.isNotEmpty()) {
                    configuredSectionsMap[sectionIndex] = newConfiguredSections
                } else {
                    // Removing the entry keeps a block that lost all content out of the published
                    // list.
                    configuredSectionsMap.remove(sectionIndex)
                }
            } catch (e: Exception) {
                Log.e("SectionedPageItem", "recreateBlockSections($sectionIndex) failed: ${e.message}", e)
            }
        }
        sectionsLiveData.postValue(configuredSectionsMap.values.flatten())
    }

    /**
     * For example, old [a,b] and new [b,c] drop a's state and keep b's. With no old sections,
     * nothing is removed.
     */
    private fun removeStaleStates(oldSections: List<SectionItem>?, newSections: List<SectionItem>) {
        if (oldSections != null) {
            val oldIds = oldSections.map { it.uniqueId }.toMutableList()
            oldIds.removeAll(newSections.map { it.uniqueId })
            oldIds.forEach { sectionStates.remove(it) }
        }
    }

    /**
     * Overwrites any earlier state stored under the same uniqueId.
     */
    fun saveSectionState(section: SectionItem, parcelable: Parcelable) {
        sectionStates[section.uniqueId] = parcelable
    }

    /**
     * Scroll requests, each holding a block index and an optional callback.
     */
    var scrollRequests =
        MutableLiveData<Event<Pair<Int, (() -> Unit)?>>>()
        private set

    fun scrollTo(blockIndex: Int, callback: (() -> Unit)? = null) {
        // The block index and callback are posted together as one pair; observers of
        // scrollRequests act on it.
        scrollRequests.postValue(Event(blockIndex to callback))
    }

    companion object {}

    override fun createFragment(): SectionListFragment {
        return SectionListFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearSections()
    }

    override fun onPause() {
        super.onPause()
        // Each lifecycle callback reaches the sections of every block, with or without content.
        sectionsMap.values.forEach { it.forEach { it.onPause() } }
    }

    override fun onResume() {
        super.onResume()
        sectionsMap.values.forEach { it.forEach { it.onResume() } }
    }

    override fun onStop() {
        super.onStop()
        sectionsMap.values.forEach { it.forEach { it.onStop() } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sectionsMap.values.forEach { it.forEach { it.onDestroy() } }
    }

}
