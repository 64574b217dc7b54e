/*
 * Exercises UserViewModel, resolved from Koin, against the AccountService from the same context.
 * It covers loading, refreshing, keeping alive and logging out an account, the login and
 * unresolved-ticket flows, dual-currency balance text, betslip refresh on logout, and in-app
 * message listening tied to the activity's life. Flows are watched through record(), which
 * collects on an Unconfined scope so each value lands in the list on the emitting thread. idle()
 * runs the main looper where work is posted there.
 */
package cz.pelvalin.fortuna.viewmodel

import android.os.Looper
import cz.pelvalin.fortuna.activities.MultiNavigationActivity
import cz.pelvalin.fortuna.repository.Account
import cz.pelvalin.fortuna.repository.CurrencyCode
import cz.pelvalin.fortuna.repository.UserRepository
import cz.pelvalin.fortuna.service.AccountService
import cz.pelvalin.fortuna.service.InAppMessagingService
import fortuna.core.betslip.domain.BetslipRepository
import fortuna.core.betslip.model.TicketTaskState
import fortuna.core.ticket.data.TicketKind
import fortuna.core.user.domain.UserEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import melnotro.appconfig.DualCurrencyConfig
import melnotro.configuration.AppConfiguration
import melnotro.ticket.ticketQualifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** UserViewModel as Koin builds it, over the app's UserRepository and the account service's stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserViewModelTest {
    /**
     * Read when the test instance is created, so the service below is the one the view model gets
     * from the same context.
     */
    private val koin = GlobalContext.get()
    private val service: AccountService = koin.get()
    /**
     * The account's currency is RON and its selected currency is EUR. Its session id "s1" is what
     * keepAlive and logout match on.
     */
    private val account =
        Account(
            5, "42", "jnovak", "Jan", "Novak", email = "jan@example.com", level = 3, balance = 100.0,
            currency = CurrencyCode.RON, selectedCurrency = CurrencyCode.EUR, sessionId = "s1", sessionTimeout = 0,
        )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The collector is never cancelled. It lives as long as the flow and adds every value to the
     * returned list.
     */
    private fun <T> Flow<T>.record() = mutableListOf<T>().also { values -> CoroutineScope(Dispatchers.Unconfined).launch { collect { values += it } } }

    @Test
    fun accountIsLoadedRefreshedKeptAliveAndLoggedOut() {
        val viewModel = koin.get<UserViewModel>()
        val events = viewModel.getUserRepository().getUserEvents().record()
        // The refresh before anyone signs in emits NOT_REFRESHED. The refresh after signIn emits
        // REFRESHED.
        viewModel.refreshData()
        service.signIn(account)
        viewModel.refreshData()
        assertEquals(listOf(UserEventType.NOT_REFRESHED, UserEventType.REFRESHED), events)
        assertEquals("jnovak" to ("Jan" to "Novak"), viewModel.getUserName() to viewModel.getUserNamePair())
        // The currency reported is the account's currency, RON, not the selected EUR.
        assertEquals(listOf(5, 3, "RON", "s1"), listOf(viewModel.getUserId(), viewModel.getUserLevel(), viewModel.getUserCurrency(), viewModel.getUserSessionId()))
        // The service extends only the signed-in session's id and throws IOException for any other
        // id.
        viewModel.keepSessionAlive()
        assertTrue(viewModel.isSessionActive())
        viewModel.setMarketingAllowed(true)
        var loggedOutFirst = false
        // The callback must run after LOGGED_OUT has already been emitted.
        viewModel.logout { loggedOutFirst = events.last() == UserEventType.LOGGED_OUT }
        assertTrue(loggedOutFirst)
        assertNull(viewModel.getBalance())
        // A new UserRepository over the same application reads the flag as true, so
        // setMarketingAllowed stored it outside the view model.
        assertTrue(UserRepository(RuntimeEnvironment.getApplication(), service).isMarketingAllowed())
    }

    @Test
    fun loginStateAndTheFirstUnresolvedTicket() {
        // States are stored under key 42 before the view model exists. MAIN has a task id, while
        // LIVE and EGAMES have none.
        TicketTaskState.Storage.getInstance().putState(42, TicketKind.MAIN, TicketTaskState("t1"))
        TicketTaskState.Storage.getInstance().putState(42, TicketKind.LIVE, TicketTaskState(null))
        TicketTaskState.Storage.getInstance().putState(42, TicketKind.EGAMES, TicketTaskState(null))
        val viewModel = koin.get<UserViewModel>()
        val loggedIn = viewModel.getLoggedIn().record()
        val unresolved = viewModel.getUnresolvedTickets().record()
        idle()
        service.signIn(account)
        idle()
        // loggedIn emits false before the sign-in and true after it.
        assertEquals(listOf(false, true), loggedIn)
        // Only LIVE is emitted, the first kind whose state has no task id, and EGAMES is not.
        assertEquals(listOf(TicketKind.LIVE), unresolved)
    }

    @Test
    fun dualCurrencyBalanceConvertsAtTheConfiguredRate() {
        val viewModel = koin.get<UserViewModel>()
        service.signIn(account)
        viewModel.refreshData()
        // With dual currency off, only the account balance is shown. With it on, 100 RON is
        // followed by its euro value at the configured rate, 20.00 €.
        assertEquals("100.0 RON", viewModel.formatDualCurrencyBalance(DualCurrencyConfig(false)))
        assertEquals("100.0 RON (20.00 €)", viewModel.formatDualCurrencyBalance(DualCurrencyConfig(true)))
        // With an empty rate map the amount is shown unconverted, as 100.00 €.
        koin.get<AppConfiguration>().currencyRateValues = emptyMap()
        assertEquals("100.0 RON (100.00 €)", viewModel.formatDualCurrencyBalance(DualCurrencyConfig(true)))
    }

    @Test
    fun logoutRefreshesTheBetslipsThatHoldATicket() {
        val viewModel = koin.get<UserViewModel>()
        // The qualifier picks the betslip repository for a ticket kind. Only MAIN gets a
        // selection, so only it holds a ticket.
        val main = koin.get<BetslipRepository>(ticketQualifier(TicketKind.MAIN, false))
        val live = koin.get<BetslipRepository>(ticketQualifier(TicketKind.LIVE, false))
        main.addSelection("odd-1")
        idle()
        viewModel.logout {}
        idle()
        runBlocking {
            // After logout, MAIN's ticket has a refresh time, while LIVE still has no ticket, so
            // it was not refreshed into one.
            assertTrue(main.observeTicket().first()!!.refreshedAt > 0)
            assertNull(live.observeTicket().first())
        }
    }

    @Test
    fun inAppMessagesAreListenedToForTheViewModelsLife() {
        val messaging: InAppMessagingService = koin.get()
        // Launching the activity starts exactly one listener, and a sent message is shown as a
        // toast. Destroying the activity brings the count back to 0.
        val controller = Robolectric.buildActivity(MultiNavigationActivity::class.java).setup()
        idle()
        assertEquals(1, messaging.listenerCount)
        messaging.send("Welcome back")
        idle()
        assertEquals("Welcome back", ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
        idle()
        assertEquals(0, messaging.listenerCount)
    }
}
