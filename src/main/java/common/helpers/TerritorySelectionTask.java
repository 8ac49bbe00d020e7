/*
 * Handles the index picked from a territory list: it reports the index to a callback and then
 * applies the matching territory through the TerritoryManager.
 */
package common.helpers;

import androidx.appcompat.app.AppCompatActivity;

import com.selrinix.territories.domain.model.Territory;

import java.util.List;

public final class TerritorySelectionTask extends ResultCallbackTask {

    public final ResultCallbackTask callback;

    public final AppCompatActivity activity;
    public final List items;
    public final TerritoryManager controller;

    public TerritorySelectionTask(TerritoryManager territoryController, List list, ResultCallbackTask resultCallbackTask, AppCompatActivity activity) {
        super();
        this.controller = territoryController;
        this.items = list;
        this.callback = resultCallbackTask;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        Integer num = (Integer) o;
        List items = this.items;
        // Example: with 3 items, index 3 is ignored and nothing is reported; with index 1, the
        // callback receives 1 and then items.get(1) is applied.
        if (items.isEmpty() || num.intValue() >= items.size()) {
            return;
        }
        // The callback is notified before the territory is applied.
        this.callback.onResult(num);
        Territory territory = (Territory) items.get(num.intValue());
        androidx.camera.camera2.internal.g listener = new androidx.camera.camera2.internal.g(0);
        // The listener passed here is a fixed instance built with argument 0.
        this.controller.applyTerritory(this.activity, territory, listener);
    }
}
