/*
 * Captures the ten inputs of GameInfoHeader: two flags, three texts, a provider, two lists and two
 * actions. Each invocation with a Composer re-runs GameInfoHeader with exactly those values.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.casino.model.GameProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameProviderContentLambda implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String firstText;
    public final GameProvider provider;
    public final String secondText;
    public final String thirdText;
    /**
     * The lists are held by reference, so changes made to them after construction are seen at the
     * next restart.
     */
    public final List firstList;
    public final List secondList;
    /**
     * The two actions are only stored and forwarded; invoke never calls them itself.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * The changed argument is not stored. invoke() always passes a fixed mask of RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public GameProviderContentLambda(boolean firstFlag, boolean secondFlag, String firstText, GameProvider provider, String secondText, String thirdText, List firstList, List secondList, Function0 firstAction, Function0 secondAction, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstText = firstText;
        this.provider = provider;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Fields are passed in declaration order, followed by the Composer. The runtime's Integer
        // argument is unboxed but unused, so the mask is the same on every restart.
        GameInfoComposablesKt2.GameInfoHeader(this.firstFlag, this.secondFlag, this.firstText, this.provider, this.secondText, this.thirdText, this.firstList, this.secondList, this.firstAction, this.secondAction, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
