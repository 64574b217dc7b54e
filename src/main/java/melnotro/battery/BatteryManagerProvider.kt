/*
 * Returns the battery-optimisation settings intent when some activity resolves it, and null
 * otherwise, so callers can check before starting it.
 */
package melnotro.battery

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Finds the device's battery-optimisation settings screen. */
class BatteryManagerProvider(private val context: Context) {
    fun intent(): Intent? =
        Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).takeIf { it.resolveActivity(context.packageManager) != null }
}
