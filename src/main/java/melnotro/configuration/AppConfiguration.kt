/*
 * Loads the app configuration from a raw JSON resource into a mutable object and also stores that
 * object in ConfigHolder.configuration for other code to read. Missing optional sections become
 * null or false rather than errors.
 */
package melnotro.configuration

import android.content.Context
import app.account.ConfigHolder
import melnotro.appconfig.DualCurrencyConfig
import org.json.JSONObject
import ro.casa.android.R
import java.io.Serializable

/** The app's configuration, read from res/raw/configuration.json. */
class AppConfiguration(
    var vegas: Vegas?,
    var communityMode: Boolean,
    var currencyRateValues: Map<String, Double>?,
    var dualCurrency: DualCurrencyConfig,
    var featureCbFull: Boolean,
    var featureBetbuilder: Boolean,
) {
    /** The casino app: where to download it, its package names and the cross-sell dialog's texts. */
    class Vegas(
        val apk: String?,
        val packageName: String?,
        val fallbackPackageName: String?,
        val title: String?,
        val message: String?,
    ) : Serializable

    companion object {
        fun load(context: Context): AppConfiguration {
            // The whole resource is read into a string and the reader is closed by use before
            // parsing. Malformed JSON makes the JSONObject constructor throw a JSONException.
            val json = context.resources.openRawResource(R.raw.configuration).bufferedReader().use { JSONObject(it.readText()) }
            val vegas =
                json.optJSONObject("vegas")?.let {
                    Vegas(it.text("apk"), it.text("packageName"), it.text("fallbackPackageName"), it.text("title"), it.text("message"))
                }
            // Each key of currencyRateValues maps to its number; for example, {"A": 2.5} becomes a
            // map of A to 2.5. A missing object gives null, while a non-numeric value makes
            // getDouble throw.
            val rates = json.optJSONObject("currencyRateValues")?.let { r -> r.keys().asSequence().associateWith { r.getDouble(it) } }
            // Booleans read with optBoolean default to false when absent. dualCurrency is enabled
            // only when the object exists and its enabled field is true.
            return AppConfiguration(
                vegas = vegas,
                communityMode = json.optBoolean("communityMode"),
                currencyRateValues = rates,
                dualCurrency = DualCurrencyConfig(json.optJSONObject("dualCurrency")?.optBoolean("enabled") == true),
                featureCbFull = json.optBoolean("featureCbFull"),
                featureBetbuilder = json.optBoolean("featureBetbuilder"),
            ).also { ConfigHolder.configuration = it }
        }

        /**
         * isNull is true both for a missing key and for an explicit JSON null, so both give null
         * instead of letting getString throw or return text for a null value.
         */
        private fun JSONObject.text(name: String): String? = if (isNull(name)) null else getString(name)
    }
}
