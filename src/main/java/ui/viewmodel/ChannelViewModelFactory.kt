/*
 * Builds view models by reflection, passing one channel id to their constructor; instances come
 * only from the companion create, since the constructor is private.
 */
package ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChannelViewModelFactory private constructor(private val channelId: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws NoSuchMethodException unless the class has a public constructor taking a single
        // String.
        return modelClass.getConstructor(String::class.java)
            .newInstance(channelId) as T
    }

    companion object {
        fun create(channelId: String): ChannelViewModelFactory {
            return ChannelViewModelFactory(channelId)
        }
    }
}
