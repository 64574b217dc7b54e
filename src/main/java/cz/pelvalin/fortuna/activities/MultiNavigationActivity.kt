/*
 * Runs the app's main screen: a bottom navigation bar whose items each open a tab backed by its
 * own NavigationHostFragment, plus a side drawer and several startup prompts.
 * TabFragmentController keeps the selected tab id and swaps tab fragments in the fragment manager,
 * using the tab id as the fragment tag. The activity hands the controller to the base class
 * through attachTabController, so back presses, refreshes and child changes go to the selected
 * tab's host fragment. onCreate must set the root binding and content container before calling
 * super, then restores the saved tab, wires the bar listeners, selects the tab and subscribes to
 * view model streams. onConfigurationLoaded inflates the bottom menu only once, chooses it by
 * community mode or by a configured vegas APK, and applies translated titles each time it runs.
 */
package cz.pelvalin.fortuna.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.toArgb
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import cz.pelvalin.fortuna.activities.base.NavigationActivity
import cz.pelvalin.fortuna.collectIn
import cz.pelvalin.fortuna.collectInState
import cz.pelvalin.fortuna.fragments.dialog.AlertDialogFactory
import cz.pelvalin.fortuna.fragments.dialog.VegasCrossSellDialog
import cz.pelvalin.fortuna.isLandscape
import cz.pelvalin.fortuna.repository.TranslationsRepository
import cz.pelvalin.fortuna.repository.UserRepository
import cz.pelvalin.fortuna.utils.DrawerMenu
import cz.pelvalin.fortuna.utils.analytics.Analytics
import cz.pelvalin.fortuna.utils.navigation.Navigation
import cz.pelvalin.fortuna.utils.startIntentSafely
import cz.pelvalin.fortuna.viewmodel.MainViewModel
import fortuna.core.brand.model.Brand
import fortuna.core.user.domain.UserEventType
import melnotro.battery.BatteryManagerProvider
import melnotro.binding.ActivityMainBinding
import melnotro.brand.BrandProvider
import melnotro.configuration.AppConfiguration
import melnotro.fragments.NavigationHostFragment
import melnotro.fragments.TabLifecycleListener
import melnotro.navigation.NavigationViewModel
import melnotro.tabs.TabController
import melnotro.timeouts.IndicatorColors
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ro.casa.android.R

class MultiNavigationActivity : NavigationActivity<ActivityMainBinding>(), VegasCrossSellDialog.Listener {
    /**
     * Keeps at most one fragment per tab in the manager, tagged with the tab id as a string, so
     * switching back to a tab finds its earlier fragment and stack by that tag.
     */
    class TabFragmentController(private val fragmentManager: FragmentManager) : TabController {
        /**
         * -1 means no tab yet; the first selectTab call with a real id takes the switching branch,
         * and the lookup for tag "-1" finds nothing, so nothing is hidden.
         */
        private var selectedTab = -1

        /**
         * Switching from homepage to live detaches the fragment tagged with the homepage id and
         * attaches the one tagged with the live id, or adds a new one on the first visit.
         * Selecting the already selected id goes to reselectTab instead.
         */
        fun selectTab(selectedTab: Int) {
            if (selectedTab != this.selectedTab) {
                // Get current fragment.
                val oldFragment = fragmentManager.findFragmentByTag(this.selectedTab.toString())
                val newFragment = fragmentManager.findFragmentByTag(selectedTab.toString())

                // Perform fragment transaction.
                val transaction = fragmentManager.beginTransaction()

                // Hide current fragment.
                if (oldFragment != null) {
                    // The host's first child fragment is told before the detach that its tab is
                    // leaving the screen.
                    val oldChildFragment = oldFragment.childFragmentManager.fragments[0]
                    if (oldChildFragment is TabLifecycleListener) {
                        oldChildFragment.onTabHidden()
                    }

                    // Detach, not remove, keeps the fragment and its back stack in the manager so
                    // a later attach can bring it back.
                    transaction.detach(oldFragment)
                }

                // Show new fragment.
                if (newFragment != null) {
                    transaction.attach(newFragment)
                } else {
                    // First visit to this tab: the tag equals the tab id string, so later lookups
                    // by id find this fragment.
                    transaction.add(
                        R.id.frameLayout_container,
                        NavigationHostFragment.newInstance(selectedTab),
                        selectedTab.toString(),
                    )
                }

                // The tab id is updated right after commit, even though the transaction itself
                // runs later when the manager executes pending work.
                transaction.commit()

                // Update current tab ID.
                this.selectedTab = selectedTab
            } else {
                // Re-selection of the tab.
                reselectTab(this.selectedTab)
            }
        }

        /**
         * This override and the ones below look up the selected tab's host by tag and cast it
         * without a null check, so selectTab must have run before they are called.
         */
        override fun onChildFragmentChanged(
            childFragment: Fragment,
            title: String?,
        ) {
            val navigationHostFragment =
                fragmentManager.findFragmentByTag(selectedTab.toString()) as NavigationHostFragment
            navigationHostFragment.onChildFragmentChanged(childFragment, title)
        }

        /**
         * Uses a safe cast, so reselecting a tab with no fragment yet does nothing.
         */
        fun reselectTab(tab: Int) {
            val navigationHostFragment =
                fragmentManager.findFragmentByTag(tab.toString()) as? NavigationHostFragment
            navigationHostFragment?.onTabReselected()
        }

        override fun onBackPressed(): Boolean {
            val navigationHostFragment =
                fragmentManager.findFragmentByTag(selectedTab.toString()) as NavigationHostFragment
            return navigationHostFragment.onBackPressed()
        }

        override fun canGoBack(): Boolean {
            val navigationHostFragment =
                fragmentManager.findFragmentByTag(selectedTab.toString()) as NavigationHostFragment
            return navigationHostFragment.canGoBack()
        }

        override fun isStackRoot(): Boolean {
            val navigationHostFragment =
                fragmentManager.findFragmentByTag(selectedTab.toString()) as NavigationHostFragment
            return navigationHostFragment.isStackRoot()
        }

        override fun onRefresh() {
            val navigationHostFragment =
                fragmentManager.findFragmentByTag(selectedTab.toString()) as NavigationHostFragment
            navigationHostFragment.onRefresh()
        }
    }

    private val brandProvider: BrandProvider by inject()

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            persistentData.setNotificationPermissionGranted(true)
        }

    private val navigationViewModel: NavigationViewModel by viewModel()

    private val mainViewModel: MainViewModel by viewModel()

    private lateinit var drawerMenu: DrawerMenu
    /**
     * Starts at homepage; onCreate overwrites it from saved state, and onConfigurationLoaded uses
     * it for the first selection after inflating the menu.
     */
    private var selectedTabId = R.id.homepage

    public override fun onConfigurationLoaded(
        configuration: AppConfiguration,
        tm: TranslationsRepository,
    ) {
        super.onConfigurationLoaded(configuration, tm)
        // True only when the configuration has a vegas section with a non-null apk.
        val hasVegas = configuration.vegas?.apk != null
        // prevents duplications in bottom tab bar
        if (binding.bottomNavigationView.menu.size() == 0) {
            // Community mode wins over vegas; with neither, the default menu is used.
            val menuRes =
                when {
                    mainViewModel.isCommunityMode() -> R.menu.bottom_navigation_community
                    hasVegas -> R.menu.bottom_navigation_vegas
                    else -> R.menu.bottom_navigation_menu
                }
            binding.bottomNavigationView.inflateMenu(menuRes)
            binding.bottomNavigationView.selectedItemId = selectedTabId
        }
        // Titles are reapplied on every call so new translations show up; findItem can return null
        // because not every menu holds every id.
        binding.bottomNavigationView.menu.findItem(R.id.homepage)?.title = translationsRepository.translate("bottomnavigation.home")
        binding.bottomNavigationView.menu.findItem(R.id.prematch)?.title = translationsRepository.translate("bottomnavigation.prematch")
        binding.bottomNavigationView.menu.findItem(R.id.live)?.title = translationsRepository.translate("bottomnavigation.live")
        binding.bottomNavigationView.menu.findItem(R.id.tickets)?.title = translationsRepository.translate("bottomnavigation.mybets")
        binding.bottomNavigationView.menu.findItem(R.id.community)?.title = translationsRepository.translate("bottomnavigation.forum")
        binding.bottomNavigationView.menu.findItem(R.id.vegas)?.title = translationsRepository.translate("bottomnavigation.vegas")
        binding.bottomNavigationView.menu.findItem(R.id.menu)?.title = translationsRepository.translate("bottomnavigation.menu")
        // Walks the item views to clear the left and right padding of each large label; if the
        // first child is not a BottomNavigationMenuView the count is 0 and the loop does nothing.
        val menuBottom = binding.bottomNavigationView.getChildAt(0) as? BottomNavigationMenuView
        val bottomItemsCount = menuBottom?.childCount ?: 0
        for (i in 0 until bottomItemsCount) {
            val itemBottom = menuBottom?.getChildAt(i)
            val itemTextView =
                itemBottom?.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)
            itemTextView?.apply { setPadding(0, paddingTop, 0, paddingBottom) }
        }
    }

    override fun onStartVegas(vegasStartIntent: Intent) {
        startActivity(vegasStartIntent)
    }

    override fun onCrossSellDismissed(dontShowAgain: Boolean) {
        // Ticking "don't show again" turns cross-sell off; dismissing without it keeps it on.
        mainViewModel.setCrossSellEnabled(isEnabled = !dontShowAgain)
    }

    override fun updateNavigationIcon(canGoBack: Boolean) {
        // With a back stack the up button shows a back arrow whose drawable depends on the
        // redesign flag; at a stack root the redesign hides the button and the older design shows
        // the hamburger.
        if (canGoBack) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(
                if (persistentData.isRedesignEnabled()) {
                    R.drawable.ic_redesign_back_arrow
                } else {
                    com.exponea.sdk.R.drawable.abc_ic_ab_back_material
                },
            )
            navigationIconView?.contentDescription = "ic_back"
        } else {
            // Show the hamburger icon unless the redesign is enabled.
            if (persistentData.isRedesignEnabled()) {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            } else {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_hamburger_menu)
                navigationIconView?.contentDescription = "ic_close"
            }
        }
        // Content padding is recomputed after the icon changes, because showing or hiding the up
        // button can change the toolbar.
        updateContentPadding(contentRoot)
    }

    public override fun onRefresh() {
        super.onRefresh()
        // drawerMenu is a lateinit set in onCreate, so this relies on onCreate having run.
        drawerMenu.refresh()
    }

    fun showBatteryManagerDialog() {
        // Returns early when the user chose "do not show" before or when the provider has no
        // intent to open.
        if (persistentData.isBatteryManagerHidden()) return
        val intent = get<BatteryManagerProvider>().intent()
        if (intent != null) {
            val builder = AlertDialog.Builder(this, R.style.BaseDialog)
            builder.setTitle(translationsRepository.translate("dialog.batterymanager.title"))
            builder.setMessage(translationsRepository.translate("dialog.batterymanager.message"))
            builder.setPositiveButton(translationsRepository.translate("dialog.batterymanager.add")) { _, _ -> startIntentSafely(intent) }
            builder.setNegativeButton(translationsRepository.translate("dialog.batterymanager.cancel")) { dialog, _ -> dialog.cancel() }
            // Only this button stores the hidden flag; cancel just closes, so the dialog shows
            // again on the next onCreate.
            builder.setNeutralButton(translationsRepository.translate("dialog.batterymanager.donotshow")) { dialog, _ ->
                persistentData.setBatteryManagerHidden(isHidden = true)
                dialog.cancel()
            }
            builder.show()
        }
    }

    override fun onBackPressed() {
        // An open drawer takes the back press first; only when it doesn't consume it does the base
        // class handle it.
        if (drawerMenu.handleBack()) {
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The bar is hidden in landscape and shown again in portrait on each configuration change.
        binding.bottomNavigationView.visibility =
            if (newConfig.isLandscape()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding and content container are set before super.onCreate, so they are already in
        // place when the base class runs.
        setRootBinding(ActivityMainBinding.inflate(layoutInflater))
        setContentContainer(binding.layoutActivityContentContainer)

        super.onCreate(savedInstanceState)
        // If the base class finished the activity during super.onCreate, the rest of the setup is
        // skipped.
        if (this.isFinishing) {
            return
        }

        deepLinkHandler.handle()

        // Notify that the deep link was empty.
        if (intent != null && intent.getBooleanExtra("empty_deeplink", false)) {
            AlertDialogFactory.emptyDeeplinkDialog(this).show()
        }

        // Registered as a lifecycle observer so the drawer gets the activity's lifecycle
        // callbacks.
        drawerMenu = DrawerMenu(this, userViewModel, binding)
        lifecycle.addObserver(drawerMenu)

        // Select tab from saved instances.
        selectedTabId =
            if (savedInstanceState != null) {
                // Reads the id that onSaveInstanceState stored and falls back to homepage if it is
                // missing.
                savedInstanceState.getInt(STACK_SAVED_STATE_KEY, R.id.homepage)
            } else {
                R.id.homepage
            }

        val tabController = TabFragmentController(supportFragmentManager)

        // Set listeners.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item: MenuItem ->
            trackNavigation(item)
            // hide virtual keyboard
            currentFocus?.windowToken?.let(navigationViewModel::hideKeyboard)

            // Vegas opens an external app instead of a tab; returning false keeps the bar's
            // selection on the current tab.
            if (item.itemId == R.id.vegas) {
                //  try if default app is installed, if not launch fallback vegas
                // A null package name is replaced with an empty string before lookup; if neither
                // the primary nor the fallback package resolves, a null intent is passed on.
                val launchIntent: Intent? =
                    packageManager.getLaunchIntentForPackage(mainViewModel.vegasPackageName() ?: "") ?: packageManager.getLaunchIntentForPackage(mainViewModel.vegasFallbackPackageName() ?: "")

                // Passes the intent even when both lookups gave null, leaving that case to the
                // view model.
                mainViewModel.launchVegas(launchIntent)
                // do not show vegas as selected
                return@setOnNavigationItemSelectedListener false
            }

            tabController.selectTab(item.itemId)
            true
        }

        // Set re-selected listener.
        binding.bottomNavigationView.setOnNavigationItemReselectedListener { item: MenuItem ->
            trackNavigation(item)
            // hide virtual keyboard
            currentFocus?.windowToken?.let(navigationViewModel::hideKeyboard)
            tabController.reselectTab(item.itemId)
        }

        // Indicator colours follow the theme only in community mode.
        if (mainViewModel.isCommunityMode()) {
            applyCorrectBottomMenuColors()
        }

        // The first tab is selected before the controller is attached, so the base class gets a
        // controller with a host fragment already tagged for the selected tab.
        tabController.selectTab(selectedTabId)
        attachTabController(tabController)

        // Collected on this activity; Home opens the home screen, CrossSell shows the dialog whose
        // callbacks are handled above, and OpenVegas tracks the app switch and starts the intent.
        collectIn(mainViewModel.navigationEvents(), this) {
            when (it) {
                MainViewModel.Event.Home -> Navigation.openHome(this)
                is MainViewModel.Event.CrossSell -> {
                    VegasCrossSellDialog
                        .newInstance(it.data)
                        .show(supportFragmentManager, "vegas_cross_sell_dialog")
                }
                is MainViewModel.Event.OpenVegas -> {
                    Analytics.track("app_switch", bundleOf("destination" to "vegas"))
                    startActivity(it.intent)
                }
            }
        }

        // Only after the terms are accepted is the launch marked complete (once) and pending
        // navigation dispatched.
        if (userViewModel.isTermsAccepted()) {
            if (!isLaunchCompleted) {
                // Update the current state.
                appLaunchState.isLaunchCompleted = true
            }
            // Try to dispatch navigation.
            navigationDispatcher.dispatch()
        }

        showBatteryManagerDialog()

        navigationViewModel.bottomBarHiddenState().observe(this) { isHidden ->
            binding.bottomNavigationView.isVisible = !isHidden
        }

        // Reacts only to REFRESHED user events while the activity is at least CREATED; a reached
        // limit shows the dialog and turns biometric login off.
        collectInState(
            userViewModel.getUserStateFlow().filter { it.eventType == UserEventType.REFRESHED },
            this,
            Lifecycle.State.CREATED,
        ) {
            if (userViewModel.isLimitReached()) {
                AlertDialogFactory.limitReachedDialog(this, null).show()
                userViewModel.setBiometricEnabled(false)
            }
        }

        // The drawer is rebuilt after a refresh, a failed refresh or a logout, so its user section
        // matches the current state.
        userViewModel.getUserStateFlow().asLiveData().observe(this) { e: UserRepository.UserState ->
            when (e.eventType) {
                UserEventType.NOT_REFRESHED, UserEventType.REFRESHED, UserEventType.LOGGED_OUT -> drawerMenu.refresh()
                else -> Unit
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so older devices
        // never get the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !persistentData.isNotificationPromptShown()
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * While interaction is locked the base class decides; otherwise the home button toggles the
     * drawer and any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (!navigationState.isInteractionLocked) {
            when (item.itemId) {
                android.R.id.home -> {
                    drawerMenu.toggle()
                    true
                }
                else -> {
                    false
                }
            }
        } else {
            super.onOptionsItemSelected(item)
        }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save current selected tab ID.
        outState.putInt(STACK_SAVED_STATE_KEY, binding.bottomNavigationView.selectedItemId)
    }

    /**
     * Picks a per-brand colour from IndicatorColors for the primary or non-primary theme and returns
     * it as an ARGB int for the active indicator.
     */
    private fun brandIndicatorColor(primary: Boolean): Int {
        // The when is used as a value over Brand with no else, so every Brand value needs a case
        // here; the Brand.CP case uses one colour for both themes.
        val color =
            when (brandProvider.brand) {
                Brand.CZ, Brand.RO, Brand.PL, Brand.SK -> {
                    if (primary) IndicatorColors.primary() else IndicatorColors.secondary()
                }
                Brand.CP -> {
                    IndicatorColors.cp()
                }
                Brand.HR -> {
                    if (primary) IndicatorColors.hrPrimary() else IndicatorColors.hrSecondary()
                }
            }
        return color.toArgb()
    }

    fun trackNavigation(item: MenuItem) {
        // Sends a per-tab event and then a shared navigation_main event; ids not listed, such as
        // the menu item, send only the shared event with "unknown".
        when (item.itemId) {
            R.id.community -> Analytics.track("bottomTabBar_click_community")
            R.id.homepage -> Analytics.track("bottomTabBar_click_home")
            R.id.live -> Analytics.track("bottomTabBar_click_live")
            R.id.prematch -> Analytics.track("bottomTabBar_click_prematch")
            R.id.tickets -> Analytics.track("bottomTabBar_click_bettingHistory")
            R.id.vegas -> Analytics.track("bottomTabBar_click_vegas")
        }
        val destination =
            when (item.itemId) {
                R.id.community -> "community"
                R.id.homepage -> "homepage"
                R.id.live -> "live"
                R.id.prematch -> "prematch"
                R.id.tickets -> "ticket"
                R.id.vegas -> "vegas"
                else -> "unknown"
            }
        Analytics.track("navigation_main", bundleOf("destination" to destination))
    }

    fun selectBottomTab(id: Int) {
        // Setting selectedItemId goes through the same item-selected listener as a tap, so
        // tracking and tab switching run as usual.
        binding.bottomNavigationView.selectedItemId = id
    }

    fun launchVegas(intent: Intent?) {
        mainViewModel.launchVegas(intent)
    }

    private fun applyCorrectBottomMenuColors() {
        // collectLatest reapplies the indicator colour on each theme emission; launched in
        // lifecycleScope, it stops when the activity is destroyed.
        lifecycleScope.launch {
            persistentData.observeTheme().collectLatest { primary ->
                binding.bottomNavigationView.itemActiveIndicatorColor =
                    ColorStateList.valueOf(brandIndicatorColor(primary))
            }
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            deepLink: Uri?,
            bundle: Bundle?,
        ): Intent =
            Intent(context, MultiNavigationActivity::class.java).also {
                it.data = deepLink
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                if (bundle != null) it.putExtra("navOptions", bundle)
            }

        /**
         * The same key is used for saving in onSaveInstanceState and for restoring in onCreate.
         */
        private const val STACK_SAVED_STATE_KEY = "currentStack"
    }
}
