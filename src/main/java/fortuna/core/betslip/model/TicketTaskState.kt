package fortuna.core.betslip.model

import android.content.Context
import fortuna.core.ticket.data.TicketKind
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/** The state of a ticket sent for acceptance; without a transactionId it was never resolved. */
class TicketTaskState(val transactionId: String?) {
    /** The app's persistent storage of ticket states, by player and ticket kind. */
    class Storage private constructor(context: Context) {
        private val preferences = context.getSharedPreferences("ticket_task_state", Context.MODE_PRIVATE)

        fun getState(playerId: Int, kind: TicketKind): TicketTaskState? =
            preferences.getString("$playerId-$kind", null)?.let {
                val json = JSONObject(it)
                TicketTaskState(if (json.isNull("transactionId")) null else json.getString("transactionId"))
            }

        fun putState(playerId: Int, kind: TicketKind, state: TicketTaskState) {
            val json = JSONObject().put("transactionId", state.transactionId ?: JSONObject.NULL)
            preferences.edit().putString("$playerId-$kind", json.toString()).apply()
        }

        companion object {
            fun getInstance(): Storage = Storage(GlobalContext.get().get())
        }
    }
}
