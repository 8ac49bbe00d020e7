package common.helpers;

/**
 * The app's foreground state as the screens read it, on top of ForegroundDetector: when the app
 * comes back to the foreground, listeners are asked to resume their streams and refresh the session.
 */
public final class AppLifecycleTracker {

    private static AppLifecycleTracker instance;

    private AppLifecycleTracker() {
    }

    public static synchronized AppLifecycleTracker getInstance() {
        if (instance == null) {
            instance = new AppLifecycleTracker();
        }
        return instance;
    }

    public boolean isInForeground() {
        return ForegroundDetector.getInstance().isInForeground;
    }

    public void addListener(final Listener listener) {
        ForegroundDetector.getInstance().addListener(new ForegroundDetector.ForegroundListener() {
            @Override
            public void onEnterBackground() {
            }

            @Override
            public void onEnterForeground() {
                listener.onStreamsResumeRequested();
                listener.onSessionRefreshRequested();
            }
        });
    }

    public interface Listener {
        void onStreamsResumeRequested();

        void onSessionRefreshRequested();
    }
}
