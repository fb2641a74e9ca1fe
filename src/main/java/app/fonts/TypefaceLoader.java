package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Интерфейс для загрузки {@link Typeface}.
 */
public interface TypefaceLoader {
    /**
     * Загрузить или вернуть {@link Typeface}.
     *
     * @param context контекст приложения.
     * @return загруженный шрифт.
     */
    Typeface load(Context context);
}
