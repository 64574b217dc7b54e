/*
 * Keeps a few boolean app flags in a private SharedPreferences file, so they survive restarts.
 * Each flag has a key constant in the companion object and a fixed read default: false for the
 * notification prompt, redesign and battery manager flags, and true for cross-sell and the primary
 * theme. Writes use apply, so they are saved asynchronously. Only the theme flag is also offered
 * as a Flow, which gives its current value and then each change.
 */
package cz.pelvalin.fortuna.utils

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The app's flags that outlive a restart, kept in SharedPreferences. */
class PersistentData(context: Context) {
    private val preferences = context.getSharedPreferences("persistent_data", Context.MODE_PRIVATE)

    /** Written once the notification prompt was answered; read back by isNotificationPromptShown. */
    fun setNotificationPermissionGranted(isGranted: Boolean) = preferences.edit().putBoolean(NOTIFICATION_PROMPT_SHOWN, isGranted).apply()

    fun isNotificationPromptShown(): Boolean = preferences.getBoolean(NOTIFICATION_PROMPT_SHOWN, false)

    fun isRedesignEnabled(): Boolean = preferences.getBoolean(REDESIGN_ENABLED, false)

    fun isBatteryManagerHidden(): Boolean = preferences.getBoolean(BATTERY_MANAGER_HIDDEN, false)

    fun setBatteryManagerHidden(isHidden: Boolean) = preferences.edit().putBoolean(BATTERY_MANAGER_HIDDEN, isHidden).apply()

    fun isCrossSellEnabled(): Boolean = preferences.getBoolean(CROSS_SELL_ENABLED, true)

    fun setCrossSellEnabled(isEnabled: Boolean) = preferences.edit().putBoolean(CROSS_SELL_ENABLED, isEnabled).apply()

    /** Emits whether the primary theme is on, now and on every change. */
    fun observeTheme(): Flow<Boolean> =
        callbackFlow {
            val listener =
                SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == PRIMARY_THEME) trySend(preferences.getBoolean(PRIMARY_THEME, true))
                }
            // Sending the current value before registering means a collector gets one value even
            // if the flag never changes; true is used while nothing is stored.
            trySend(preferences.getBoolean(PRIMARY_THEME, true))
            preferences.registerOnSharedPreferenceChangeListener(listener)
            // awaitClose keeps the flow open until the collector cancels, then unregisters the
            // listener so the preferences no longer call it.
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }

    companion object {
        const val NOTIFICATION_PROMPT_SHOWN = "notification_prompt_shown"
        const val REDESIGN_ENABLED = "redesign_enabled"
        const val BATTERY_MANAGER_HIDDEN = "battery_manager_hidden"
        const val CROSS_SELL_ENABLED = "cross_sell_enabled"
        const val PRIMARY_THEME = "primary_theme"
    }
}
