package melnotro.ticket

import fortuna.core.ticket.data.TicketKind
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** Names the Koin definition of a ticket kind's betslip repository, one per kind and flag. */
fun ticketQualifier(kind: TicketKind, secondary: Boolean): Qualifier = named("ticket_${kind.name}_$secondary")
