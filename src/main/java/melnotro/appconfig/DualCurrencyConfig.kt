/*
 * Holds the dual-currency flag read from the app configuration.
 */
package melnotro.appconfig

class DualCurrencyConfig(val enabled: Boolean)
