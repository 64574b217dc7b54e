package melnotro.localisation

import android.content.Context
import fortuna.core.localisation.domain.StringKey

/**
 * Reads the app's strings by key from its string resources.
 */
class StringProvider(private val context: Context) {
    fun getString(key: StringKey): String = context.getString(key.resId)
}
