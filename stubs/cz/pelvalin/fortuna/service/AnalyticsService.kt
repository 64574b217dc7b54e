// Stand-in for the analytics service, which is outside the app: it keeps the events it is sent
// and logs each one.
package cz.pelvalin.fortuna.service

import android.os.Bundle
import android.util.Log

class AnalyticsService {
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun send(name: String, parameters: Bundle?) {
        events += name to parameters
        Log.i("Analytics", "$name $parameters")
    }
}
