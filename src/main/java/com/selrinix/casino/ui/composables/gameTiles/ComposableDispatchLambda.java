/*
 * Wraps several unrelated composables behind one Function2 so each can be called later with a
 * Composer and an Integer. A constructor stores a content object, a Modifier or click callback and
 * two ints, and fixes $kind. invoke switches on $kind, casts the stored fields back to the types
 * that branch expects, and calls the matching composable. The two ints change role from branch to
 * branch: in some they are a plain argument followed by the change mask, in others the reverse, so
 * a constructor and its branch must agree.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bellera.sdk.ui.screens.BelleraScreenKt;
import com.bellera.sdk.ui.screens.BelleraViewModel;

import com.selrinix.ui.utils.UiText;
import common.composables.betslipToken.BetslipTokenKt;
import dashboard.ui.common.header_compose.HeaderIcon;
import dashboard.ui.common.header_compose.HeaderIconKt;
import gr.valdelor.sportsbook.betslip.model.BetslipState2;
import gr.valdelor.sportsbook.betslip.ui.fab.BetslipFabKt;
import gr.valdelor.sportsbook.ui.composables.NoteTooltipKt;
import gr.valdelor.sportsbook.viewModels.MarketNote;
import social.core.presentation.models.casino.CasinoGameCardModel;
import social.ui.components.casino.CasinoGameCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    // Selects which composable the lambda invokes.
    public final int $kind;
    /**
     * Content for the chosen branch: a String for kind 0, BelleraViewModel for 1, UiText for 2,
     * HeaderIcon for 3, BetslipState2 for 4, MarketNote for 5, and CasinoGameCardModel for any
     * other kind.
     */
    public final Object $model;
    /**
     * A Modifier in every branch except kind 4, which casts it to a Function0 click callback.
     */
    public final Object $modifierOrCallback;
    /**
     * Kinds 0, 1, 2 and 4 pass this unchanged as an ordinary argument. In kinds 3, 5 and default
     * it is the change mask: it is ORed with 1 and normalized by updateChangedFlags.
     */
    public final int $intParam;
    /**
     * The counterpart of $intParam. It is the change mask in kinds 0, 2 and 4, a raw trailing
     * argument in kinds 3, 5 and default, and is passed through untouched in kind 1.
     */
    public final int $flags;

    /**
     * General constructor that takes the kind explicitly. It stores a Modifier in the second slot,
     * so it suits any kind whose branch casts that slot to Modifier.
     */
    public ComposableDispatchLambda(int intParam, int flags, int kind, Modifier modifier, Object model) {
        $kind = kind;
        $model = model;
        $modifierOrCallback = modifier;
        $intParam = intParam;
        $flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any $kind outside 0 to 5, such as 6 or -1, falls through to the casino game card branch.
        switch ($kind) {
            case 0:
                {
                    String text = (String) this.$model;
                    Modifier modifier = (Modifier) this.$modifierOrCallback;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Sets the lowest bit of the stored mask before normalizing it; the Integer
                    // passed by the caller is unboxed but not used.
                    int changed = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
                    TileLabelKt.TileLabel(text, modifier, composer, this.$intParam, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.$modifierOrCallback;
                    BelleraViewModel viewModel = (BelleraViewModel) this.$model;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Unlike the other branches, this one forwards the incoming Integer, returns
                    // the callee's own result, and passes both stored ints untouched.
                    return BelleraScreenKt.c(modifier, viewModel, this.$intParam, $flags, composer, intValue);
                }
            case 2:
                {
                    UiText uiText = (UiText) this.$model;
                    Modifier modifier = (Modifier) this.$modifierOrCallback;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
                    BetslipTokenKt.BetslipToken(this.$intParam, uiText, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    HeaderIcon headerIcon = (HeaderIcon) this.$model;
                    Modifier modifier = (Modifier) this.$modifierOrCallback;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Example: with $intParam 0 the call receives updateChangedFlags(1) as its
                    // mask and $flags as its last argument.
                    HeaderIconKt.HeaderIconContent(headerIcon, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$intParam | 1), $flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    BetslipState2 state = (BetslipState2) this.$model;
                    // Needs the Function0 that the BetslipState2 constructor stores here; a
                    // Modifier in this slot would fail the cast.
                    Function0 onClick = (Function0) this.$modifierOrCallback;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
                    BetslipFabKt.BetslipFab(this.$intParam, state, onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MarketNote note = (MarketNote) this.$model;
                    Modifier modifier = (Modifier) this.$modifierOrCallback;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    NoteTooltipKt.NoteTooltip(note, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$intParam | 1), $flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CasinoGameCardModel game = (CasinoGameCardModel) this.$model;
                    Modifier modifier = (Modifier) this.$modifierOrCallback;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CasinoGameCard.GameCard(game, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$intParam | 1), $flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposableDispatchLambda(int intParam, UiText uiText, Modifier modifier, int flags) {
        $kind = 2;
        this.$intParam = intParam;
        this.$model = uiText;
        this.$modifierOrCallback = modifier;
        $flags = flags;
    }

    /**
     * Fixes kind 4. This is the constructor that puts a callback rather than a Modifier into
     * $modifierOrCallback.
     */
    public ComposableDispatchLambda(int intParam, BetslipState2 state, Function0 onClick, int flags) {
        $kind = 4;
        this.$intParam = intParam;
        this.$model = state;
        this.$modifierOrCallback = onClick;
        $flags = flags;
    }

    public ComposableDispatchLambda(Modifier modifier, BelleraViewModel viewModel, int intParam, int flags) {
        $kind = 1;
        this.$modifierOrCallback = modifier;
        this.$model = viewModel;
        this.$intParam = intParam;
        $flags = flags;
    }

    public ComposableDispatchLambda(Modifier modifier, String text, int intParam, int flags) {
        $kind = 0;
        this.$model = text;
        this.$intParam = intParam;
        this.$modifierOrCallback = modifier;
        $flags = flags;
    }
}
