package cache

import android.net.Uri
import request.Options
import util.ConfigUtils

class UriCacheKeyFactory : CacheKeyFactory<Uri> {

    override fun createKey(uri: Uri, options: Options): String {
        // Resource URIs can resolve to different content per configuration, so the key carries a
        // configuration hash; other URIs key on their text alone.
        return if (uri.scheme == "android.resource") {
            val configurationHash = ConfigUtils.configurationKey(options.context.resources.configuration)
            "$uri-$configurationHash"
        } else {
            uri.toString()
        }
    }
}
