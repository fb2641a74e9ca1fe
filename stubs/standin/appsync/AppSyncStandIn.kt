// Installs the AppSync and Cognito stand-ins into Amplify. Call install() before the app's
// AmplifyClient.init() (e.g. from the test application or the start command, before
// Application.onCreate): the network plugins that init() adds are configured along with the
// stand-ins and then leave their categories, so every request goes to the in-memory backend.
package standin.appsync

import com.amplifyframework.core.Amplify

object AppSyncStandIn {
    val backend = AppSyncBackend()
    val auth = CognitoStandInAuthPlugin()
    private var installed = false

    @Synchronized
    fun install() {
        if (installed) return
        Amplify.addPlugin(AppSyncStandInApiPlugin(backend))
        Amplify.addPlugin(auth)
        installed = true
    }
}
