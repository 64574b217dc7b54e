/*
 * Builds a TermsAndConditionsViewModel from the terms string passed as the first call-time
 * parameter, plus three scope-resolved dependencies.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.viewmodel.TermsAndConditionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TermsAndConditionsViewModelDefinition :
    Function2<Scope, ParametersHolder, TermsAndConditionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsAndConditionsViewModel {
        val termsArgument = parameters.elementAt<String>(0, String::class)
        // The first and last arguments are positional, so their order must keep matching the
        // constructor's first and last parameters.
        return TermsAndConditionsViewModel(
            scope.get(),
            termsRepository = scope.get(),
            termsSettingsRepository = scope.get(),
            termsArgument
        )
    }
}
