/*
 * Chooses between two list composables based on the stored kind value. Kind 0 shows
 * StatisticsInfoList.showInformation, and any other value shows LegScoresKt.ScoreList. Both
 * receive the stored list and a plain Modifier. The integer argument of invoke is read but
 * ignored.
 */
package gr.valdelor.sportsbook.detailedinfo.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.body.legs.common.LegScoresKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingContentLambda implements Function2 {
    public final int kind;
    public final List items;


    public SwitchingContentLambda(int kind, int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer p1 = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, kind 0 renders the statistics list, while kind 1 or any other value falls
        // to default and renders the score list.
        switch (i) {
            case 0:
                StatisticsInfoList.showInformation(RecomposeScopeImplKt.updateChangedFlags(1), p1,
                        Modifier.Companion, this.items);
                return Unit.INSTANCE;
            default:
                LegScoresKt.ScoreList(RecomposeScopeImplKt.updateChangedFlags(1), p1, Modifier.Companion, this.items);
                return Unit.INSTANCE;
        }
    }
}
