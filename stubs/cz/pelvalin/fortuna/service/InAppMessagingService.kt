// Stand-in for the in-app messaging service, which is outside the app: it hands the messages sent
// to it to whoever listens at the time.
package cz.pelvalin.fortuna.service

import kotlinx.coroutines.flow.MutableSharedFlow

class InAppMessagingService {
    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)

    val listenerCount: Int get() = messages.subscriptionCount.value

    fun send(message: String) = messages.tryEmit(message)

    suspend fun listen(onMessage: (String) -> Unit): Nothing = messages.collect { onMessage(it) }
}
