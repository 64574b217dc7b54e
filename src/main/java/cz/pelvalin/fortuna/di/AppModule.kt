/*
 * Registers the app-wide objects with Koin, and appModules is the list that MainApplication passes
 * to startKoin. A single is built on its first request and then shared for the life of the Koin
 * app. A factory is built anew on every request. A viewModel is built once per view-model owner
 * and kept for that owner's life. Each get() resolves a constructor argument by its type from any
 * loaded module.
 */
package cz.pelvalin.fortuna.di

import cz.pelvalin.fortuna.activities.base.AppLaunchState
import cz.pelvalin.fortuna.repository.TranslationsRepository
import cz.pelvalin.fortuna.repository.UserRepository
import cz.pelvalin.fortuna.service.AccountService
import cz.pelvalin.fortuna.service.AnalyticsService
import cz.pelvalin.fortuna.service.InAppMessagingService
import cz.pelvalin.fortuna.utils.PersistentData
import cz.pelvalin.fortuna.viewmodel.MainViewModel
import fortuna.core.user.domain.ListenInAppNotificationUseCase
import fortuna.feature.prematch.di.prematchModule
import melnotro.battery.BatteryManagerProvider
import melnotro.brand.BrandProvider
import melnotro.configuration.AppConfiguration
import melnotro.currency.CurrencyFormatter
import melnotro.navigation.NavigationViewModel
import melnotro.user.ObserveUser
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule =
    module {
        // Loaded when first asked for, for example by NavigationActivity.onCreate, and every later
        // get returns that same instance.
        single { AppConfiguration.load(androidContext()) }
        single { PersistentData(androidContext()) }
        single { TranslationsRepository(androidContext()) }
        single { AccountService() }
        single { InAppMessagingService() }
        single { AnalyticsService() }
        single { UserRepository(androidContext(), get()) }
        single { AppLaunchState() }
        single { BrandProvider() }
        factory { ObserveUser(get()) }
        factory { ListenInAppNotificationUseCase(androidContext(), get()) }
        factory { CurrencyFormatter() }
        factory { BatteryManagerProvider(androidContext()) }
        viewModel { MainViewModel(get(), get()) }
        viewModel { NavigationViewModel(androidApplication()) }
    }

val appModules = listOf(appModule, viewModelsModule, prematchModule)
