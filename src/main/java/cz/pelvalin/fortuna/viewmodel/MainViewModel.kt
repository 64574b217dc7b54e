/*
 * Gives the UI configuration values and the cross-sell flag, and turns a request to open the Vegas
 * app into one navigation event. launchVegas chooses the event and puts it into a buffered
 * channel. navigationEvents exposes that channel as a flow, so each event reaches only one
 * collector.
 */
package cz.pelvalin.fortuna.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import cz.pelvalin.fortuna.utils.PersistentData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import melnotro.configuration.AppConfiguration

class MainViewModel(
    private val configuration: AppConfiguration,
    private val persistentData: PersistentData,
) : ViewModel() {
    sealed class Event {
        object Home : Event()

        class CrossSell(val data: AppConfiguration.Vegas) : Event()

        class OpenVegas(val intent: Intent) : Event()
    }

    /**
     * A buffered channel lets trySend succeed while nothing collects, until the buffer is full, so
     * an event sent before the UI subscribes is kept.
     */
    private val events = Channel<Event>(Channel.BUFFERED)

    fun navigationEvents(): Flow<Event> = events.receiveAsFlow()

    fun isCommunityMode(): Boolean = configuration.communityMode

    fun vegasPackageName(): String? = configuration.vegas?.packageName

    fun vegasFallbackPackageName(): String? = configuration.vegas?.fallbackPackageName

    fun setCrossSellEnabled(isEnabled: Boolean) = persistentData.setCrossSellEnabled(isEnabled)

    /** Opens the installed casino app, else offers it while cross-sell is on, else goes home. */
    fun launchVegas(intent: Intent?) {
        val vegas = configuration.vegas
        events.trySend(
            when {
                // A non-null intent always wins, even with cross-sell off. With no intent, a
                // configured Vegas and cross-sell on give CrossSell; anything else gives Home.
                intent != null -> Event.OpenVegas(intent)
                vegas != null && persistentData.isCrossSellEnabled() -> Event.CrossSell(vegas)
                else -> Event.Home
            },
        )
    }
}
