/*
 * Keeps the signed-in account in memory and the user's on/off settings in a private
 * SharedPreferences file. refreshData, keepAlive and logout call AccountService and update the
 * account. refreshData and logout also post a UserState on a shared flow, which getUserEvents
 * exposes as bare event types. The getters read the current account and fall back to empty, zero,
 * null or false when none is loaded.
 */
package cz.pelvalin.fortuna.repository

import android.content.Context
import cz.pelvalin.fortuna.service.AccountService
import fortuna.core.user.domain.UserEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

/** The signed-in user's account, loaded from the account service, and the user's settings. */
class UserRepository(context: Context, private val accountService: AccountService) {
    class UserState(val eventType: UserEventType)

    private val settings = context.getSharedPreferences("user_settings", Context.MODE_PRIVATE)
    /**
     * There is no replay, so an event emitted while nothing collects is lost. The 16 buffer slots
     * let tryEmit succeed without suspending while collectors lag by up to 16 events.
     */
    private val userStates = MutableSharedFlow<UserState>(extraBufferCapacity = 16)
    private var account: Account? = null

    fun getUserStateFlow(): SharedFlow<UserState> = userStates

    fun getUserEvents(): Flow<UserEventType> = userStates.map { it.eventType }

    fun refreshData() {
        // Any exception from the service counts as a failed load; the earlier account then stays
        // in place and NOT_REFRESHED is emitted.
        val loaded = runCatching { accountService.account() }.onSuccess { account = it }.isSuccess
        userStates.tryEmit(UserState(if (loaded) UserEventType.REFRESHED else UserEventType.NOT_REFRESHED))
    }

    fun keepAlive() {
        val current = account ?: return
        // A failed call leaves the old timeout in place; a success stores the returned value as
        // the new sessionTimeout.
        runCatching { accountService.keepAlive(current.sessionId) }.onSuccess { account = current.copy(sessionTimeout = it) }
    }

    fun logout(onLogout: () -> Unit) {
        // Runs before the account is cleared, so it gets the current session id, or null when no
        // account is loaded; if this call throws, the steps below do not run.
        accountService.logout(account?.sessionId)
        account = null
        userStates.tryEmit(UserState(UserEventType.LOGGED_OUT))
        onLogout()
    }

    fun getUserName(): String = account?.userName.orEmpty()

    fun getBalance(): Double? = account?.balance

    fun getUserCurrency(): String = account?.currency?.name.orEmpty()

    fun getCurrencyLabel(): String = account?.currency?.convertToCurrency()?.symbol.orEmpty()

    fun getUserCurrencyCode(): CurrencyCode? = account?.currency

    fun getSelectedCurrencyCode(): CurrencyCode? = account?.selectedCurrency

    fun getUserNamePair(): Pair<String?, String?> = account?.firstName to account?.lastName

    fun getUserLocale(): String = account?.locale.orEmpty()

    fun getUserAddress(): String = account?.address.orEmpty()

    fun getUserPhone(): String = account?.phone.orEmpty()

    fun getUserEmail(): String = account?.email.orEmpty()

    fun getUserSessionId(): String = account?.sessionId.orEmpty()

    fun getUserSessionTimeout(): Long = account?.sessionTimeout ?: 0L

    fun getUserCountry(): String = account?.country.orEmpty()

    fun getUserLevel(): Int = account?.level ?: 0

    fun getCreditLimit(): Double = account?.creditLimit ?: 0.0

    fun getAvailableFunds(): Double = account?.availableFunds ?: 0.0

    fun getPendingAmount(): Double = account?.pendingAmount ?: 0.0

    fun getUserId(): Int? = account?.userId

    /**
     * With no account loaded this reads as not verified, although Account itself defaults verified
     * to true.
     */
    fun isUserVerified(): Boolean = account?.verified == true

    fun isAdultVerified(): Boolean = account?.adultVerified == true

    fun isPromoEnabled(): Boolean = account?.promoEnabled == true

    fun isLimitReached(): Boolean = account?.limitReached == true

    fun resetLimits() {
        account = account?.copy(limitReached = false)
    }

    /**
     * Compares sessionTimeout with the current epoch milliseconds: a timeout of 5000 at time 4000
     * is active and at 6000 it is not; with no account the timeout is 0, so the result is false.
     */
    fun isSessionActive(): Boolean = (account?.sessionTimeout ?: 0L) > System.currentTimeMillis()

    fun isTermsAccepted(): Boolean = settings.getBoolean(TERMS_ACCEPTED, false)

    fun isNotificationEnabled(): Boolean = settings.getBoolean(NOTIFICATIONS, true)

    fun setNotificationEnabled(value: Boolean) = settings.edit().putBoolean(NOTIFICATIONS, value).apply()

    fun isBiometricEnabled(): Boolean = settings.getBoolean(BIOMETRICS, false)

    fun setBiometricEnabled(value: Boolean) = settings.edit().putBoolean(BIOMETRICS, value).apply()

    fun isMarketingAllowed(): Boolean = settings.getBoolean(MARKETING, false)

    fun setMarketingAllowed(value: Boolean) = settings.edit().putBoolean(MARKETING, value).apply()

    /** Puts the notification, biometric and marketing settings back to their defaults. */
    fun resetPreferences() = settings.edit().remove(NOTIFICATIONS).remove(BIOMETRICS).remove(MARKETING).apply()

    /** Drops the account loaded from the service; the next refreshData loads it again. */
    fun clearCache() {
        account = null
    }

    /**
     * Leaves TERMS_ACCEPTED in place, because resetPreferences removes only the other three keys,
     * and emits no user event.
     */
    fun clearUserData() {
        clearCache()
        resetPreferences()
    }

    companion object {
        const val TERMS_ACCEPTED = "terms_accepted"
        const val NOTIFICATIONS = "notifications"
        const val BIOMETRICS = "biometrics"
        const val MARKETING = "marketing"
    }
}
