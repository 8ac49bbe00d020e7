/*
 * Puts one of three deferred click actions behind a single no-argument callback, chosen by the
 * kind code set at construction. On invoke, target and argument are cast to the types that kind
 * expects and position is passed along. If kind and the stored objects don't match, a
 * ClassCastException is thrown at invoke time, not at construction.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import com.selrinix.casino.model.enums.SpotlightGameClickOrigin;
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel;

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel;

import io.getstream.chat.android.client.api.internal.DistinctChatApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GameClickCallback implements Function0 {
  // 0: casino game tile click, 1: virtual lobby game click, otherwise a chat api call
  public final int kind;

  public final Object target;
  public final Object argument;
  public final int position;

  public GameClickCallback(Object target, Object argument, int position, int kind) {
    this.kind = kind;

    this.target = target;
    this.argument = argument;
    this.position = position;
  }

  @Override
  public final Object invoke() {
    // Any kind other than 0 or 1 takes the default branch, which returns the result of
    // DistinctChatApi.e instead of Unit.
    switch (kind) {
      default: {
        return DistinctChatApi.e((DistinctChatApi) target, (String) argument, position);
      }

      case 0: {
        ((Function3) target).invoke((CasinoPixelPlusGameUiModel) argument, position, SpotlightGameClickOrigin.GAME_TILE);
        return Unit.INSTANCE;
      }

      case 1: {
        ((Function2) target).invoke((VirtualLobbyGameUIModel) argument, position);
        return Unit.INSTANCE;
      }
    }
  }
}
