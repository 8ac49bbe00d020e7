package common.helpers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import gr.valdelor.sportsbook.SharedConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Process-wide holder; config stays null until set, and initialized starts false.
 * Once {@link #setListener(Application)} has registered it, it also follows the activities'
 * lifecycle: the app is in the foreground while any activity is started, and dialogs may be shown
 * while an activity is resumed and has not saved its state.
 */
public final class SharedConfigHolder implements Application.ActivityLifecycleCallbacks {
    @NotNull
    public static final SharedConfigHolder INSTANCE = new SharedConfigHolder();
    @Nullable
    public SharedConfig config;
    public boolean initialized;

    public volatile boolean isAppInForeground;
    public volatile boolean canShowDialogs;

    private int startedActivities;

    public static void setListener(@NotNull Application application) {
        application.unregisterActivityLifecycleCallbacks(INSTANCE);
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        startedActivities++;
        isAppInForeground = true;
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        canShowDialogs = true;
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        canShowDialogs = false;
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        startedActivities = Math.max(0, startedActivities - 1);
        isAppInForeground = startedActivities > 0;
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        // A dialog committed after the state is saved would be lost or fail.
        canShowDialogs = false;
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
    }
}
