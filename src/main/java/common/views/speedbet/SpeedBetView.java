/*
 * Contract for a speed bet view shown from an optional contract view into an optional container.
 * It exposes visibility, expansion, live state, source, interactivity and a navigator hook.
 */
package common.views.speedbet;

import android.view.ViewGroup;

import com.jaltalin.navigation.DeferredAction;

import common.helpers.analytics.speedbet.SpeedBetEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SpeedBetView {
    void show(@Nullable SpeedBetContractView contractView, @Nullable ViewGroup container);
    void dismiss();
    void setNavigator(@NotNull DeferredAction navigator);
    void setInteractive(boolean interactive);
    boolean isVisible();
    boolean isExpanded();
    @NotNull SpeedBetEvent.SpeedBetSource getSource();

    /**
     * Returns -1 unless an implementation overrides it.
     */
    default int getAnchorId() {
        return -1;
    }
    boolean isLive();
}
