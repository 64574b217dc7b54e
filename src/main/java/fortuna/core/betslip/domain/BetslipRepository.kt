package fortuna.core.betslip.domain

import fortuna.core.ticket.data.TicketKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The betslip of one ticket kind: the selections on the ticket being built. */
class BetslipRepository(val kind: TicketKind) {
    private val ticket = MutableStateFlow<Ticket?>(null)

    fun observeTicket(): Flow<Ticket?> = ticket

    fun addSelection(selectionId: String) {
        ticket.value = Ticket(ticket.value?.selections.orEmpty() + selectionId)
    }

    /** Revalidates the ticket; without force, only a ticket that was never revalidated. */
    fun refresh(force: Boolean) {
        val current = ticket.value ?: return
        if (force || current.refreshedAt == 0L) ticket.value = current.copy(refreshedAt = System.currentTimeMillis())
    }

    data class Ticket(val selections: List<String>, val refreshedAt: Long = 0L)
}
