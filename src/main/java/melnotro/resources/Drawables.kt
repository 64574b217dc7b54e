/*
 * Gives the empty-list drawable's resource id a named constant.
 */
package melnotro.resources

import ro.casa.android.R

object Drawables {
    val EMPTY_LIST = R.drawable.empty_list
}
