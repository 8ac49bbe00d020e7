/*
 * Holds a map, built once when the class loads, from a virtual result outcome to the string
 * resource id shown for it in edge-market results. Only WIN_VOID, LOSE_VOID and WIN have entries,
 * so looking up any other outcome returns null.
 */
package gr.valdelor.sportsbook.constants;

import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.enums.VirtualResultOutcome;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class VirtualResultEdgeLabels {
    @NotNull
    public static final Map<VirtualResultOutcome, Integer> OUTCOME_LABELS = MapsKt.mapOf(new kotlin.Pair(VirtualResultOutcome.WIN_VOID, Integer.valueOf(R.string.virtuals___results_edge_market_case_half_win)), new kotlin.Pair(VirtualResultOutcome.LOSE_VOID, Integer.valueOf(R.string.virtuals___results_edge_market_case_half_lose)), new kotlin.Pair(VirtualResultOutcome.WIN, Integer.valueOf(R.string.generic___empty)));
}
