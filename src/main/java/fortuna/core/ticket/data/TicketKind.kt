/*
 * Four ticket kinds; BetslipRepository maps in other code use them as keys.
 */
package fortuna.core.ticket.data

enum class TicketKind { MAIN, LIVE, COMBINED, EGAMES }
