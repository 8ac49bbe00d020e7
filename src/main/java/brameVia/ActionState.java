package brameVia;

import androidx.compose.runtime.e3;

import gr.valdelor.sportsbook.myBets.actions.ProviderByIndex;

/**
 * Holds a composition local whose default comes from ProviderByIndex(24).
 */
public final class ActionState {
    public static final e3 stateHolder = new e3<>(new ProviderByIndex(24));
}
