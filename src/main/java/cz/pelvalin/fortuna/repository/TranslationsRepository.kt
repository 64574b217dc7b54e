package cz.pelvalin.fortuna.repository

import android.content.Context
import org.json.JSONObject
import ro.casa.android.R

/** The app's texts by key, from res/raw/translations.json; a missing key reads as the key itself. */
class TranslationsRepository(context: Context) {
    private val translations = context.resources.openRawResource(R.raw.translations).bufferedReader().use { JSONObject(it.readText()) }

    fun translate(key: String): String = translations.optString(key, key)
}
