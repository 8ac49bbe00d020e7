/*
 * Stores the arguments of one GameInfoTopSection call (a flag, three texts, a provider, two lists,
 * a modifier and the changed value) and repeats that call when the runtime invokes the object with
 * a Composer.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.GameProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameProviderListLambda2 implements Function2 {
    public final boolean flag;
    public final String firstText;
    public final GameProvider provider;
    public final String secondText;
    public final String thirdText;
    public final List firstList;
    public final List secondList;
    public final Modifier modifier;
    /**
     * Unlike in GameProviderContentLambda, changed is kept, so the caller's bits survive into the
     * restart mask.
     */
    public final int changed;

    public GameProviderListLambda2(boolean flag, String firstText, GameProvider provider, String secondText, String thirdText, List firstList, List secondList, Modifier modifier, int changed) {
        this.flag = flag;
        this.firstText = firstText;
        this.provider = provider;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is OR-ed into changed before updateChangedFlags; for example, changed 6 becomes 7.
        // The runtime's Integer is unboxed and not used.
        GameInfoComposablesKt2.GameInfoTopSection(this.flag, this.firstText, this.provider, this.secondText, this.thirdText, this.firstList, this.secondList, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
