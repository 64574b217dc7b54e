/*
 * Exposes the signed-in user's profile, balance and preferences by forwarding calls to
 * UserRepository, and starts three long-running jobs in viewModelScope from its init block. One
 * job mirrors the login state into a nullable Boolean flow. For a logged-in player with an id, it
 * also scans persisted ticket task states for a ticket kind that has a state but no transaction
 * id, and emits that kind on a shared flow. Another job refreshes each betslip repository that
 * currently holds a ticket when the user logs out or is not refreshed. Balance formatting can
 * append the amount converted into a second currency using configured exchange rates.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.pelvalin.fortuna.repository.UserRepository
import fortuna.core.betslip.domain.BetslipRepository
import fortuna.core.betslip.model.TicketTaskState
import fortuna.core.numberFormat.presentation.FractionDigits
import fortuna.core.ticket.data.TicketKind
import fortuna.core.user.domain.ListenInAppNotificationUseCase
import fortuna.core.user.domain.UserEventType
import melnotro.appconfig.DualCurrencyConfig
import app.account.ConfigHolder
import melnotro.currency.CurrencyFormatter
import melnotro.login.LoginState
import melnotro.user.ObserveUser
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class UserViewModel(
    private val repositories: Map<TicketKind, BetslipRepository>,
    private val userRepository: UserRepository,
    observeUser: ObserveUser,
    private val listenInAppNotification: ListenInAppNotificationUseCase,
    private val currencyFormat: CurrencyFormatter,
    private val configManager: ConfigHolder,
) : ViewModel() {
    /**
     * Created with no replay and no buffer, so an emit with no active collector is dropped. With
     * collectors present, emit suspends until all of them have received the value.
     */
    private val unresolvedTicketFlow = MutableSharedFlow<TicketKind>()
    private val unresolvedTickets: Flow<TicketKind> = unresolvedTicketFlow

    /**
     * Obtained once at construction; getUserStateFlow hands out this same instance.
     */
    private val userStateFlow: SharedFlow<UserRepository.UserState> = userRepository.getUserStateFlow()

    // Backing state
    private val loggedInState = MutableStateFlow<Boolean?>(null)

    // Public read-only flow
    private val loggedIn: Flow<Boolean?> = loggedInState.asStateFlow()

    init {
        // Collect logged in user state flow and update the loggedInState
        viewModelScope.launch {
            // Before the first login state arrives, loggedInState stays null, meaning unknown
            // rather than logged out. Afterwards it is true only for LoginState.LoggedIn and false
            // for any other state.
            observeUser.observe().collect {
                loggedInState.value = it is LoginState.LoggedIn
                if (it is LoginState.LoggedIn) {
                    // The check runs only when a player id is present. It runs again on every
                    // LoggedIn emission, so the same ticket kind can be emitted more than once.
                    it.playerId()?.toInt()?.let {
                        checkUnresolvedTicket(it)
                    }
                }
            }
        }

        // Refreshing tickets on logout and when the user is not refreshed
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier event when a new one arrives, but
            // refreshTickets launches its own job in viewModelScope, so a refresh that has already
            // started keeps running.
            getUserRepository().getUserEvents().collectLatest {
                if (it == UserEventType.LOGGED_OUT || it == UserEventType.NOT_REFRESHED) {
                    refreshTickets()
                }
            }
        }

        viewModelScope.launch {
            // Launched separately because listen() suspends, and running it in another job would
            // stop that job's code from continuing past it.
            listenInAppNotification.listen()
        }
    }

    fun checkUnresolvedTicket(playerId: Int) {
        // we can check if there is any unresolved ticket in app persistent storage
        val storage = TicketTaskState.Storage.getInstance()
        // find stops at the first match in the declaration order of TicketKind, so only one kind
        // is reported even when several have an unresolved state.
        val ticketKind = TicketKind.values().find {
            val state = storage.getState(playerId, it)
            state != null && state.transactionId == null
        }
        // The emit happens in a new coroutine because this function does not suspend.
        ticketKind?.let { viewModelScope.launch { unresolvedTicketFlow.emit(it) } }
    }

    fun formatDualCurrencyBalance(dualCurrencyConfig: DualCurrencyConfig): String {
        // A missing balance is shown as 0.0.
        val value: Double = getBalance() ?: 0.0
        // Going through the Double's string form keeps its decimal digits, and toPlainString
        // avoids exponent notation; for example, 1.0E7 becomes "10000000" and 12.5 stays "12.5".
        val plainBalance = BigDecimal(value.toString()).toPlainString()
        var finalValue = "$plainBalance ${userRepository.getCurrencyLabel()}"

        val selectedCurrency = userRepository.getSelectedCurrencyCode()
        if (dualCurrencyConfig.enabled && selectedCurrency != null) {
            // Prepare the key for getting exchange rate
            val userCurrency = userRepository.getUserCurrencyCode()
            // For example, a user currency of EUR and a selected currency of CZK give "EUR-CZK". A
            // null user currency produces the literal text "null" in the key.
            val key = "${userCurrency?.name}-${selectedCurrency.name}"

            // Get exchange rate
            val exchangeRate = configManager.configuration?.currencyRateValues?.get(key) ?: 1.0

            // Convert the balance using the configured rate
            val conversion = value * exchangeRate
            // If the configuration, the rate map or the key is missing, the rate is 1.0 and the
            // bracketed amount equals the balance. With a balance of 100.0 and a rate of 25.0, the
            // result is "100.0 <label> (" followed by 2500.0 formatted to two decimals, then ")".
            finalValue +=
                " (${currencyFormat.format(
                    conversion,
                    selectedCurrency.convertToCurrency(),
                    FractionDigits.TWO,
                    true,
                )})"
        }
        // When dual currency is disabled or no currency is selected, only the plain balance and
        // the currency label are returned.
        return finalValue
    }

    fun refreshData() {
        userRepository.refreshData()
    }

    fun getUserName(): String {
        return userRepository.getUserName()
    }

    fun getBalance(): Double? {
        return userRepository.getBalance()
    }

    fun getUserCurrency(): String {
        return userRepository.getUserCurrency()
    }

    fun getUserNamePair(): Pair<String?, String?> {
        return userRepository.getUserNamePair()
    }

    fun getUserLocale(): String {
        return userRepository.getUserLocale()
    }

    fun getUserAddress(): String {
        return userRepository.getUserAddress()
    }

    fun getUserPhone(): String {
        return userRepository.getUserPhone()
    }

    /**
     * Because the flow has no replay, collectors see only the ticket kinds emitted after they
     * start collecting.
     */
    fun getUnresolvedTickets(): Flow<TicketKind> {
        return this.unresolvedTickets
    }

    fun getUserEmail(): String {
        return userRepository.getUserEmail()
    }

    fun getUserSessionId(): String {
        return userRepository.getUserSessionId()
    }

    fun getUserSessionTimeout(): Long {
        return userRepository.getUserSessionTimeout()
    }

    fun getUserCountry(): String {
        return userRepository.getUserCountry()
    }

    fun getUserLevel(): Int {
        return userRepository.getUserLevel()
    }

    fun getCreditLimit(): Double {
        return userRepository.getCreditLimit()
    }

    fun getAvailableFunds(): Double {
        return userRepository.getAvailableFunds()
    }

    fun getPendingAmount(): Double {
        return userRepository.getPendingAmount()
    }

    fun getUserStateFlow(): SharedFlow<UserRepository.UserState> {
        return userStateFlow
    }

    fun getUserId(): Int? {
        return userRepository.getUserId()
    }

    fun getUserRepository(): UserRepository {
        return userRepository
    }

    fun clearUserData() {
        userRepository.clearUserData()
    }

    fun isUserVerified(): Boolean {
        return userRepository.isUserVerified()
    }

    fun isSessionActive(): Boolean {
        return userRepository.isSessionActive()
    }

    fun isNotificationEnabled(): Boolean {
        return userRepository.isNotificationEnabled()
    }

    fun isBiometricEnabled(): Boolean {
        return userRepository.isBiometricEnabled()
    }

    fun isTermsAccepted(): Boolean = userRepository.isTermsAccepted()

    /**
     * Emits null until the first login state is observed.
     */
    fun getLoggedIn(): Flow<Boolean?> {
        return this.loggedIn
    }

    fun isAdultVerified(): Boolean {
        return userRepository.isAdultVerified()
    }

    fun isMarketingAllowed(): Boolean {
        return userRepository.isMarketingAllowed()
    }

    fun isPromoEnabled(): Boolean {
        return userRepository.isPromoEnabled()
    }

    fun isLimitReached(): Boolean {
        return userRepository.isLimitReached()
    }

    fun keepSessionAlive() {
        userRepository.keepAlive()
    }

    fun logout(onLogout: () -> Unit) {
        // onLogout runs whenever the repository invokes its own callback, so it is the repository
        // that decides when this callback fires.
        userRepository.logout { onLogout() }
    }

    fun refreshTickets() {
        viewModelScope.launch {
            // Repositories are checked one after another in a single coroutine. firstOrNull
            // suspends until the first value arrives, so a slow observeTicket delays the rest. A
            // null first value, or an empty flow, skips the refresh for that repository.
            repositories.forEach { (_, repository) ->
                if (repository.observeTicket().firstOrNull() != null) {
                    repository.refresh(true)
                }
            }
        }
    }

    fun setNotificationEnabled(value: Boolean) {
        userRepository.setNotificationEnabled(value)
    }

    fun resetPreferences() {
        userRepository.resetPreferences()
    }

    fun setBiometricEnabled(value: Boolean) {
        userRepository.setBiometricEnabled(value)
    }

    fun clearCache() {
        userRepository.clearCache()
    }

    fun setMarketingAllowed(value: Boolean) {
        userRepository.setMarketingAllowed(value)
    }

    fun resetLimits() {
        userRepository.resetLimits()
    }
}
