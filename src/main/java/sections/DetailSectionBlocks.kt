package sections

import app.section.SectionItem
import app.sections.SectionBlock
import app.sections.SectionData

/**
 * A block that AppSettings' default lists name and for which no page builds sections: the block
 * switches of the pages pass over it, so it adds nothing to the page it is listed for.
 */
abstract class UnbuiltSectionBlock : SectionBlock.ValueSectionBlock() {
    override fun doCreateSections(data: Data?): List<SectionItem> = emptyList()
}

class AddressSection : UnbuiltSectionBlock()

class CompanySection : UnbuiltSectionBlock()

class DocumentsSection : UnbuiltSectionBlock()

class HighlightsSection : UnbuiltSectionBlock()

class LogoSection : UnbuiltSectionBlock()

class NewsTextSection : UnbuiltSectionBlock()

class PersonsSection(val displayMode: DisplayMode) : UnbuiltSectionBlock() {
    enum class DisplayMode {
        LIST
    }
}

class StandsSection(val displayMode: DisplayMode) : UnbuiltSectionBlock() {
    enum class DisplayMode {
        LIST
    }
}

class ContactSection : UnbuiltSectionBlock()

class FooterSection : UnbuiltSectionBlock()

class TagsSection : UnbuiltSectionBlock()

class VideoSection : UnbuiltSectionBlock()

class WebContentSection : UnbuiltSectionBlock()

class SocialMediaSection : UnbuiltSectionBlock()
