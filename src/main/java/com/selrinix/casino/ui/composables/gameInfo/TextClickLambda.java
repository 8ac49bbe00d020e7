/*
 * Replays a composable call that takes a Modifier, a string and a click callback: id 0 sends it to
 * InfoTooltip, and any other id sends it to ScoreBadge. The two constructors take the same values
 * with the Modifier and callback swapped, and that parameter order alone sets the id.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextClickLambda implements Function2 {
    public final int $r8$classId;
    public final String f$0;
    public final Modifier f$1;
    public final Function0 f$2;
    public final int f$3;

    public TextClickLambda(String str, Function0 onClick, Modifier modifier, int changed) {
        this.$r8$classId = 0;
        this.f$0 = str;
        this.f$2 = onClick;
        this.f$1 = modifier;
        this.f$3 = changed;
    }

    public TextClickLambda(String str, Modifier modifier, Function0 onClick, int changed) {
        this.$r8$classId = 1;
        this.f$0 = str;
        this.f$1 = modifier;
        this.f$2 = onClick;
        this.f$3 = changed;
    }

    @Override 
    public final Object invoke(Object obj, Object changedArg) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Number) changedArg).intValue();
        // Both branches share this value: the stored mask with bit 0 set, so a stored 6 becomes 7
        // before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
        switch (i) {
            case 0:
                GameInfoMoreInfoSectionKt.InfoTooltip(changedFlags, composer, this.f$1, this.f$0, this.f$2);
                return Unit.INSTANCE;
            default:
                gr.valdelor.sportsbook.myBets.ui.body.legs.common.ScoreBadgeStyles.ScoreBadge(changedFlags, composer, this.f$1, this.f$0, this.f$2);
                return Unit.INSTANCE;
        }
    }
}
