/*
 * Returns ThreadLocalRandom.current() on each createRandom call, so the instance depends on the
 * calling thread.
 */
package random

import app.random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Supplies the current thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomProvider : RandomProvider() {

    override fun createRandom(): Random = ThreadLocalRandom.current()

}
