package cz.pelvalin.fortuna

import android.app.Application
import cz.pelvalin.fortuna.di.appModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@MainApplication)
            modules(appModules)
        }
    }

    // Never called on a device; Robolectric calls it after each test, before the next one starts Koin again.
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
