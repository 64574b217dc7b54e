/*
 * Manages one bottom-bar tab as a stack of child fragments placed in a container this fragment
 * creates itself. onCreate adds the tab's root only on first creation, because a restored fragment
 * manager brings its children back. Further screens are pushed with onChildFragmentChanged and
 * popped by back or by reselecting the tab. Each back-stack change and each resume tells the host
 * activity, when it is a NavigationActivity, that the stack may have changed.
 */
package melnotro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cz.pelvalin.fortuna.activities.base.NavigationActivity
import fortuna.feature.prematch.ui.PrematchLeaguesFragment
import ro.casa.android.R

/** Hosts one tab: its child fragments are the tab's stack, starting with the tab's root. */
class NavigationHostFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root is added outside the back stack, so popping can never remove it. commitNow
        // applies the add immediately instead of queuing it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.tab_stack_container, rootFragment(requireArguments().getInt(ARG_TAB))).commitNow()
        }
        childFragmentManager.addOnBackStackChangedListener { (activity as? NavigationActivity<*>)?.onTabStackChanged() }
    }

    /**
     * The frame's id must equal the container id used in every transaction here, so child views
     * land in it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrameLayout(inflater.context).apply { id = R.id.tab_stack_container }

    override fun onResume() {
        super.onResume()
        (activity as? NavigationActivity<*>)?.onTabStackChanged()
    }

    /** Pushes the fragment onto the tab's stack; the screen below stays in place, hidden. */
    fun onChildFragmentChanged(
        childFragment: Fragment,
        title: String?,
    ) {
        val transaction = childFragmentManager.beginTransaction()
        // The current top fragment is hidden rather than removed, so it keeps its state and view,
        // and popping this entry shows it again.
        childFragmentManager.fragments.lastOrNull()?.let { transaction.hide(it) }
        transaction.add(R.id.tab_stack_container, childFragment).addToBackStack(title).commit()
    }

    fun onTabReselected() {
        // A null name with the inclusive flag pops every entry, leaving just the root, since the
        // root was never on the back stack.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun onBackPressed(): Boolean = canGoBack().also { if (it) childFragmentManager.popBackStack() }

    /**
     * Only pushed screens create back-stack entries, so a count of zero means the root is showing.
     */
    fun canGoBack(): Boolean = childFragmentManager.backStackEntryCount > 0

    fun isStackRoot(): Boolean = !canGoBack()

    /**
     * Only the top fragment is refreshed, and only if it implements TabLifecycleListener.
     */
    fun onRefresh() {
        (childFragmentManager.fragments.lastOrNull() as? TabLifecycleListener)?.onRefresh()
    }

    companion object {
        private const val ARG_TAB = "tab"

        fun newInstance(tab: Int) = NavigationHostFragment().apply { arguments = bundleOf(ARG_TAB to tab) }

        /**
         * The prematch tab gets a leagues screen with no sport or filter. Every other tab id gets
         * an empty placeholder root.
         */
        private fun rootFragment(tab: Int): Fragment = if (tab == R.id.prematch) PrematchLeaguesFragment.newInstance(null, null) else TabRootFragment()
    }
}

/** The root of a tab whose screen is not part of this app: it holds the tab's stack and shows nothing. */
class TabRootFragment : Fragment(), TabLifecycleListener {
    override fun onTabHidden() = Unit
}
