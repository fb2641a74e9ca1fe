package app.matches

/**
 * Pairs a String with an Int id through StampedValue.
 */
public class StringItem(text: String, id: Int)
    : StampedValue<String>(text, id)
