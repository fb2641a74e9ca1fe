package hashing

/** The extension form of [Hasher.hash] that Kotlin callers import as hashing.hash. */
fun String.hash(): String = Hasher.hash(this)
