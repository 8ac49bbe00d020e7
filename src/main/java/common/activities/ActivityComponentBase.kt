package common.activities

import common.activities.compose.ShellInjector
import common.fragments.MaintenanceActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * The activity component's base (Hilt's generated activity component, which no file declares): the injectors that
 * the activities' Hilt bases call on their component, the view-model factory entry point, and what the
 * activity component builds below it. [ActivityComponentImpl] implements them.
 */
abstract class ActivityComponentBase :
    ActivityCallback,
    CommonActivityCallback,
    LoginActivityCallback,
    OffersShellActivityCallback,
    MyAccountActivityCallback,
    SettingsActivityCallback,
    GeolocationErrorsListener,
    WebViewActivityCallback,
    CountryBanActivityCallback,
    CaptchaActivityCallback,
    ShellInjector,
    gr.valdelor.sportsbook.activities.SplashActivityHandler,
    gr.valdelor.sportsbook.activities.SbActivityHandler,
    gr.valdelor.sportsbook.activities.WalkThroughHandler,
    gr.valdelor.sportsbook.activities.BaseActivityInjector,
    casino.activities.BaseActivityInjector,
    casino.activities.CasinoActivityInjector,
    casino.activities.TournamentActivityInjector,
    stories.StoryActivityComponent,
    com.selrinix.updatemanager.activities.UpdateManagerActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint {

    abstract fun viewModelCBuilder(): ViewModelCBuilder

    abstract fun viewCBuilder(): ViewBundle

    abstract fun viewModelMap(): Map<Class<*>, Boolean>

    abstract fun injectMaintenanceActivity(maintenanceActivity: MaintenanceActivity)
}
