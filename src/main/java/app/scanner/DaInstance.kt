package app.scanner

/**
 * Optional handler that gets each scanned code before the scanner parses it itself.
 */
interface DaInstance {
    /** Returns true when the code was consumed and needs no further handling. */
    fun handleQrCode(qrCode: String): Boolean
}
