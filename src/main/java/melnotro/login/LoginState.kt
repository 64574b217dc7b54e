/*
 * A signed-in state with an optional player id, or signed out.
 */
package melnotro.login

sealed class LoginState {
    class LoggedIn(private val playerId: String?) : LoginState() {
        fun playerId(): String? = playerId
    }

    object LoggedOut : LoginState()
}
