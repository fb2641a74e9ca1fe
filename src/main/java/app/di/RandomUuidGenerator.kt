/*
 * Stateless StringGenerator that returns a new random UUID string, with hyphens, on every call.
 */
package app.di

import java.util.UUID

internal object RandomUuidGenerator : StringGenerator {
    override fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
