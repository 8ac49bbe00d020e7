/*
 * Callbacks the screen reports through: two take a provider id, one takes error text, one takes a
 * close reason, and retry takes nothing.
 */
package com.selrinix.casino.gameplay.navigation;

import com.selrinix.casino.model.enums.GameCloseReason;

import org.jetbrains.annotations.NotNull;

/**
 * Actions the game-play screen delegates to its host.
 */
public interface GamePlayActions {

    void onTermsShown(@NotNull String providerId);

    void onProviderLinkOpened(@NotNull String providerId);

    void onErrorShown(@NotNull String errorMessage);

    void onGameClosed(@NotNull GameCloseReason reason);

    void onRetry();
}
