package app.random

/**
 * Random source that draws every value from the [java.util.Random] its subclass supplies.
 */
public abstract class PlatformRandom : RandomSource() {

    public abstract fun platformRandom(): java.util.Random

    override fun nextInt(): Int = platformRandom().nextInt()

    override fun nextDouble(): Double = platformRandom().nextDouble()
}
