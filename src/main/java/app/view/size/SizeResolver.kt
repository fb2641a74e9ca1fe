package app.view.size

/**
 * Resolves the size an image should be loaded at.
 */
public interface SizeResolver {

    /** Suspends until the size is known. */
    public suspend fun resolveSize(): Size
}
