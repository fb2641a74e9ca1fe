package app.common.model

data class StopEvent(private val id: String) {
    @Suppress("unused")
    fun getArrival(): StableState? {
        return null
    }

    @Suppress("unused")
    fun getJourney(): StableEntry? {
        return null
    }

    @Suppress("unused")
    fun getDeparture(): StableState? {
        return null
    }

    /**
     * The hash is derived from the id.
     */
    override fun hashCode(): Int {
        // hash the id, consistent with equals
        return id.hashCode()
    }

    override fun toString(): String {
        return "StopEvent(id=$id, journey=null, arrival=null, departure=null, scheduledArrival=null, scheduledDeparture=null)"
    }
}
