/*
 * Boots the app by setting up logging, UI configuration and context singletons, and by registering
 * one shared foreground detector. It then hands control to the Hilt startup component.
 */
package gr.valdelor.sportsbook

import android.app.Application
import android.content.Context
import com.fullstory.FS
import com.raltefen.kds.ui.models.KdsConfig
import com.selrinix.logging.Logger
import com.selrinix.logging.TargetLogBackend
import common.di.entry_points.StartupEntryPoint
import common.helpers.AppUtils
import common.helpers.ForegroundDetector
import common.helpers.SharedConfigHolder
import dagger.hilt.EntryPoints
import BranoLio.ui.models.MarketCardUtils

open class SportsbookApplication : Application() {
    override fun onCreate() {
        // All startup work, including super.onCreate(), runs only when the Espresso class cannot
        // be loaded.
        try {
            Class.forName("androidx.test.espresso.Espresso")
        } catch (e: ClassNotFoundException) {
            Logger.setBackEnd(TargetLogBackend())
            KdsConfig.delegate = MarketCardUtils(22)

            AppUtils.appContext = this

            SharedConfigHolder.setListener(this)
            // The detector is created and registered only if none exists yet, so it receives
            // lifecycle callbacks once.
            if (ForegroundDetector.instance == null) {
                val instance = ForegroundDetector().also {
                    ForegroundDetector.instance = it
                }
                registerActivityLifecycleCallbacks(instance)
            }

            super.onCreate()

            // Runs after super.onCreate() and after all the singletons above have been set.
            EntryPoints.get(this, StartupEntryPoint::class.java).getStartupComponent().onAppReady(this)
        }
    }

    override fun attachBaseContext(base: Context) {
        FS.init(this, base)
        super.attachBaseContext(base)
    }
}
