/*
 * Ignores its argument and returns null. One shared instance lives in the companion.
 */
package app.debug.logs

class NoOpVoidLambda : (Any?) -> Void? {

    override fun invoke(value: Any?): Void? = null

    companion object {
        val instance = NoOpVoidLambda()
    }
}
