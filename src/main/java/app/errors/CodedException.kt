/*
 * Exception holding an integer code, set once at construction, with its message.
 */
package app.errors

class CodedException : Exception {
    val code: Int

    constructor(code: Int, message: String) : super(message) {
        this.code = code
    }
}
