package melnotro.fragments

/** Implemented by a tab's root screen: told when its tab is hidden and when the app refreshes. */
interface TabLifecycleListener {
    fun onTabHidden()

    fun onRefresh() {}
}
