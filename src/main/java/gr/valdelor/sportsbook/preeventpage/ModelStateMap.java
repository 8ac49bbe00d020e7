/*
 * Holds a single identity-keyed map from table market UI models to their market holders.
 */
package gr.valdelor.sportsbook.preeventpage;

import java.util.IdentityHashMap;

import com.selrinix.sportsbook.preevent.presentation.model.TableMarketSourceUiModel;

import org.jetbrains.annotations.NotNull;

public final class ModelStateMap {
    /**
     * Keys compare by reference, so equal but distinct model instances get separate holders.
     */
    @NotNull
    public final IdentityHashMap<TableMarketSourceUiModel, PreEventMarketHolder> stateByModel = new IdentityHashMap<>();
}
