package platform

import app.random.RandomSource
import random.ThreadLocalRandomProvider

/**
 * Platform services the shared code needs.
 */
public open class PlatformSupport {

    /** The default random source: the calling thread's ThreadLocalRandom. */
    public open fun defaultPlatformRandom(): RandomSource = ThreadLocalRandomProvider()
}

/** The platform services in use. */
@JvmField
public val platformSupport: PlatformSupport = PlatformSupport()
