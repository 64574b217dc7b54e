/*
 * Drives MultiNavigationActivity under Robolectric to check the vegas tab, start-up dialogs, deep
 * links, the notification permission request and tab analytics. Each test launches fresh
 * activities through launch, which idles the main looper so posted work finishes first. Shared
 * objects such as PersistentData, AccountService and AnalyticsService come from the global Koin
 * context. Because of that, what one launch writes is seen by the next launch within the same
 * test.
 */
package cz.pelvalin.fortuna.activities

import android.Manifest
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cz.pelvalin.fortuna.activities.base.AppLaunchState
import cz.pelvalin.fortuna.repository.Account
import cz.pelvalin.fortuna.repository.CurrencyCode
import cz.pelvalin.fortuna.repository.UserRepository
import cz.pelvalin.fortuna.service.AccountService
import cz.pelvalin.fortuna.service.AnalyticsService
import cz.pelvalin.fortuna.utils.PersistentData
import fortuna.feature.prematch.ui.PrematchLeaguesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ro.casa.android.R

/** The main screen's vegas tab, dialogs, deep links, notification prompt and analytics. */
@RunWith(RobolectricTestRunner::class)
class MainScreenActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Resolves from the running global Koin container, so the test reads the same instances the
     * activity used.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup takes the activity through creation to a resumed, visible state, and the extra idle
     * runs what that posted.
     */
    private fun launch(intent: Intent? = null) = Robolectric.buildActivity(MultiNavigationActivity::class.java, intent).setup().get().also { idle() }

    /**
     * Returns null when no dialog has been shown since the last reset. The cast assumes the latest
     * dialog is an appcompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun latestTitle() = latestDialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun vegasTabOpensTheInstalledAppOrCrossSellsItOrGoesHome() {
        val activity = launch()
        val nav = activity.binding.bottomNavigationView
        // Starting from prematch shows that selecting vegas does not keep vegas selected: the
        // previous tab stays selected while the cross-sell dialog opens.
        nav.selectedItemId = R.id.prematch
        nav.selectedItemId = R.id.vegas
        idle()
        assertEquals(R.id.prematch, nav.selectedItemId)
        val dialog = activity.supportFragmentManager.findFragmentByTag("vegas_cross_sell_dialog") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting the dialog starts an activity whose data is the configured download link, and
        // cross-sell stays enabled.
        idle()
        assertEquals(Uri.parse("https://downloads.example.com/vegas.apk"), shadowOf(activity).nextStartedActivity.data)
        assertTrue(get<PersistentData>().isCrossSellEnabled())
        nav.selectedItemId = R.id.vegas
        // Shown again, the dialog is dismissed with its checkbox ticked, which turns cross-sell
        // off in PersistentData.
        idle()
        val again = activity.supportFragmentManager.findFragmentByTag("vegas_cross_sell_dialog") as DialogFragment
        ((again.dialog as AlertDialog).findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as CheckBox).isChecked = true
        again.dismiss()
        idle()
        assertFalse(get<PersistentData>().isCrossSellEnabled())
        // With cross-sell off and the casino app not installed, selecting vegas moves the bar to
        // the homepage tab instead.
        nav.selectedItemId = R.id.vegas
        idle()
        assertEquals(R.id.homepage, nav.selectedItemId)
        val vegas = ComponentName("ro.casa.vegas.lite", "ro.casa.vegas.lite.Main")
        // Registering a launcher activity for the casino package makes it count as installed, so
        // the next tap starts that component and logs app_switch as the latest analytics event.
        shadowOf(app.packageManager).addActivityIfNotPresent(vegas)
        shadowOf(app.packageManager).addIntentFilterForActivity(vegas, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        nav.selectedItemId = R.id.vegas
        idle()
        assertEquals(vegas, shadowOf(activity).nextStartedActivity.component)
        assertEquals("app_switch", get<AnalyticsService>().events.last().first)
    }

    @Test
    fun batteryManagerDialogOpensTheSettingsOrHidesForGood() {
        val settings = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Battery" } }
        // Registering a resolver for the settings action makes the intent resolve, so the battery
        // dialog can offer to open it on launch.
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, info)
        val activity = launch()
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // All started activities are drained, because others may have been started first. The
        // check passes if any of them carries the settings action.
        assertTrue(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS in generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action })
        launch()
        // A second launch shows the dialog again, and the neutral button records in PersistentData
        // that it stays hidden.
        latestDialog()!!.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertTrue(get<PersistentData>().isBatteryManagerHidden())
        // Resetting clears Robolectric's record of earlier dialogs, so the null check sees only
        // what the third launch showed.
        ShadowDialog.reset()
        launch()
        assertNull(latestDialog())
    }

    @Test
    fun limitReachedAndEmptyDeeplinkDialogs() {
        // A launch carrying the empty_deeplink extra shows the empty deep link dialog.
        launch(Intent(app, MultiNavigationActivity::class.java).putExtra("empty_deeplink", true))
        assertEquals(app.getString(R.string.empty_deeplink_title), latestTitle())
        val activity = launch()
        // Signing in an account with limitReached set, enabling biometrics and refreshing user
        // data brings up the limit-reached dialog and leaves biometrics disabled.
        get<AccountService>().signIn(Account(1, "7", "j", null, null, balance = 1.0, currency = CurrencyCode.RON, sessionId = "s", sessionTimeout = 0, limitReached = true))
        activity.userViewModel.setBiometricEnabled(true)
        activity.userViewModel.refreshData()
        idle()
        assertEquals(app.getString(R.string.limit_reached_title), latestTitle())
        assertFalse(activity.userViewModel.isBiometricEnabled())
    }

    @Test
    fun deepLinkIsDispatchedOnlyOnceTermsAreAccepted() {
        val intent = MultiNavigationActivity.createIntent(app, Uri.parse("ro.casa.android://prematch?sportId=football&filterId=premier-league"), null)
        // Before the terms are accepted, the deep link is held back: the homepage tab stays
        // selected and the launch is not complete.
        assertEquals(R.id.homepage, launch(intent).binding.bottomNavigationView.selectedItemId)
        assertFalse(get<AppLaunchState>().isLaunchCompleted)
        // commit writes synchronously, so the next launch already reads the accepted terms.
        app.getSharedPreferences("user_settings", 0).edit().putBoolean(UserRepository.TERMS_ACCEPTED, true).commit()
        val activity = launch(intent)
        assertTrue(get<AppLaunchState>().isLaunchCompleted)
        // Once dispatched, the link selects the prematch tab and detaches the homepage tab's host.
        // Tab hosts are found by their menu id as a tag.
        assertEquals(R.id.prematch, activity.binding.bottomNavigationView.selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(R.id.homepage.toString())!!.isDetached)
        val stack = activity.supportFragmentManager.findFragmentByTag(R.id.prematch.toString())!!.childFragmentManager.fragments
        // The prematch stack holds its root plus one pushed leagues screen, and that screen
        // carries the link's filterId argument.
        assertEquals(2, stack.size)
        assertEquals("premier-league", (stack.last() as PrematchLeaguesFragment).requireArguments().getString("filterId"))
    }

    @Test
    fun notificationPermissionIsRequestedOnceWhateverTheAnswer() {
        val activity = launch()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED. Even after a denial, a later launch requests no
        // permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertNull(shadowOf(launch()).lastRequestedPermission)
    }

    @Test
    fun tabClicksAreTracked() {
        // Selecting the tickets tab right after launch should log exactly two events in this
        // order: a bottom-bar click without a destination, then a navigation event whose
        // destination is ticket.
        launch().binding.bottomNavigationView.selectedItemId = R.id.tickets
        val events = get<AnalyticsService>().events.map { (name, parameters) -> name to parameters?.getString("destination") }
        assertEquals(listOf("bottomTabBar_click_bettingHistory" to null, "navigation_main" to "ticket"), events)
    }
}
