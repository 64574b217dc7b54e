/*
 * Wires the drawer's account views to UserViewModel when its lifecycle owner is created, and
 * refresh redraws them from the view model's current data. A swipe, the refresh button and changes
 * to the logged-in state reload or redraw the views. handleBack and toggle open and close the
 * drawer at its start edge.
 */
package cz.pelvalin.fortuna.utils

import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cz.pelvalin.fortuna.activities.base.NavigationActivity
import cz.pelvalin.fortuna.collectIn
import cz.pelvalin.fortuna.viewmodel.UserViewModel
import melnotro.binding.ActivityMainBinding
import melnotro.configuration.AppConfiguration
import org.koin.android.ext.android.get

/** The side drawer: the account layout, filled from the user's data. */
class DrawerMenu(
    private val activity: NavigationActivity<*>,
    private val userViewModel: UserViewModel,
    private val binding: ActivityMainBinding,
) : DefaultLifecycleObserver {
    private val account = binding.account

    /**
     * Runs once the observer's owner reaches CREATED; the collection started here is active only
     * while that owner is at least started.
     */
    override fun onCreate(owner: LifecycleOwner) {
        account.root.setOnRefreshListener { userViewModel.refreshData() }
        account.forceRefresh.setOnClickListener { userViewModel.refreshData() }
        account.logoutButton.setOnClickListener { userViewModel.logout { binding.drawerLayout.closeDrawer(GravityCompat.START) } }
        account.switchHideBalance.setOnCheckedChangeListener { _, _ -> refresh() }
        // A login loads the account, which refreshes the drawer through the user events.
        collectIn(userViewModel.getLoggedIn(), owner) { if (it == true) userViewModel.refreshData() else refresh() }
        refresh()
    }

    fun refresh() {
        val translations = activity.translationsRepository
        // The logged-in state is taken from the user id here, not from the getLoggedIn flow.
        val loggedIn = userViewModel.getUserId() != null
        account.root.isRefreshing = false
        // Joins whichever of the first and last name are present: ("A", null) gives "A", and
        // (null, null) gives an empty name.
        account.userNameText.text =
            if (loggedIn) userViewModel.getUserNamePair().toList().filterNotNull().joinToString(" ") else translations.translate("drawer.notloggedin")
        account.userLoginText.text = userViewModel.getUserName()
        account.pointsText.text = if (loggedIn) userViewModel.getUserLevel().toString() else ""
        account.balanceText.text =
            when {
                // The hide switch takes precedence, so the balance text shows as hidden even when
                // the user is logged out.
                account.switchHideBalance.isChecked -> translations.translate("drawer.balancehidden")
                else -> userViewModel.formatDualCurrencyBalance(activity.get<AppConfiguration>().dualCurrency)
            }
        account.clientWarningText.text = translations.translate("drawer.clientwarning")
        account.clientWarningText.isVisible = loggedIn && !userViewModel.isUserVerified()
        listOf<View>(account.balanceContainer, account.depositButton, account.logoutButton).forEach { it.isVisible = loggedIn }
    }

    /** Closes the drawer if it is open; says whether it was. */
    fun handleBack(): Boolean = binding.drawerLayout.isDrawerOpen(GravityCompat.START).also { if (it) binding.drawerLayout.closeDrawer(GravityCompat.START) }

    /**
     * handleBack closes an open drawer, so toggle opens the drawer only when it was closed.
     */
    fun toggle() {
        if (!handleBack()) binding.drawerLayout.openDrawer(GravityCompat.START)
    }
}
