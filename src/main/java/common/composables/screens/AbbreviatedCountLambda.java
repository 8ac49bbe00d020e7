/*
 * Supplies a value on demand through a no-argument function, in one of two modes chosen by the
 * constructor. Mode 0 forwards a captured model and index to a two-argument click callback and
 * returns Unit. Mode 1 returns a count label. It reads a progress function from a MutableState
 * and, while progress is under 1, scales the total by it and formats the result compactly with a
 * magnitude suffix.
 */
package common.composables.screens;

import androidx.compose.runtime.MutableState;

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.core.helpers.CompactNumberFormatter;

public final class AbbreviatedCountLambda implements Function0 {
    /**
     * 0 selects the click forward and 1 selects the count label; invoke treats every value other
     * than 0 as the label case.
     */
    public final int mode;
    public final Object arg0;
    public final int number;
    public final Object arg1;

    public AbbreviatedCountLambda(String count, int total, MutableState progressState) {
        this.mode = 1;
        this.arg0 = count;
        this.number = total;
        this.arg1 = progressState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function2) this.arg0).invoke((VirtualRecentlyPlayedModel) this.arg1, this.number);
                return Unit.INSTANCE;
            default:
                String count = (String) this.arg0;
                // The state holds a function rather than a number, so progress is computed fresh
                // on each invoke.
                float progress = ((Number) ((Function0) ((MutableState) this.arg1).getValue()).invoke()).floatValue();
                int total = this.number;
                // While the progress is below 1, show the scaled count in compact form
                if (total > 0 && !(progress >= 1.0F)) {
                    // For example, a total of 2500 at progress 0.5 gives 1250, which falls in the
                    // "K" range; the float product is truncated toward zero.
                    int displayed = (int) (total * progress);
                    // Below 1000 the suffix is empty, below one million it is "K", below one
                    // billion it is "M", and otherwise it is "B".
                    count = CompactNumberFormatter.formatCompact(displayed, displayed < 1000 ? "" : displayed < 1000000 ? "K" : displayed < 1000000000 ? "M" : "B");
                }
                // When the total is 0 or less, or progress has reached 1, the captured string is
                // returned unchanged.
                return count;
        }
    }

    public AbbreviatedCountLambda(Function2 onClick, VirtualRecentlyPlayedModel virtualRecentlyPlayedModel, int index) {
        this.mode = 0;
        this.arg0 = onClick;
        this.arg1 = virtualRecentlyPlayedModel;
        this.number = index;
    }
}
