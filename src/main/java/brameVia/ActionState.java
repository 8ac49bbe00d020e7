package brameVia;

import androidx.compose.runtime.e3;

import gr.valdelor.sportsbook.myBets.actions.ProviderByIndex;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Holds a composition local whose default comes from ProviderByIndex(24).
 */
public final class ActionState {
    public static final StaticProvidableCompositionLocal stateHolder = new e3<>(new ProviderByIndex(24));
}
