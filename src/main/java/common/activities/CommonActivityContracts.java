/*
 * Abstract class with an empty body that only combines interfaces, so one type offers toast, push,
 * helpers, startup, streams availability, translations and analytics access together with several
 * Dagger Hilt component contracts.
 */
package common.activities;

public abstract class CommonActivityContracts
        implements com.selrinix.android_utils.toast.ToastProvider,
        com.selrinix.push.di.PushEntryPoint,
        ActivityTag,
        common.di.entry_points.HelpersEntryPoint,
        common.di.entry_points.StartupEntryPoint,
        common.di.entry_points.StreamsAvailabilityEntryPoint,
        common.di.entry_points.TranslationsEntryPoint,
        common.helpers.analytics.provider.di.AnalyticsProviderComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.c.a_2,
        dagger.hilt.android.internal.managers.g.a_2,
        dagger.hilt.internal.GeneratedComponent {
}
