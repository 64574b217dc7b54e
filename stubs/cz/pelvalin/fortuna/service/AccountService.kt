// Stand-in for the account and sign-in backend, which is outside the app: it serves the account
// that is signed in to it, and nothing when no one is.
package cz.pelvalin.fortuna.service

import cz.pelvalin.fortuna.repository.Account
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.IOException

class AccountService {
    private val signedIn = MutableStateFlow<Account?>(null)

    fun observeSignedIn(): StateFlow<Account?> = signedIn

    fun signIn(account: Account) {
        signedIn.value = account
    }

    fun account(): Account = signedIn.value ?: throw IOException("Not signed in")

    fun logout(sessionId: String?) {
        if (sessionId == signedIn.value?.sessionId) signedIn.value = null
    }

    /** Extends the session by its length and returns the new expiry time. */
    fun keepAlive(sessionId: String?): Long {
        val account = signedIn.value?.takeIf { it.sessionId == sessionId } ?: throw IOException("No such session")
        return (System.currentTimeMillis() + SESSION_LENGTH).also { signedIn.value = account.copy(sessionTimeout = it) }
    }

    companion object {
        const val SESSION_LENGTH = 30 * 60 * 1000L
    }
}
