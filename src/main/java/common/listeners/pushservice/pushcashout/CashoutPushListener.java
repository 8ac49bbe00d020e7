package common.listeners.pushservice.pushcashout;

import common.listeners.pushservice.common.PushServiceListener;
import common.models.CashoutUpdateDto;

import org.jetbrains.annotations.NotNull;

/**
 * Cashout lifecycle plus connection and start/stop events from the push service.
 */
public interface CashoutPushListener extends PushServiceListener {
    void onCashoutCancelled(@NotNull CashoutUpdateDto p0);

    void onCashoutChanged(@NotNull CashoutUpdateDto p0);

    void onCashoutOpened(@NotNull CashoutUpdateDto p0);

    void onCashoutSettled(@NotNull CashoutUpdateDto p0);

    void onConnected();

    void onDisconnected();

    void onStart();

    void onStop();
}
