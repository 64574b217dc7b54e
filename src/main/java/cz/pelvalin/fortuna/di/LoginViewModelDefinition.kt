/*
 * Creates a LoginViewModel from seven scope-resolved dependencies, including the biometric prompt,
 * and returns it typed as the base ViewModel. Call-time parameters are not read.
 */
package cz.pelvalin.fortuna.di

import androidx.lifecycle.ViewModel
import cz.pelvalin.fortuna.viewmodel.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = LoginViewModel(
        clientService = scope.get(),
        userRepository = scope.get(),
        appConfiguration = scope.get(),
        persistentData = scope.get(),
        biometricRepository = scope.get(),
        biometricPrompt = scope.get(),
        loginSettingsRepository = scope.get(),
    )
}
