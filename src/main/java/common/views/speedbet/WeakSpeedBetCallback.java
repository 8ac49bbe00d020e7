/*
 * Adapts SpeedBetCallback to a weakly held BadgeCountListener. show sends 0 and hide sends
 * View.GONE through onCountChanged, so the listener receives visibility constants in place of
 * counts. Both calls are dropped once the listener is gone.
 */
package common.views.speedbet;

import android.view.View;

import common.interfaces.BadgeCountListener;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Forwards show and hide as view visibility values to a weakly referenced listener.
 */
public final class WeakSpeedBetCallback implements SpeedBetCallback {
    @NotNull public final WeakReference<BadgeCountListener> callbackRef;

    public WeakSpeedBetCallback(@Nullable BadgeCountListener callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public final void show() {
        BadgeCountListener listener = this.callbackRef.get();
        if (listener != null) {
            // 0 is the value of View.VISIBLE, pairing with View.GONE in hide.
            listener.onCountChanged(0);
        }
    }

    @Override
    public final void hide() {
        BadgeCountListener listener = this.callbackRef.get();
        if (listener != null) {
            listener.onCountChanged(View.GONE);
        }
    }
}
