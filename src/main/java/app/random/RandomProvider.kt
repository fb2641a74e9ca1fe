package app.random

/**
 * Random source that draws every value from the [java.util.Random] its subclass creates.
 */
public abstract class RandomProvider : RandomSource() {

    public abstract fun createRandom(): java.util.Random

    override fun nextInt(): Int = createRandom().nextInt()

    override fun nextDouble(): Double = createRandom().nextDouble()
}
