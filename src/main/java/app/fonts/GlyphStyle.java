package app.fonts;

/**
 * Описание кастомного шрифта (символ и гарнитура).
 */
public interface GlyphStyle {
    /**
     * @return символ для отображения.
     */
    char getCharacter();

    /**
     * @return Загрузчик шрифта, предоставляющий {@link android.graphics.Typeface}.
     */
    TypefaceLoader getTypeface();
}
