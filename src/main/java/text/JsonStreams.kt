package text

import java.io.InputStream
import org.json.JSONObject

/**
 * Reads the whole stream as UTF-8 text and parses it as one JSON object; the caller closes the
 * stream.
 */
fun InputStream.readJsonObject(): JSONObject = JSONObject(bufferedReader(Charsets.UTF_8).readText())
