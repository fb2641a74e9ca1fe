package app.match.backend

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the deletion of the profile logo.
 *
 * Three outcomes are distinguished:
 *
 *  1. **403 Forbidden** with an [onForbidden] hook — only the hook is invoked.
 *
 *  2. **Other non-2xx response or failure** — [onResult] is called with `false`.
 *
 *  3. **Success** — [onResult] is called with `true`.
 *
 * @param onForbidden optional hook called on 403.
 * @param message context used in log output.
 * @param onResult completion callback reporting whether the backend accepted the deletion.
 */
internal class ProfileLogoCallback(
    /** Called on 403 Forbidden. */
    private val onForbidden: (() -> Unit)?,
    private val message: String,
    /** Completion hook; receives true on successful backend deletion, false otherwise. */
    private val onResult: ((Boolean) -> Unit)?,
) : Callback<Void> {
    /**
     * Network or conversion failure: logged, then reported as an unsuccessful deletion.
     */
    override fun onFailure(call: Call<Void>, t: Throwable) {
        Log.e("BackendHelper", message, t)
        onResult?.invoke(false)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // A 403 skips onResult entirely when a forbidden hook exists; without a hook it falls
        // through and reports false.
        if (response.code() == 403 && onForbidden != null) {
            onForbidden.invoke()
            return
        }

        var success = false
        try {
            if (response.isSuccessful) {
                Log.d("BackendHelper", "profile logo deleted")
                success = true
            } else {
                // Reading the error body can throw; the catch keeps that from escaping the
                // callback.
                Log.e("BackendHelper", "$message: HTTP ${response.code()}\n${response.errorBody()?.string()}")
            }
        } catch (t: Exception) {
            Log.e("BackendHelper", message, t)
        } finally {
            // Runs on every path after the 403 check, so onResult fires exactly once with false
            // unless the response was successful.
            onResult?.invoke(success)
        }
    }
}
