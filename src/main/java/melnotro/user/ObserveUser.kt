/*
 * Maps the account service's signed-in stream to login states: a non-null account gives LoggedIn
 * with its player id, and null gives LoggedOut.
 */
package melnotro.user

import cz.pelvalin.fortuna.service.AccountService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import melnotro.login.LoginState

class ObserveUser(private val accountService: AccountService) {
    fun observe(): Flow<LoginState> =
        accountService.observeSignedIn().map { if (it != null) LoginState.LoggedIn(it.playerId) else LoginState.LoggedOut }
}
