/*
 * A comparator whose kind picks the rule: kind 0 sorts FieldMenuState by index, and any other kind
 * sorts BetslipBetState by bet odds.
 */
package gr.valdelor.sportsbook.live.danae.helpers;

import gr.valdelor.sportsbook.models.field.FieldMenuState;
import gr.valdelor.sportsbook.viewModels.BetslipBetState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MenuStateComparator implements Comparator {

    public final int kind;


    public MenuStateComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((FieldMenuState) obj).getIndex(), ((FieldMenuState) obj2).getIndex());
            // Every kind other than 0 lands here, so casting a FieldMenuState in this branch fails
            // with ClassCastException.
            default:
                return ComparisonsKt.compareValues(((BetslipBetState) obj).bet.getBetOdds(), ((BetslipBetState) obj2).bet.getBetOdds());
        }
    }
}
