/*
 * Exposes LoginState values through CoroutineDispatchers, along with a refresh call and a select
 * call that takes an ID string.
 */
package ag.obraria.virtualstadium.datasdk.services;

import org.jetbrains.annotations.NotNull;

import ag.obraria.virtualstadium.datasdk.model.LoginState;
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers;

public interface ItemsProvider {
    @NotNull
    CoroutineDispatchers<LoginState> getItems();

    void refresh();

    void select(@NotNull String selectedId);
}
