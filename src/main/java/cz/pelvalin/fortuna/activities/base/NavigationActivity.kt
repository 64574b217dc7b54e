package cz.pelvalin.fortuna.activities.base

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import cz.pelvalin.fortuna.activities.MultiNavigationActivity
import cz.pelvalin.fortuna.repository.TranslationsRepository
import cz.pelvalin.fortuna.utils.PersistentData
import cz.pelvalin.fortuna.viewmodel.UserViewModel
import fortuna.feature.prematch.ui.PrematchLeaguesFragment
import melnotro.binding.MainCoordinatorBinding
import melnotro.configuration.AppConfiguration
import melnotro.tabs.TabController
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ro.casa.android.R

/**
 * Shows the root binding, puts the main coordinator (toolbar as the action bar, tabs in its
 * frameLayout_container) into the content container, and hands Back to the attached tab controller.
 */
abstract class NavigationActivity<B : ViewBinding> : AppCompatActivity() {
    lateinit var binding: B
        private set
    private lateinit var contentContainer: ViewGroup
    private lateinit var coordinator: MainCoordinatorBinding
    var tabController: TabController? = null
        private set

    val persistentData: PersistentData by inject()
    val translationsRepository: TranslationsRepository by inject()
    val userViewModel: UserViewModel by viewModel()
    val appLaunchState: AppLaunchState by inject()
    val navigationState = NavigationState()
    val navigationDispatcher = NavigationDispatcher(this)
    val deepLinkHandler = DeepLinkHandler(this, navigationDispatcher)

    val isLaunchCompleted: Boolean get() = appLaunchState.isLaunchCompleted

    val contentRoot: View get() = coordinator.root

    /** The toolbar's navigation (up) button, once the toolbar has one. */
    val navigationIconView: View? get() = coordinator.toolbar.children.firstOrNull { it is ImageButton }

    fun setRootBinding(binding: B) {
        this.binding = binding
    }

    fun setContentContainer(container: ViewGroup) {
        contentContainer = container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        coordinator = MainCoordinatorBinding.bind(layoutInflater.inflate(R.layout.main_coordinator, contentContainer, false))
        contentContainer.addView(coordinator.root)
        setSupportActionBar(coordinator.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        onConfigurationLoaded(get(), translationsRepository)
    }

    /** Called with the app's configuration once it is loaded; subclasses apply it to their views. */
    open fun onConfigurationLoaded(
        configuration: AppConfiguration,
        tm: TranslationsRepository,
    ) = Unit

    open fun onRefresh() {
        tabController?.onRefresh()
    }

    abstract fun updateNavigationIcon(canGoBack: Boolean)

    fun updateContentPadding(view: View) {
        ViewCompat.requestApplyInsets(view)
    }

    fun attachTabController(tabController: TabController) {
        this.tabController = tabController
    }

    /** Called when the selected tab's stack changes. */
    fun onTabStackChanged() {
        updateNavigationIcon(tabController?.canGoBack() == true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (tabController?.onBackPressed() != true) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}

/** Whether the app's launch (terms, first navigation) has been completed in this process. */
class AppLaunchState {
    var isLaunchCompleted = false
}

class NavigationState {
    var isInteractionLocked = false
}

/** Takes the navigation that the start intent asks for: its deep link and navOptions. */
class DeepLinkHandler(private val activity: Activity, private val dispatcher: NavigationDispatcher) {
    fun handle() {
        val deepLink = activity.intent?.data ?: return
        @Suppress("DEPRECATION")
        dispatcher.navigate(deepLink, activity.intent.getBundleExtra("navOptions"))
    }
}

/**
 * Carries out a pending navigation: ro.casa.android://<tab> opens that tab; on the prematch tab a
 * filterId (query or navOptions, with an optional sportId) opens that selection on the tab's stack.
 */
class NavigationDispatcher(private val activity: NavigationActivity<*>) {
    private var deepLink: Uri? = null
    private var arguments = Bundle()

    fun navigate(deepLink: Uri, navOptions: Bundle?) {
        this.deepLink = deepLink
        arguments = Bundle(navOptions ?: Bundle()).apply { deepLink.queryParameterNames.forEach { putString(it, deepLink.getQueryParameter(it)) } }
    }

    fun dispatch() {
        val link = deepLink ?: return
        deepLink = null
        val tab = TABS[link.host] ?: return
        // The start tab's host is added by a pending transaction: run it, so that selecting the
        // link's tab finds that host and detaches it.
        activity.supportFragmentManager.executePendingTransactions()
        (activity as? MultiNavigationActivity)?.selectBottomTab(tab)
        val filterId = arguments.getString("filterId")
        if (tab == R.id.prematch && filterId != null) {
            activity.supportFragmentManager.executePendingTransactions()
            activity.tabController?.onChildFragmentChanged(PrematchLeaguesFragment.newInstance(arguments.getString("sportId"), filterId), null)
        }
    }

    companion object {
        private val TABS =
            mapOf(
                "homepage" to R.id.homepage,
                "prematch" to R.id.prematch,
                "live" to R.id.live,
                "tickets" to R.id.tickets,
                "community" to R.id.community,
                "menu" to R.id.menu,
            )
    }
}
