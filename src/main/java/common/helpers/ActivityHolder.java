package common.helpers;

import common.activities.ActivityHost;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the current activity host, the app's blocked flag and the listeners run when it clears.
 */
public final class ActivityHolder {

    /**
     * Currently handled {@link ActivityHost}
     */
    @Nullable
    public WeakReference<ActivityHost> currentActivityRef;

    @NotNull
    public final CopyOnWriteArrayList<Function0<Unit>> unblockedListeners = new CopyOnWriteArrayList<>();

    @Nullable
    public final ActivityHost getCurrentActivity() {
        // A weak reference, so get() can return null once the activity has been collected.
        WeakReference<ActivityHost> ref = currentActivityRef;
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    /**
     * The current host when it applies settings changes, else null.
     */
    @Nullable
    public final SettingsHandler getSettingsHandler() {
        ActivityHost host = getCurrentActivity();
        return host instanceof SettingsHandler ? (SettingsHandler) host : null;
    }

    /**
     * The listeners run when this flag changes from true to false.
     */
    public volatile boolean blocked;

    public final boolean isBlocked() {
        return blocked;
    }

    public final void clearBlockedState() {
        setBlocked(false);
    }

    public final void setBlocked(boolean blocked) {
        boolean wasBlocked = this.blocked;
        this.blocked = blocked;
        // Listeners run only on a true-to-false transition, never when the value stays the same.
        if (wasBlocked && !blocked) {
            for (Function0<Unit> listener : unblockedListeners) {
                listener.invoke();
            }
        }
    }
}
