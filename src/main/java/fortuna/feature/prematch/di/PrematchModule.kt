/*
 * A Koin module that provides one StringProvider and one PrematchServer as singletons, and builds
 * PrematchLeaguesViewModel from four caller parameters, the server and the application.
 */
package fortuna.feature.prematch.di

import fortuna.feature.prematch.data.PrematchServer
import fortuna.feature.prematch.presentation.PrematchLeaguesViewModel
import melnotro.localisation.StringProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val prematchModule = module {
    // androidContext fails unless Koin was started with an Android context.
    single { StringProvider(androidContext()) }
    single { PrematchServer() }
    // Parameters in the order PrematchLeagues passes them: filterId, sportId, sportIcon, sportName.
    viewModel { params ->
        PrematchLeaguesViewModel(params[0], params[1], params[2], params[3], get(), androidApplication())
    }
}
