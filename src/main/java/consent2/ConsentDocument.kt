/*
 * Holds one consent document's id, texts, full-text link and required flag.
 */
package consent2

data class ConsentDocument(
    val id: String,
    val required: Boolean,
    val title: String,
    val description: String,
    val checkboxText: String,
    val fulltextUrl: String,
)
