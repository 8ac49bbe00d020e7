/*
 * One Function2 class serves two replayable composable calls, chosen by the kind each constructor
 * sets. Kind 0 replays ToggleSection.toggleArrow with a title and a click callback. Kind 1 replays
 * GoldenChipsDetails.showGoldenChipsDetails with a details model and a Function1 callback. data
 * and extra are untyped slots whose meaning depends on kind, and invoke casts them back to match.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import elreLio.presentation.components.GoldenChipsDetails;
import elreLio.presentation.uiModels.RewardUiModels;

public final class MarketRewardLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    /**
     * Click callback for kind 0, details model for kind 1.
     */
    public final Object data;
    public final Modifier modifier;
    /**
     * Title for kind 0, Function1 callback for kind 1.
     */
    public final Object extra;
    public final int changed;

    /**
     * Builds kind 0. The parameter order differs from toggleArrow's, which takes flags, composer,
     * modifier, title, onClick, enabled.
     */
    public MarketRewardLambda(int changed, Modifier modifier, String title, Function0 onClick, boolean enabled) {
        kind = 0;
        this.enabled = enabled;
        data = onClick;
        this.modifier = modifier;
        extra = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Function0 onClick = (Function0) data;
                    String title = (String) extra;
                    Composer composer = (Composer) o;
                    ToggleSection.toggleArrow(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, title, onClick, enabled);
                    return Unit.INSTANCE;
                }
            // Only the second constructor sets kind 1, so this branch reads data and extra as the
            // details model and the callback.
            default:
                {
                    RewardUiModels.GoldenChipsDetailsUiModel details = (RewardUiModels.GoldenChipsDetailsUiModel) data;
                    Function1 callback = (Function1) extra;
                    Composer composer = (Composer) o;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    GoldenChipsDetails.showGoldenChipsDetails(details, enabled, modifier, callback, composer,
                            updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    public MarketRewardLambda(RewardUiModels.GoldenChipsDetailsUiModel details, boolean enabled, Modifier modifier,
            Function1 callback, int changed) {
        kind = 1;
        data = details;
        this.enabled = enabled;
        this.modifier = modifier;
        extra = callback;
        this.changed = changed;
    }
}
