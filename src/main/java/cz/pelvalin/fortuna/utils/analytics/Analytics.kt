/*
 * Sends a named analytics event, with optional parameters, through an AnalyticsService looked up
 * from Koin on each track call.
 */
package cz.pelvalin.fortuna.utils.analytics

import android.os.Bundle
import cz.pelvalin.fortuna.service.AnalyticsService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object Analytics : KoinComponent {
    fun track(
        name: String,
        parameters: Bundle? = null,
    ) = get<AnalyticsService>().send(name, parameters)
}
