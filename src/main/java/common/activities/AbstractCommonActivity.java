/*
 * Gathers, in one abstract type with no members of its own, the injector, callback and handler
 * interfaces from the casino, update manager, sportsbook, chat, shell and stories packages
 * together with Hilt component and entry-point interfaces. It supplies no method bodies, so a
 * concrete subclass must implement every method those interfaces declare.
 */
package common.activities;

import casino.activities.CasinoActivityInjector;
import casino.activities.CasinoDataGetter;
import casino.activities.TournamentActivityInjector;

import com.selrinix.updatemanager.activities.UpdateManagerActivityInjector;

import common.activities.OffersShellActivityCallback;
import common.activities.compose.ShellInjector;
import common.unifiedchat.SuncoNotificationInjector;

import gr.valdelor.sportsbook.activities.BaseActivityInjector;
import gr.valdelor.sportsbook.activities.SbActivityHandler;
import gr.valdelor.sportsbook.activities.SplashActivityHandler;
import gr.valdelor.sportsbook.activities.WalkThroughHandler;

import stories.StoryActivityComponent;

/**
 * Being abstract with an empty body, it adds no fields; the Hilt interfaces mark it as a generated
 * component that can hand out view model factories and fragment and view component builders.
 */
public abstract class AbstractCommonActivity implements CasinoActivityInjector, TournamentActivityInjector,
        CasinoDataGetter, UpdateManagerActivityInjector, MaintenanceCallback, SettingsActivityCallback,
        WebViewActivityCallback, LoginActivityCallback, GeolocationErrorsListener, ActivityCallback,
        CaptchaActivityCallback, MyAccountActivityCallback, CommonActivityCallback, CountryBanActivityCallback,
        OffersShellActivityCallback, ShellInjector, SuncoNotificationInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.d,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent, SplashActivityHandler, WalkThroughHandler, BaseActivityInjector,
        SbActivityHandler, StoryActivityComponent {
}
