/*
 * Builds Coil cache keys for URIs; android.resource URIs get a configuration key appended, so each
 * configuration caches its own image.
 */
package cache

import android.net.Uri
import coil.key.Keyer
import coil.request.Options
import util.ConfigUtils

class UriCacheKeyFactory : Keyer<Uri> {

    override fun key(uri: Uri, options: Options): String {
        return if (uri.scheme == "android.resource") {
            val configurationHash = ConfigUtils.configurationKey(options.context.resources.configuration)
            "$uri-$configurationHash"
        } else {
            uri.toString()
        }
    }
}
