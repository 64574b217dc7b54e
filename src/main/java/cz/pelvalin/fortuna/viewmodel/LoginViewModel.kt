/*
 * A ViewModel that holds its arguments with no logic. BiometricPrompt here is this package's empty
 * class and not the AndroidX one, because no import brings that class in.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import cz.pelvalin.fortuna.repository.UserRepository
import cz.pelvalin.fortuna.utils.PersistentData
import melnotro.configuration.AppConfiguration

class LoginViewModel(
    val clientService: ClientService,
    val userRepository: UserRepository,
    val appConfiguration: AppConfiguration,
    val persistentData: PersistentData,
    val biometricRepository: BiometricRepository,
    val biometricPrompt: BiometricPrompt,
    val loginSettingsRepository: LoginSettingsRepository,
) : ViewModel()

class ClientService

class BiometricRepository

class BiometricPrompt

class LoginSettingsRepository
