/*
 * Exposes a FavoriteItem list through CoroutineDispatchers, alongside load and clear calls whose
 * effect on the list is left to implementations.
 */
package ag.obraria.virtualstadium.datasdk.services;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ag.obraria.virtualstadium.datasdk.model.FavoriteItem;
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers;

public interface ListStore {
    @NotNull
    CoroutineDispatchers<List<FavoriteItem>> getFavorites();

    void load();

    void clear();
}
