/*
 * Account data as plain values; fields with defaults may be left out when an Account is built, and
 * UserRepository replaces single fields through copy.
 */
package cz.pelvalin.fortuna.repository

import java.util.Currency

/** The signed-in user's account as the account service serves it. */
data class Account(
    val userId: Int?,
    val playerId: String?,
    val userName: String,
    val firstName: String?,
    val lastName: String?,
    val address: String = "",
    val phone: String = "",
    val email: String = "",
    val country: String = "",
    val locale: String = "",
    val level: Int = 0,
    val balance: Double?,
    val currency: CurrencyCode?,
    val selectedCurrency: CurrencyCode? = null,
    val creditLimit: Double = 0.0,
    val availableFunds: Double = 0.0,
    val pendingAmount: Double = 0.0,
    val sessionId: String,
    val sessionTimeout: Long,
    val verified: Boolean = true,
    val adultVerified: Boolean = true,
    val promoEnabled: Boolean = false,
    val limitReached: Boolean = false,
)

/**
 * Each name is passed to Currency.getInstance, which throws for a name that is not an ISO 4217
 * code; the symbol that UserRepository shows comes from that Currency in the default locale.
 */
enum class CurrencyCode {
    CZK, EUR, PLN, RON;

    fun convertToCurrency(): Currency = Currency.getInstance(name)
}
