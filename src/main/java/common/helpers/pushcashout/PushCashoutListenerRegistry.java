/*
 * Adds and removes cashout push listeners; both methods require a non-null listener.
 */
package common.helpers.pushcashout;

import common.listeners.pushservice.pushcashout.CashoutPushListener;

import org.jetbrains.annotations.NotNull;

public interface PushCashoutListenerRegistry {
    void addListener(@NotNull CashoutPushListener listener);

    void removeListener(@NotNull CashoutPushListener listener);
}
