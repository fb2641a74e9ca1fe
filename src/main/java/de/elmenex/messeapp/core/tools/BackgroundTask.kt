/*
 * Runs the given lambda once on an AsyncTask worker thread; constructing the object is enough to
 * start it.
 */
package de.elmenex.messeapp.core.tools

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper

class BackgroundTask(private val task: () -> Unit) : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg params: Void?): Void? {
        task()
        return null
    }

    init {
        Handler(Looper.getMainLooper()).post {
            this@BackgroundTask.execute()
        }
    }
}
