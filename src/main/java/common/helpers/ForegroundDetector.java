/*
 * Works out from activity lifecycle callbacks whether the app as a whole is in the foreground, and
 * tells registered ForegroundListeners when that changes. A pause does not report background at
 * once: it posts a check 500 ms later, and a resume in between cancels it, so moving from one
 * activity to the next stays in the foreground. A resume reports foreground only when the app was
 * counted as background, which includes the very first resume. Below API 33, pause and stop set
 * FLAG_SECURE on the window and resume clears it.
 */
package common.helpers;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.selrinix.logging.Logger;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundDetector implements Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write, so the notify loops iterate a snapshot and a listener may add or remove
     * itself during a callback without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;

    /**
     * The pending background check, kept so that a later pause or resume can cancel it; it stays
     * null until the first pause.
     */
    public Runnable backgroundRunnable;

    public final Handler handler;
    /**
     * The flags start as not in foreground and paused, so the first onActivityResumed fires
     * onEnterForeground.
     */
    public boolean isInForeground;
    public boolean isPaused;
    public static ForegroundDetector instance;

    public ForegroundDetector() {
        this.listeners = new CopyOnWriteArrayList();
        this.isInForeground = false;
        this.isPaused = true;
        // Handler() binds to the Looper of the constructing thread, so this must be built on a
        // thread that has one; the delayed check runs on that thread.
        this.handler = new Handler();
    }

    /**
     * Returns the static instance and throws IllegalStateException while it is still null.
     */
    public static ForegroundDetector getInstance() {
        ForegroundDetector foregroundDetector = instance;
        if (foregroundDetector != null) {
            return foregroundDetector;
        }
        throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
    }

    public static void setWindowSecure(Activity activity, Boolean flag) {
        // From API 33 (TIRAMISU) the method returns at once and leaves the window flag unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (!flag.booleanValue()) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else if (!activity.isChangingConfigurations()) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public final void addListener(ForegroundListener foregroundListener) {
        this.listeners.add(foregroundListener);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.isPaused = true;
        setWindowSecure(activity, Boolean.TRUE);
        // Any earlier pending check is removed before a new one is posted, so at most one
        // background check is pending at a time.
        Runnable runnable = this.backgroundRunnable;
        Handler handler = this.handler;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        Runnable runnable2 = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ForegroundDetector foregroundDetector = ForegroundDetector.this;
                // Both flags must still hold after the delay: an intervening resume sets isPaused
                // to false, and isInForeground being false means background was already reported.
                if (foregroundDetector.isInForeground && foregroundDetector.isPaused) {
                    foregroundDetector.isInForeground = false;
                    Logger.logWithTag("Life", "App went to background");
                    Iterator it = foregroundDetector.listeners.iterator();
                    while (it.hasNext()) {
                        ForegroundListener foregroundListener = (ForegroundListener) it.next();
                        // Each listener runs in its own try, so one that throws does not stop the
                        // rest; the exception is only logged.
                        try {
                            foregroundListener.onEnterBackground();
                        } catch (Exception e) {
                            Logger.logInfo("BackgroundListener threw exception");
                            AppUtils.logThrowable(e);
                        }
                    }
                    return;
                }
                Logger.logWithTag("Debug", "App still in foreground");
            }
        };
        this.backgroundRunnable = runnable2;
        // Example: a pause at t=0 followed by a resume at t=200 ms cancels the check, so no
        // background event fires; with no resume, the check runs at t=500 ms.
        handler.postDelayed(runnable2, 500L);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setWindowSecure(activity, Boolean.FALSE);
        this.isPaused = false;
        // The old value decides whether this resume counts as a return from background.
        boolean z = this.isInForeground;
        this.isInForeground = true;
        Runnable runnable = this.backgroundRunnable;
        if (runnable != null) {
            // Cancels a background check left behind by the preceding pause, as when one activity
            // pauses and the next one resumes.
            this.handler.removeCallbacks(runnable);
        }
        if (!z) {
            Logger.logWithTag("Life", "App coming back to foreground");
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ForegroundListener foregroundListener = (ForegroundListener) it.next();
                try {
                    foregroundListener.onEnterForeground();
                } catch (Exception e) {
                    Logger.logInfo("BackgroundListener threw exception");
                    AppUtils.logThrowable(e);
                }
            }
            return;
        }
        Logger.logWithTag("Debug", "App still in background");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Stopping secures the window again, as pausing does.
        setWindowSecure(activity, Boolean.TRUE);
    }

    public final void removeListener(ForegroundListener foregroundListener) {
        this.listeners.remove(foregroundListener);
    }

    public interface ForegroundListener {
        void onEnterBackground();

        void onEnterForeground();
    }
}
