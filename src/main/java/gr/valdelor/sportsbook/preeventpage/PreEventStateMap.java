/*
 * Holds mutable table-market index state per string key in a LinkedHashMap, which keeps the keys
 * in insertion order.
 */
package gr.valdelor.sportsbook.preeventpage;

import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketIndexState;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class PreEventStateMap {

    @NotNull
    public final LinkedHashMap<String, TableMarketIndexState> stepperStates = new LinkedHashMap<>();
}
