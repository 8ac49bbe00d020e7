/*
 * Push listener for cashout updates. Four callbacks each receive a non-null CashoutUpdateDto for a
 * cancelled, changed, opened or settled cashout. Four argument-free callbacks report connect,
 * disconnect, start and stop.
 */
package common.listeners.pushservice.pushcashout;

import common.listeners.pushservice.common.PushServiceListener;
import common.models.CashoutUpdateDto;

import org.jetbrains.annotations.NotNull;

public interface CashoutPushListener extends PushServiceListener {
    void onCashoutCancelled(@NotNull CashoutUpdateDto message);

    void onCashoutChanged(@NotNull CashoutUpdateDto message);

    void onCashoutOpened(@NotNull CashoutUpdateDto message);

    void onCashoutSettled(@NotNull CashoutUpdateDto message);

    void onConnected();

    void onDisconnected();

    void onStart();

    void onStop();
}
