/*
 * Creates an EndpointViewModel from four scope-resolved dependencies and returns it typed as the
 * base ViewModel. No call-time parameters are read.
 */
package cz.pelvalin.fortuna.di

import androidx.lifecycle.ViewModel
import cz.pelvalin.fortuna.viewmodel.EndpointViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EndpointViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = EndpointViewModel(
        persistentData = scope.get(),
        endpointRepository = scope.get(),
        endpointStorage = scope.get(),
        endpointSettingsRepository = scope.get()
    )
}
