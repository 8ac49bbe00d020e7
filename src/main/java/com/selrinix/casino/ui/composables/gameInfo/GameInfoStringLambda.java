/*
 * Captures a value, a Modifier and two ints for one of three composables, and replays the call on
 * invoke with a Composer. Id 0 draws InfoText from a String, id 1 draws DateLabel from a String,
 * and any other id draws CategoryItem from a BonusCasinoCategory. The two constructors take the id
 * from different places: the Object form reads it from its third int, while the String form fixes
 * id 1 and stores its third int in $changed1.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.common.evdeNex.CasinoCategoryItem;
import casino.composables.common.evdeNex.uiModel.BonusCasinoCategory;

import com.selrinix.sportsbook.betbuilder.DateLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameInfoStringLambda implements Function2 {
    public final int $r8$classId;
    public final Object $arg;
    /**
     * Passed unchanged as the last argument of every branch, after the flags.
     */
    public final int $changed1;
    /**
     * Holds changed bits for ids 0 and 2; for id 1 it is instead passed to DateLabel as a separate
     * int argument.
     */
    public final int $un;
    public final Modifier $viewModel;

    public GameInfoStringLambda(int i, int i2, int i3, Modifier modifier, Object obj) {
        this.$r8$classId = i3;
        this.$un = i;
        this.$arg = obj;
        this.$viewModel = modifier;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$un | 1);
                Object obj3 = this.$arg;
                Modifier modifier = this.$viewModel;
                GameInfoMoreInfoSectionKt.InfoText((String) obj3, modifier, composer, flags, this.$changed1);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Id 1 uses a fixed flag value, because $un serves as DateLabel's third argument
                // rather than as changed bits.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                String str = (String) this.$arg;
                Modifier modifier2 = this.$viewModel;
                int i2 = this.$un;
                DateLabelKt.DateLabel(str, modifier2, i2, flags2, composer2, this.$changed1);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Like id 0, this branch sets bit 0 on $un, so 2 becomes 3.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$un | 1);
                Object obj4 = this.$arg;
                Modifier modifier3 = this.$viewModel;
                CasinoCategoryItem.CategoryItem((BonusCasinoCategory) obj4, modifier3, composer3, flags3, this.$changed1);
                break;
        }
        return unit;
    }

    /**
     * Fixes id 1 and maps its ints differently from the Object form: the first goes to $un and the
     * third to $changed1.
     */
    public GameInfoStringLambda(int i, int i2, int i3, Modifier modifier, String str) {
        this.$r8$classId = 1;
        this.$un = i;
        this.$arg = str;
        this.$viewModel = modifier;
        this.$changed1 = i3;
    }
}
