package com.selrinix.sportsbook.popularleagues.presentation.composable;

import androidx.compose.runtime.MutableState;

import gr.valdelor.sportsbook.myBets.models.state.StreamState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 serves several state updates; kind picks which one invoke performs.
 */
public final class PopularLeaguesStateAction implements Function0 {
  // Selects which state update this shared lambda performs
  public final int kind;
  public final MutableState state;

  public PopularLeaguesStateAction(final int kind, final MutableState state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      }
      // Writes only when the value is true, so a false state causes no extra state write.
      case 1: {
        final MutableState state = this.state;
        if ((Boolean)state.getValue()) {
          state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        // Clears the state to null, so readers of this state must accept null.
        this.state.setValue(null);
        return Unit.INSTANCE;
      }
      case 3: {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      case 4: {
        // Returns the held StreamState instead of Unit (the bet card's active stream provider);
        // the state must hold that type for kind 4 or the cast fails.
        return (StreamState)this.state.getValue();
      }
      // Any kind other than 0 to 4 sets true, the same as kind 0.
      default: {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      }
    }
  }
}
