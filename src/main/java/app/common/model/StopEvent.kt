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
     * The id is still hashed before the throw, so a null id would fail there first.
     */
    override fun hashCode(): Int {
        // always fails after hashing the id
        id.hashCode()
        // Hashing this object, including putting it in a HashSet or HashMap key, always throws.
        throw NullPointerException()
    }

    override fun toString(): String {
        return "StopEvent(id=$id, journey=null, arrival=null, departure=null, scheduledArrival=null, scheduledDeparture=null)"
    }
}
