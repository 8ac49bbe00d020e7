/*
 * Translates the string outcome codes "0" to "5" into VirtualResultOutcome values; for example "4"
 * gives WIN_VOID. Keys are strings, so looking up an Integer or an unlisted code such as "6"
 * returns null.
 */
package gr.valdelor.sportsbook.constants;

import gr.valdelor.sportsbook.enums.VirtualResultOutcome;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class VirtualResultOutcomeCodes {
    @NotNull
    public static final Map<String, VirtualResultOutcome> OUTCOMES_BY_CODE = MapsKt.mapOf(new kotlin.Pair("0", VirtualResultOutcome.UNDEFINED), new kotlin.Pair("1", VirtualResultOutcome.WIN), new kotlin.Pair("2", VirtualResultOutcome.LOSE), new kotlin.Pair("3", VirtualResultOutcome.VOID), new kotlin.Pair("4", VirtualResultOutcome.WIN_VOID), new kotlin.Pair("5", VirtualResultOutcome.LOSE_VOID));
}
