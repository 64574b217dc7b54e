/*
 * A ViewModel that holds a map from TicketKind to BetslipRepository, with no logic.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import fortuna.core.betslip.domain.BetslipRepository
import fortuna.core.ticket.data.TicketKind

class TicketsViewModel(
    val repositories: Map<TicketKind, BetslipRepository>,
) : ViewModel()
