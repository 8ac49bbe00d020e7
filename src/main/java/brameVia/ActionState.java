/*
 * Exposes a static composition local whose default value comes from ProviderByIndex(24) when no
 * provider is present.
 */
package brameVia;

import gr.valdelor.sportsbook.myBets.actions.ProviderByIndex;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class ActionState {
    public static final StaticProvidableCompositionLocal stateHolder = new StaticProvidableCompositionLocal<>(new ProviderByIndex(24));
}
