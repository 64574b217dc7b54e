package melnotro.tabs

import androidx.fragment.app.Fragment

/** Drives the selected tab's stack for the activity. */
interface TabController {
    fun onChildFragmentChanged(childFragment: Fragment, title: String?)

    fun onBackPressed(): Boolean

    fun canGoBack(): Boolean

    fun isStackRoot(): Boolean

    fun onRefresh()
}
