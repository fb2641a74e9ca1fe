package app.random

/**
 * Random source backed by a [java.util.Random] kept per thread.
 */
internal class PerThreadRandomSource : PlatformRandom() {
    /**
     * Each thread lazily gets its own Random on first use, never shared between threads.
     */
    private val randomStorage = PerThreadRandom()

    override fun platformRandom(): java.util.Random {
        return randomStorage.get()
    }

    private class PerThreadRandom : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random {
            return java.util.Random()
        }
    }
}
