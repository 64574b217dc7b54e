/*
 * Resolves each view model from the global Koin context and checks the wiring its definition
 * supplies: the ticket kinds of its betslip repositories, the shared parameter objects given to
 * odds mappers and formatters, and values passed through parametersOf. The second test sets
 * AppConfiguration.featureCbFull and LocalConfig.site before each resolution. It then compares the
 * repository maps of SimpleTicketViewModel, UserViewModel and TicketsViewModel. LocalConfig.site
 * is restored in finally because LocalConfig is a shared object that other tests read.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.fragments.prematch.StakeSplitViewModel
import cz.pelvalin.fortuna.model.configuration.LocalConfig
import cz.pelvalin.fortuna.viewmodel.ComposeSharedLiveDetailViewModelImpl
import cz.pelvalin.fortuna.viewmodel.EndpointViewModel
import cz.pelvalin.fortuna.viewmodel.LiveEventsOverviewViewModel
import cz.pelvalin.fortuna.viewmodel.LiveOverviewViewModel
import cz.pelvalin.fortuna.viewmodel.LiveStateViewModel
import cz.pelvalin.fortuna.viewmodel.LoginViewModel
import cz.pelvalin.fortuna.viewmodel.SimpleTicketViewModel
import cz.pelvalin.fortuna.viewmodel.TermsAndConditionsViewModel
import cz.pelvalin.fortuna.viewmodel.TicketAcceptance
import cz.pelvalin.fortuna.viewmodel.TicketAcceptedViewModel
import cz.pelvalin.fortuna.viewmodel.TicketsViewModel
import cz.pelvalin.fortuna.viewmodel.TopLiveEventsViewModel
import cz.pelvalin.fortuna.viewmodel.TopPrematchEventsViewModel
import cz.pelvalin.fortuna.viewmodel.UserViewModel
import cz.pelvalin.fortuna.viewmodel.prematch.PrematchDetailViewModelImpl
import fortuna.core.ticket.data.TicketKind
import fortuna.core.ticket.data.TicketKind.COMBINED
import fortuna.core.ticket.data.TicketKind.EGAMES
import fortuna.core.ticket.data.TicketKind.LIVE
import fortuna.core.ticket.data.TicketKind.MAIN
import melnotro.configuration.AppConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelDefinitionsTest {
    /**
     * A getter, so every use reads whatever global context is current.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun everyViewModelResolvesByItsOwnClass() {
        // The live detail view model must hold the LIVE betslip repository.
        assertEquals(LIVE, koin.get<ComposeSharedLiveDetailViewModelImpl>().betslipRepository.kind)
        // These only have to resolve. Resolution throws if any of their dependencies has no
        // definition.
        koin.get<EndpointViewModel>()
        koin.get<LoginViewModel>()
        koin.get<LiveOverviewViewModel>()
        koin.get<LiveStateViewModel>()
        koin.get<SimpleTicketViewModel>()
        koin.get<TicketsViewModel>()
        koin.get<UserViewModel>()
        // The parameter becomes the sport. assertSame requires the mapper and formatter to hold
        // the very same params objects, not equal copies.
        koin.get<LiveEventsOverviewViewModel> { parametersOf("football") }.run {
            assertEquals("football", sport)
            assertSame(LiveEventsOddStateParams, oddsStateMapper.params)
            assertSame(LiveEventsOddsFormatterParams, formatter.params)
        }
        koin.get<TopLiveEventsViewModel>().run {
            assertSame(TopLiveEventsOddStateParams, oddsStateMapper.params)
            assertSame(TopLiveEventsOddsFormatterParams, formatter.params)
        }
        assertSame(TopPrematchOddsFormatterParams, koin.get<TopPrematchEventsViewModel>().formatter.params)
        koin.get<StakeSplitViewModel>().run {
            assertSame(StakeSplitOddStateParams, oddStateMapper.params)
            assertSame(StakeSplitOddsFormatterParams, oddsFormatter.params)
        }
        // Set before resolving, so the new view model starts with initialBetbuilder true.
        koin.get<AppConfiguration>().featureBetbuilder = true
        koin.get<PrematchDetailViewModelImpl> { parametersOf("event", "match") }.run {
            // The first parameter is the event id, which the markets repository also receives. The
            // second is the match id.
            assertEquals(listOf("event", "event", "match"), listOf(eventId, marketsRepository.eventId, matchId))
            assertTrue(initialBetbuilder)
        }
        assertEquals("privacy", koin.get<TermsAndConditionsViewModel> { parametersOf("privacy") }.termsArgument)
        val acceptance = TicketAcceptance()
        // The parameters are passed in the order acceptance, then kind.
        koin.get<TicketAcceptedViewModel> { parametersOf(acceptance, MAIN) }.run {
            assertSame(acceptance, ticketAcceptance)
            assertEquals(MAIN, ticketKind)
        }
    }

    @Test
    fun repositoryMapsFollowCashbackFlagAndSite() {
        val site = LocalConfig.site
        try {
            // With cashback off, CZ gets MAIN and LIVE and PL adds EGAMES. With cashback on,
            // COMBINED replaces MAIN and LIVE for single tickets, while TicketsViewModel keeps
            // MAIN and LIVE and adds COMBINED.
            expectKinds(false, "CZ", setOf(MAIN, LIVE), setOf(MAIN, LIVE))
            expectKinds(false, "PL", setOf(MAIN, LIVE, EGAMES), setOf(MAIN, LIVE))
            expectKinds(true, "CZ", setOf(COMBINED), setOf(MAIN, LIVE, COMBINED))
            expectKinds(true, "PL", setOf(COMBINED, EGAMES), setOf(MAIN, LIVE, COMBINED))
        } finally {
            LocalConfig.site = site
        }
    }

    /**
     * Each call resolves fresh view models after changing the flag and the site, so their maps
     * reflect the new values.
     */
    private fun expectKinds(cbFull: Boolean, site: String, ticket: Set<TicketKind>, tickets: Set<TicketKind>) {
        koin.get<AppConfiguration>().featureCbFull = cbFull
        LocalConfig.site = site
        val simple = koin.get<SimpleTicketViewModel>()
        assertEquals(ticket, simple.repositories.keys)
        // Every map key must match the kind of the repository stored under it.
        assertTrue(simple.repositories.all { (kind, repository) -> repository.kind == kind })
        assertEquals(cbFull, simple.cashbackFeatureEnabled)
        val user = koin.get<UserViewModel>()
        // UserViewModel's map is private, so it is read through reflection. It must have the same
        // keys as the single-ticket map.
        val userRepositories = UserViewModel::class.java.getDeclaredField("repositories")
            .apply { isAccessible = true }.get(user) as Map<*, *>
        assertEquals(ticket, userRepositories.keys)
        assertEquals(tickets, koin.get<TicketsViewModel>().repositories.keys)
    }
}
