/*
 * Launches MultiNavigationActivity under Robolectric and checks the bottom bar's tabs, each tab's
 * own fragment stack, the drawer, the up icon and the account panel in the drawer. Each test gets
 * its activity from launch(), which builds and sets it up and then calls idle() so pending
 * main-looper work and the drawer's slide settle before any assertion. push() adds a fragment to
 * the selected tab's host and idles again. Configuration and services come from the global Koin
 * context through get(). Some tests change AppConfiguration or the "persistent_data" preferences
 * and then relaunch, so later launches in the same test see the changed values.
 */
package cz.pelvalin.fortuna.activities

import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.time.Duration
import androidx.appcompat.app.ActionBar
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import cz.pelvalin.fortuna.repository.Account
import cz.pelvalin.fortuna.repository.CurrencyCode
import cz.pelvalin.fortuna.repository.TranslationsRepository
import cz.pelvalin.fortuna.service.AccountService
import cz.pelvalin.fortuna.utils.PersistentData
import melnotro.configuration.AppConfiguration
import melnotro.fragments.NavigationHostFragment
import melnotro.navigation.NavigationViewModel
import melnotro.timeouts.IndicatorColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import ro.casa.android.R

/** The main screen's tabs, stacks, drawer and navigation icon, from the app's own start. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Resolves T from the global Koin context, so the test reads and changes the same
     * AppConfiguration, AccountService and repositories that the activity was given.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Drawer of the most recently launched activity, which idle() scrolls. It is null until the
     * first launch, and then the safe call skips it.
     */
    private var drawer: DrawerLayout? = null

    // Robolectric draws nothing, so the drawer's slide (advanced in computeScroll) is driven here.
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { drawer?.computeScroll() } }

    /**
     * setup() takes the activity through create, start and resume and makes it visible. The drawer
     * is stored before idle() so its slide is driven while things settle. The controller is
     * returned so that tests can call recreate or configurationChange on it.
     */
    private fun launch() = Robolectric.buildActivity(MultiNavigationActivity::class.java).setup().also { drawer = it.get().binding.drawerLayout; idle() }

    /**
     * Returns the bottom menu titles in menu order, as plain strings, so they can be compared with
     * a list.
     */
    private fun MultiNavigationActivity.titles() = binding.bottomNavigationView.menu.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }

    /**
     * Each tab's host fragment is tagged with its menu item id in decimal, so the item id finds
     * it. The cast throws if no fragment has that tag.
     */
    private fun MultiNavigationActivity.host(tab: Int) = supportFragmentManager.findFragmentByTag(tab.toString()) as NavigationHostFragment

    /**
     * Pushes an empty Fragment onto the selected tab's stack, as a child screen would. The idle
     * lets the transaction and the navigation icon update finish.
     */
    private fun MultiNavigationActivity.push() {
        host(binding.bottomNavigationView.selectedItemId).onChildFragmentChanged(Fragment(), "pushed")
        idle()
    }

    /**
     * Mode 0 is MODE_PRIVATE. The tests write PersistentData keys here and expect the running
     * activity to react to them.
     */
    private fun preferences() = RuntimeEnvironment.getApplication().getSharedPreferences("persistent_data", 0)

    @Test
    fun startShowsTheMenuOfTheModeWithTranslatedTitlesAndTheHomeTab() {
        val activity = launch().get()
        // With the default configuration the menu has five tabs, and Casino is last.
        assertEquals(listOf("Home", "Sports", "Live", "My bets", "Casino"), activity.titles())
        val home = activity.host(R.id.homepage)
        // The home host's view must sit directly inside frameLayout_container.
        assertEquals(R.id.frameLayout_container, (home.requireView().parent as View).id)
        // Only a fresh launch reads the changed configuration. With vegas cleared the last tab is
        // "Menu", and with communityMode set it is "Community".
        get<AppConfiguration>().vegas = null
        assertEquals("Menu", launch().get().titles().last())
        get<AppConfiguration>().communityMode = true
        assertEquals("Community", launch().get().titles().last())
        // A key that has no translation comes back unchanged.
        assertEquals("no.such.key", get<TranslationsRepository>().translate("no.such.key"))
    }

    @Test
    fun tabsKeepTheirStacksAndBackPopsThemBeforeLeaving() {
        val activity = launch().get()
        val nav = activity.binding.bottomNavigationView
        nav.selectedItemId = R.id.prematch
        idle()
        // After switching tabs, the previous host is detached, not removed, so its stack is kept.
        assertTrue(activity.host(R.id.homepage).isDetached)
        activity.push()
        assertTrue(activity.host(R.id.prematch).canGoBack())
        nav.selectedItemId = R.id.live
        idle()
        // Leaving the tab and coming back keeps the pushed screen.
        nav.selectedItemId = R.id.prematch
        idle()
        assertTrue(activity.host(R.id.prematch).canGoBack())
        // Selecting the tab that is already selected pops its stack back to the root.
        nav.selectedItemId = R.id.prematch
        idle()
        assertTrue(activity.host(R.id.prematch).isStackRoot())
        activity.push()
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        // While the drawer is open, back only closes it and leaves the stack alone. The next back
        // pops the stack, and a back at the root finishes the activity.
        activity.onBackPressed()
        idle()
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertTrue(activity.host(R.id.prematch).canGoBack())
        activity.onBackPressed()
        idle()
        assertTrue(activity.host(R.id.prematch).isStackRoot())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun upButtonTogglesTheDrawerAndTheIconFollowsTheStack() {
        val activity = launch().get()
        val drawer = activity.binding.drawerLayout
        // At the stack root the icon is described as "ic_close", and the up item toggles the
        // drawer.
        assertEquals("ic_close", activity.navigationIconView?.contentDescription)
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // While interaction is locked, the up press is ignored and the drawer stays open.
        activity.navigationState.isInteractionLocked = true
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        activity.navigationState.isInteractionLocked = false
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        activity.push()
        // Once a screen is pushed, the icon is described as "ic_back".
        assertEquals("ic_back", activity.navigationIconView?.contentDescription)
        // With REDESIGN_ENABLED stored, popping back to the root is expected to drop the
        // home-as-up display option entirely.
        preferences().edit().putBoolean(PersistentData.REDESIGN_ENABLED, true).commit()
        activity.onBackPressed()
        idle()
        assertEquals(0, activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
    }

    @Test
    fun bottomBarFollowsOrientationAndTheViewModelAndTheTabSurvivesRecreation() {
        val controller = launch()
        val activity = controller.get()
        val nav = activity.binding.bottomNavigationView
        // The landscape qualifier hides the bottom bar, and portrait shows it again.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        assertEquals(View.GONE, nav.visibility)
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        assertEquals(View.VISIBLE, nav.visibility)
        val navigationViewModel = activity.getViewModel<NavigationViewModel>()
        // The view model can also hide the bar, whatever the orientation.
        navigationViewModel.setBottomBarHidden(true)
        assertEquals(View.GONE, nav.visibility)
        navigationViewModel.setBottomBarHidden(false)
        assertEquals(View.VISIBLE, nav.visibility)
        val imm = activity.getSystemService(InputMethodManager::class.java)
        imm.showSoftInput(nav, 0)
        // hideKeyboard, given the bar's window token, closes the soft input that was just opened.
        navigationViewModel.hideKeyboard(nav.windowToken)
        assertFalse(shadowOf(imm).isSoftInputVisible)
        // The selected tab survives recreate, and its host in the new activity is attached.
        nav.selectedItemId = R.id.live
        controller.recreate()
        idle()
        val recreated = controller.get()
        assertEquals(R.id.live, recreated.binding.bottomNavigationView.selectedItemId)
        assertFalse(recreated.host(R.id.live).isDetached)
    }

    @Test
    fun drawerShowsTheAccountAndFollowsTheUserEvents() {
        val activity = launch().get()
        val account = activity.binding.account
        // Signed out, the panel shows "Not logged in" and the logout button is hidden.
        assertEquals("Not logged in", account.userNameText.text)
        assertEquals(View.GONE, account.logoutButton.visibility)
        // Signing in through AccountService reaches the drawer after idle. With verified false,
        // the client warning is expected to be visible.
        get<AccountService>().signIn(
            Account(1, "7", "jnovak", "Jan", "Novak", balance = 100.0, currency = CurrencyCode.RON, sessionId = "s", sessionTimeout = 0, verified = false),
        )
        idle()
        assertEquals("Jan Novak", account.userNameText.text)
        assertEquals("jnovak", account.userLoginText.text)
        assertEquals("100.0 RON", account.balanceText.text)
        assertEquals(View.VISIBLE, account.clientWarningText.visibility)
        // The hide-balance switch masks the amount at once, with no idle.
        account.switchHideBalance.isChecked = true
        assertEquals("•••", account.balanceText.text)
        account.logoutButton.performClick()
        idle()
        assertEquals("Not logged in", account.userNameText.text)
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        // After logout the drawer is opened again. The first back closes it. The second call
        // reports false because the drawer was already closed.
        assertTrue(activity.drawerHandlesBack())
        assertFalse(activity.drawerHandlesBack())
    }

    /**
     * True only when the drawer was open before the back press and the activity did not finish
     * because of it.
     */
    private fun MultiNavigationActivity.drawerHandlesBack(): Boolean {
        val wasOpen = binding.drawerLayout.isDrawerOpen(GravityCompat.START)
        onBackPressed()
        idle()
        return wasOpen && !isFinishing
    }

    @Test
    fun communityModeColoursTheActiveIndicatorByBrandAndTheme() {
        // Set before launch, because the menu is built when the activity starts.
        get<AppConfiguration>().communityMode = true
        val activity = launch().get()
        val nav = activity.binding.bottomNavigationView
        assertNotNull(nav.menu.findItem(R.id.community))
        assertEquals(IndicatorColors.primary().toArgb(), nav.itemActiveIndicatorColor!!.defaultColor)
        // Setting PRIMARY_THEME to false switches the indicator to the secondary colour after an
        // idle, with no relaunch.
        preferences().edit().putBoolean(PersistentData.PRIMARY_THEME, false).commit()
        idle()
        assertEquals(IndicatorColors.secondary().toArgb(), nav.itemActiveIndicatorColor!!.defaultColor)
    }
}
