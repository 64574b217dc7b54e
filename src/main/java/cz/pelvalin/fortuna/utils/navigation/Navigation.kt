/*
 * Switches to the home bottom tab only when the activity is a MultiNavigationActivity; otherwise
 * nothing happens.
 */
package cz.pelvalin.fortuna.utils.navigation

import android.app.Activity
import cz.pelvalin.fortuna.activities.MultiNavigationActivity
import ro.casa.android.R

object Navigation {
    fun openHome(activity: Activity) {
        (activity as? MultiNavigationActivity)?.selectBottomTab(R.id.homepage)
    }
}
