package de.elmenex.messeapp.core.gcm

import com.google.firebase.messaging.RemoteMessage
import initialization.ServiceInitializer
import javax.inject.Inject

/**
 * The app's Firebase messaging service (declared in the manifest): hands new registration tokens
 * and incoming push messages to the ServiceInitializer made for it.
 */
class FcmListenerService : FcmListenerServiceBase() {

    @Inject
    lateinit var serviceInitializerFactory: ServiceInitializer.Factory

    private val serviceInitializer: ServiceInitializer by lazy { serviceInitializerFactory.create() }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        serviceInitializer.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        serviceInitializer.onMessageReceived(message)
    }
}
