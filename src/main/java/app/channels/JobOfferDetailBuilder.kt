/*
 * Creates a JobOfferFragment for one job offer. Callers must call withJobOfferId before build,
 * which passes the id to the fragment returned by super.build().
 */
package app.channels

import javax.inject.Inject
import javax.inject.Provider
import app.action.PageItemBuilder

class JobOfferDetailBuilder
    @Inject
    constructor(provider: Provider<JobOfferFragment>?) :
    PageItemBuilder<JobOfferDetailBuilder, JobOfferFragment>(provider) {
        private var jobOfferId: String? = null

        fun withJobOfferId(jobOfferId: String): JobOfferDetailBuilder {
            this.jobOfferId = jobOfferId
            return this
        }

        override fun build(): JobOfferFragment {
            // This check fails with IllegalArgumentException before any fragment is obtained if
            // withJobOfferId was never called.
            val id = requireNotNull(jobOfferId) { "jobOfferId must be set" }
            val item = super.build()
            item.setJobOfferId(id)
            return item
        }
    }
