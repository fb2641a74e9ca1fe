/*
 * Builds discover pages from the injected provider and hands each page the section blocks set on
 * the factory.
 */
package app.channels

import androidx.compose.runtime.internal.StabilityInferred
import app.sections.SectionBlock
import javax.inject.Inject
import javax.inject.Provider
import app.action.PageItemBuilder

@StabilityInferred(parameters = 0)
class DiscoverPageFactory @Inject constructor(
    pageItemProvider: Provider<DiscoverPage>,
) :  PageItemBuilder<DiscoverPageFactory, DiscoverPage>(pageItemProvider) {

    lateinit var sectionBlocks: List<SectionBlock>


    override fun build(): DiscoverPage {
        // Fails before building if sectionBlocks was never assigned, because reading an unset
        // lateinit property would throw later.
        if (!this::sectionBlocks.isInitialized) throw IllegalStateException("sectionBlocks must be set.")
        return super.build().also { it.blocks = sectionBlocks }
    }
}
