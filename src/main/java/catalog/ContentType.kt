package catalog

/** Content types the settings can highlight. */
enum class ContentType {
    EXHIBITOR, PRODUCT, NEWS
}
