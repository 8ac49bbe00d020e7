/*
 * Adds and removes push bonus listeners; both methods take a non-null listener.
 */
package common.helpers.pushbonus;

import common.listeners.pushservice.pushbonus.PushBonusListener;

import org.jetbrains.annotations.NotNull;

public interface PushBonusListenerRegistry {
    void addListener(@NotNull PushBonusListener listener);

    void removeListener(@NotNull PushBonusListener listener);
}
