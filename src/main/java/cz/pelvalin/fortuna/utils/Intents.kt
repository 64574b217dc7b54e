package cz.pelvalin.fortuna.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/** Starts the intent, or does nothing when no app can handle it. */
fun Context.startIntentSafely(intent: Intent): Boolean =
    try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
