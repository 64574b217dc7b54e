package app.account

import melnotro.configuration.AppConfiguration

/** Holds the app configuration for code that has no Koin scope; set when the configuration loads. */
object ConfigHolder {
    var configuration: AppConfiguration? = null
}
