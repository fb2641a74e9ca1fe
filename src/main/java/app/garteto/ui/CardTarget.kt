package app.garteto.ui

/** What a topic picker card (GarteToCardView) opens when clicked. */
enum class CardTarget {
    /** The topic page of a topic entry (TopicConfigActivity_). */
    TOPICCONFIG,

    /** A local file (HomeAsUpActivity_). */
    FILE
}
