package de.elmenex.messeapp.core.tools

/**
 * Fills the placeholders of a template text, written `{$name}` as in the news source urls, with the
 * values of the entity's attributes; a name without attribute gives an empty text.
 */
class TemplateResolver private constructor(private val values: Map<String, String?>) {

    fun expandTemplate(template: String?): String? {
        template ?: return null
        return PLACEHOLDER.replace(template) { match -> values[match.groupValues[1]] ?: "" }
    }

    companion object {
        private val PLACEHOLDER = Regex("""\{\$(\w+)\}""")

        @JvmStatic
        fun create(values: Map<String, String?>): TemplateResolver = TemplateResolver(values)
    }
}
