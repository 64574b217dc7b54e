/*
 * A ViewModel that stores three dependencies and a String argument, with no logic; its terms types
 * are declared below.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel

class TermsAndConditionsViewModel(
    val authRepository: AuthRepository,
    val termsRepository: TermsRepository,
    val termsSettingsRepository: TermsSettingsRepository,
    val termsArgument: String,
) : ViewModel()

class TermsRepository

class TermsSettingsRepository
