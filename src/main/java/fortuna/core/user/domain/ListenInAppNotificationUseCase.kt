package fortuna.core.user.domain

import android.content.Context
import android.widget.Toast
import cz.pelvalin.fortuna.service.InAppMessagingService

/** Shows the in-app messages that arrive while it listens. */
class ListenInAppNotificationUseCase(private val context: Context, private val service: InAppMessagingService) {
    suspend fun listen() {
        service.listen { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }
}
