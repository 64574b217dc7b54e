/*
 * Maps two string keys to their Android string resource ids.
 */
package fortuna.core.localisation.domain

import ro.casa.android.R

enum class StringKey(val resId: Int) {
    PREMATCH_EMPTY_TITLE(R.string.prematch_empty_title),
    PREMATCH_EMPTY_SUBTITLE(R.string.prematch_empty_subtitle)
}
