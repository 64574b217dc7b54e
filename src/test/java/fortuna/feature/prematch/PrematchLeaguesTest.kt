/*
 * Drives the prematch tab of MultiNavigationActivity through a Compose test rule. Every test first
 * selects the tab and waits for "Premier League". It then clicks filter chips, league rows or
 * events, swipes to refresh, or hides the tab during a load. The data comes from PrematchServer: a
 * filter keeps the events tagged with it, and a league id as filter keeps all of that league's
 * events. waitFor idles both Compose and the main looper on every poll, because loads finish on
 * the main thread. viewModel() reads the PrematchLeaguesViewModel of the topmost child fragment of
 * the tab's host.
 */
package fortuna.feature.prematch

import android.app.Activity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.ViewModelProvider
import cz.pelvalin.fortuna.activities.MultiNavigationActivity
import fortuna.core.test.TestingTagsEnum
import fortuna.feature.prematch.presentation.PrematchLeaguesViewModel
import fortuna.feature.prematch.ui.PrematchLeaguesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ro.casa.android.R

/**
 * The prematch tab from the app's start, served by the stand-in server's prematch.json
 * (football first: filters Today, Tomorrow and Outrights, which selects nothing).
 */
@RunWith(RobolectricTestRunner::class)
class PrematchLeaguesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MultiNavigationActivity>()

    /**
     * A getter, so each read finds the tab host again after pushes. The tag is the menu item id in
     * decimal.
     */
    private val tab get() = rule.activity.supportFragmentManager.findFragmentByTag(R.id.prematch.toString())!!

    @Before
    fun openPrematchTab() {
        rule.activity.selectBottomTab(R.id.prematch)
        waitForText("Premier League")
    }

    /** waitUntil alone does not run the main looper, where loads and pushes finish: idle it each time. */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(5_000) { rule.waitForIdle(); condition() }

    /**
     * Polls until at least one node shows the text, and fails once 5 seconds have passed.
     */
    private fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The model is keyed by the last child fragment. After a league push, that is the league
     * screen's model, not the tab root's.
     */
    private fun viewModel() =
        ViewModelProvider(tab.childFragmentManager.fragments.last())[PrematchLeaguesViewModel::class.java]

    /** Records every value of `loading` from now on. */
    private fun loadingValues() = mutableListOf<Boolean>().also { values ->
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel().loading.collect { values += it } }
    }

    @Test
    fun showsTheLeaguesOfTheFirstFilter() {
        // Today is selected at start. Championship is listed and La Liga is not, as La Liga's
        // events carry another filter.
        rule.onNodeWithText("Today").assertIsSelected()
        rule.onNodeWithText("England").assertIsDisplayed()
        rule.onNodeWithText("Arsenal - Chelsea").assertIsDisplayed()
        rule.onNodeWithText("Championship").assertIsDisplayed()
        rule.onNodeWithText("La Liga").assertDoesNotExist()
    }

    @Test
    fun switchingTheFilterChangesTheLeagues() {
        // After switching to Tomorrow, La Liga appears and Championship's events no longer match.
        rule.onNodeWithText("Tomorrow").performClick()
        waitForText("La Liga")
        rule.onNodeWithText("Tomorrow").assertIsSelected()
        rule.onNodeWithText("Liverpool - Everton").assertIsDisplayed()
        rule.onNodeWithText("Championship").assertDoesNotExist()
    }

    @Test
    fun pullToRefreshReloads() {
        // Recording starts before the swipe. The wait needs the last two values to be true then
        // false, one full reload.
        val loading = loadingValues()
        rule.onNodeWithTag(TestingTagsEnum.PrematchLeague.text).performTouchInput { swipeDown() }
        waitFor { loading.takeLast(2) == listOf(true, false) }
        rule.onNodeWithText("Premier League").assertIsDisplayed()
    }

    @Test
    fun anEmptySelectionShowsTheEmptyState() {
        // Outrights tags no event, so every league and section is dropped and the empty state
        // shows.
        rule.onNodeWithText("Outrights").performClick()
        waitForText(rule.activity.getString(R.string.prematch_empty_title))
        rule.onNodeWithText(rule.activity.getString(R.string.prematch_empty_subtitle)).assertIsDisplayed()
        rule.onNodeWithText("Premier League").assertDoesNotExist()
    }

    @Test
    fun anItemClickOpensItsLeagueDeepLinkAndItsResultReloads() {
        // An event click starts an activity for a result with its league's deep link: the sport
        // id, and the league id as filterId.
        rule.onNodeWithText("Arsenal - Chelsea").performClick()
        val intent = shadowOf(rule.activity).nextStartedActivityForResult.intent
        assertEquals("ro.casa.android://prematch?sportId=football&filterId=premier-league", intent.dataString)

        val loading = loadingValues()
        // Returning RESULT_OK must trigger a full load cycle on the tab.
        shadowOf(rule.activity).receiveResult(intent, Activity.RESULT_OK, null)
        waitFor { loading.takeLast(2) == listOf(true, false) }
    }

    @Test
    fun aLeagueClickPushesTheLeagueOntoTheTabsStack() {
        // A league click pushes a PrematchLeaguesFragment whose filterId argument is the league
        // id.
        rule.onNodeWithText("Premier League").performClick()
        waitFor { tab.childFragmentManager.fragments.last().arguments?.getString("filterId") == "premier-league" }
        assertTrue(tab.childFragmentManager.fragments.last() is PrematchLeaguesFragment)
        // The league screen shows all of the league's events, whatever their filter.
        waitForText("Liverpool - Everton")
        rule.onNodeWithText("Liverpool - Everton").assertIsDisplayed()
    }

    @Test
    fun hidingTheTabStopsARunningLoad() {
        val viewModel = viewModel()
        val activity = rule.activity // reading rule.activity idles the main looper, so read it first
        // Every IO thread waits, so the load is still running when the tab is hidden.
        val release = CountDownLatch(1)
        repeat(maxOf(64, Runtime.getRuntime().availableProcessors())) { CoroutineScope(Dispatchers.IO).launch { release.await() } }
        // The load for "tomorrow" starts while every IO thread is blocked, and the tab is hidden
        // before they are released. The sleep lets the blocked work run out.
        viewModel.onFilterSelected("tomorrow")
        activity.selectBottomTab(R.id.live)
        release.countDown()
        Thread.sleep(300)
        rule.waitForIdle()
        // Loading has stopped and the data still holds Today's leagues, so the hidden tab's load
        // did not replace them.
        assertFalse(viewModel.loading.value)
        assertEquals(listOf("premier-league", "championship"), viewModel.data.value!!.sections.flatMap { it.leagues }.map { it.leagueId })
        // Shown again, the tab loads the selected filter, so the chips and the list agree.
        activity.selectBottomTab(R.id.prematch)
        waitForText("La Liga")
        rule.onNodeWithText("Tomorrow").assertIsSelected()
        rule.onNodeWithText("Championship").assertDoesNotExist()
    }
}
