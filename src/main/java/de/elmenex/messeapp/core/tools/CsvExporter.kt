/*
 * Writes a CSV file named by the caller into a csvExport folder under the app's files directory,
 * in UTF-8. Data comes either from an input stream, which is copied as is and wins when both are
 * set, or from rows of fields. Callers set rows or a stream and a listener, then call export. The
 * listener receives the file or the IOException. Listener, stream and rows are cleared after every
 * attempt, so each export needs new setup.
 */
package de.elmenex.messeapp.core.tools

import android.content.Context
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import javax.inject.Inject
import javax.inject.Singleton
import org.zeroturnaround.zip.commons.IOUtils
import app.context.ContextProvider

@Singleton
class CsvExporter @Inject constructor(
    private val contextProvider: ContextProvider
) {
    interface ExportListener {
        fun onSuccess(result: File)
        fun onError(exception: Exception?)
    }

    private val separator: String = ";"
    private var rows: kotlin.collections.List<kotlin.collections.List<String>>? = null
    private var stream: java.io.InputStream? = null
    private var fileName: String? = null
    private var listener: ExportListener? = null

    private fun quoteField(value: String?): String {
        // Null becomes an empty unquoted field; other values are wrapped in quotes with inner
        // quotes doubled, so a"b is written as "a""b".
        return if (value == null) "" else "\"" + value.replace("\"", "\"\"") + "\""
    }

    private fun writeFile(): File {
        val ctx: Context = contextProvider.context!!
        val dir: File = File(ctx.filesDir.toString() + File.separator + "csvExport")
        val file: File = File(dir, fileName ?: "")
        // An old file of the same name is deleted first; the directory is created only when no
        // file exists yet.
        if (file.exists()) {
            file.delete()
        } else {
            dir.mkdirs()
        }
        val fos: FileOutputStream = FileOutputStream(file)
        val w: BufferedWriter = BufferedWriter(
            OutputStreamWriter(
                fos,
                Charset.forName("UTF-8")
            )
        )
        try {
            val input: java.io.InputStream? = this.stream
            if (input != null) {
                // Stream mode copies the bytes through unchanged, so no quoting or separators are
                // applied and the rows are ignored.
                IOUtils.copy(input, w, "UTF-8")
            } else {
                for (row: kotlin.collections.List<String> in rows!!) {
                    val last: Int = row.size - 1
                    var offset: Int = 0
                    for (field: String? in row) {
                        w.write(quoteField(field))
                        // Separators go only between fields: for a row of three, last is 2, so ";"
                        // follows offsets 0 and 1 but not 2.
                        if (offset < last) {
                            w.write(separator)
                        }
                        ++offset
                    }
                    w.append("\n")
                }
            }
        } finally {
            // Runs even if writing throws, closing the writer, the file stream under it and any
            // caller-supplied input stream.
            w.flush()
            w.close()
            val input: java.io.InputStream? = this.stream
            if (input != null) {
                input.close()
            }
        }
        return file
    }

    private fun finishExport() {
        try {
            val file: File = this.writeFile()
            // export complete
            listener?.onSuccess(file)
        } catch (e: IOException) {
            // export failed
            listener?.onError(e)
        } finally {
            // clean up state
            this.listener = null
            // Cleared in finally, so state is reset on success, on IOException, and also when
            // another exception escapes to the caller.
            this.stream = null
            this.rows = null
        }
    }

    fun export(fileName: String) {
        // Returns without calling the listener when there is no data, and keeps any listener
        // already set.
        if (rows == null && stream == null) {
            // nothing to do
            return
        }
        this.fileName = fileName
        finishExport()
    }

    fun setRows(rows: kotlin.collections.List<kotlin.collections.List<String>>?) {
        this.rows = rows
    }

    fun setStream(stream: java.io.InputStream?) {
        this.stream = stream
    }

    fun setListener(listener: ExportListener?) {
        this.listener = listener
    }
}
