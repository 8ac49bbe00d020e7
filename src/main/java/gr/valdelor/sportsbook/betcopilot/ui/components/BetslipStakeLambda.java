/*
 * Captures the arguments of one of two stake-related composable calls and replays them when
 * Compose invokes it. The first constructor sets kind 0, which shows a stake button whose text is
 * the stake string and whose click is a remembered lambda built from onStakeChange. The second
 * sets kind 1, which shows a StakeKeyboard for a leg's related bet, with four remembered
 * callbacks. Both branches skip their body when the change bits report nothing changed. The fields
 * are typed Object where the two kinds store different things, and each branch casts them back.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.x2;
import androidx.compose.material3.b2;
import androidx.compose.material3.i9;
import androidx.compose.material3.k1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.o1;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import common.composables.bets.BetsTextComposable;

import gr.valdelor.sportsbook.betslip.model.BetslipItem;
import gr.valdelor.sportsbook.betslip.model.BetslipLegItemRelatedBet;
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel;
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData;
import gr.valdelor.sportsbook.betslip.ui.content.stake.StakeKeyboardKtKt;

import BranoLio.ui.models.MiscHelpers2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class BetslipStakeLambda implements Function2 {
    /**
     * Set to 0 by the stake-button constructor and to 1 by the keyboard constructor. No other
     * value is ever assigned.
     */
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a BetslipItem for kind 1.
     */
    public final Object modifier;
    public final Function1 onStakeChange;
    /**
     * Holds the stake text as a String for kind 0 and a BetslipKeyboardData for kind 1.
     */
    public final Object stakeInfo;
    public final boolean enabled;
    /**
     * Holds a RoundedCornerShape for kind 0 and the Function2 onStakeInput callback for kind 1.
     */
    public final Object shape;
    /**
     * Holds a k1 for kind 0 and the first Function1 action for kind 1.
     */
    public final Object colors;
    /**
     * Holds a BorderStroke for kind 0 and the second Function1 action for kind 1.
     */
    public final Object border;

    public BetslipStakeLambda(Modifier modifier, Function1 onStakeChange, String stakeInfo, boolean enabled,
            androidx.compose.foundation.shape.RoundedCornerShape shape, k1 colors, androidx.compose.foundation.BorderStroke border) {
        kind = 0;
        this.modifier = modifier;
        this.onStakeChange = onStakeChange;
        this.stakeInfo = stakeInfo;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.modifier;
                    String stakeInfo = (String) this.stakeInfo;
                    androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.shape;
                    k1 colors = (k1) this.colors;
                    androidx.compose.foundation.BorderStroke border = (androidx.compose.foundation.BorderStroke) this.border;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Skip check: a low-two-bit value of 2 means the parameters are unchanged, so
                    // the body is skipped by calling composer.skipToGroupEnd().
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The minimum height comes from the theme's extra-large spacing. Passing
                        // NaN for the width leaves the minimum width unspecified.
                        Modifier sizedModifier = JavaComposeBridge.defaultMinSize(modifier, Float.NaN, KdsTheme.spacing(composer).getExtraLarge());
                        ComposerKt.sourceInformationMarkerStart(composer, 1846820325, "");
                        Function1 onStakeChange = this.onStakeChange;
                        // The click lambda is rebuilt only when onStakeChange or stakeInfo
                        // changes. The non-short-circuit | makes both changed calls run every
                        // time. Compose needs this so that each call uses up its slot in the same
                        // order on every composition.
                        boolean invalid = composer.changed(onStakeChange) | composer.changed(stakeInfo);
                        Object cached = composer.rememberedValue();
                        // getEmpty marks a slot that has never been written, which is the case on
                        // first composition. The lambda is then created even though no changed
                        // call reported true.
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = new androidx.compose.foundation.h(onStakeChange, stakeInfo, 14);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // The content lambda is created with composableLambda on this composer, so
                        // the same lambda instance is kept across recompositions with its captured
                        // stakeInfo updated. Stake text changes therefore reach BetsTextComposable
                        // without a new lambda identity.
                        b2.g(onClick,
                                ComposableLambdaKt.composableLambda(composer, -498154000, true, new BetsTextComposable(stakeInfo, 2)),
                                sizedModifier, this.enabled, shape, colors, null, border, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // These casts undo the kind 1 constructor's storage of the item, keyboard data
                    // and callbacks in the shared Object fields.
                    BetslipItem item = (BetslipItem) this.modifier;
                    BetslipKeyboardData keyboardData = (BetslipKeyboardData) this.stakeInfo;
                    Function2 onStakeInput = (Function2) this.shape;
                    Function1 onFirstAction = (Function1) colors;
                    Function1 onSecondAction = (Function1) border;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Requires the item to be a BetslipSimpleLegItemUiModel. For any other
                        // BetslipItem the cast throws ClassCastException.
                        BetslipSimpleLegItemUiModel legItem = (BetslipSimpleLegItemUiModel) item;
                        // The keyboard appears only when the leg has a related bet. Otherwise an
                        // empty replace group with a different key keeps the group structure
                        // consistent, and the shared composer.endReplaceGroup() closes either one.
                        if (legItem.relatedBet != null) {
                            composer.startReplaceGroup(-1675629934);
                            // A spacer of the theme's medium size is emitted just before the
                            // StakeKeyboard.
                            float spacerHeight = KdsTheme.sizes(composer).getMedium();
                            SpacerKt.Spacer(JavaComposeBridge.height(Modifier.Companion, spacerHeight), composer, 0);
                            BetslipLegItemRelatedBet relatedBet = legItem.relatedBet;
                            // Title, odds and selected state come from the related bet and go
                            // directly into the StakeKeyboard call.
                            String title = relatedBet.title;
                            Double odds = relatedBet.odds;
                            boolean selected = relatedBet.selected;
                            ComposerKt.sourceInformationMarkerStart(composer, -1578061902, "");
                            Function1 onStakeChange = this.onStakeChange;
                            // Each of the four callbacks is remembered in its own slot. It is
                            // rebuilt only when its source callback or the item changes, so
                            // StakeKeyboard sees the same lambdas while both stay the same. Slots
                            // are matched by position, so these remember blocks must keep this
                            // order, and none may be made conditional.
                            boolean invalid = composer.changed(onStakeChange) | composer.changed(item);
                            Object cached = composer.rememberedValue();
                            // Read once and reused in all four empty-slot comparisons.
                            Object empty = Composer.Companion.getEmpty();
                            if (invalid || cached == empty) {
                                cached = new i9(onStakeChange, item, 16);
                                composer.updateRememberedValue(cached);
                            }
                            Function0 onClick = (Function0) cached;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            ComposerKt.sourceInformationMarkerStart(composer, -1578054732, "");
                            boolean inputInvalid = composer.changed(onStakeInput) | composer.changed(item);
                            Object cachedInput = composer.rememberedValue();
                            if (inputInvalid || cachedInput == empty) {
                                cachedInput = new x2(onStakeInput, item, 14);
                                composer.updateRememberedValue(cachedInput);
                            }
                            Function1 onValueInput = (Function1) cachedInput;
                            // For the last two callbacks, MiscHelpers2 does the marker and changed
                            // check. Its boolean is combined with composer.changed(item) using |
                            // exactly as in the first two blocks.
                            boolean firstInvalid = MiscHelpers2.restartMarkerAndCheck(composer, composer, -1578049097,
                                    "", onFirstAction) | composer.changed(item);
                            Object cachedFirst = composer.rememberedValue();
                            if (firstInvalid || cachedFirst == empty) {
                                cachedFirst = new androidx.compose.foundation.text.contextmenu.internal.d0(onFirstAction,
                                        item, 7);
                                composer.updateRememberedValue(cachedFirst);
                            }
                            Function0 firstAction = (Function0) cachedFirst;
                            boolean secondInvalid = MiscHelpers2.restartMarkerAndCheck(composer, composer, -1578043761,
                                    "", onSecondAction) | composer.changed(item);
                            Object cachedSecond = composer.rememberedValue();
                            if (secondInvalid || cachedSecond == empty) {
                                cachedSecond = new o1(onSecondAction, item, 14);
                                composer.updateRememberedValue(cachedSecond);
                            }
                            Function0 secondAction = (Function0) cachedSecond;
                            ComposerKt.sourceInformationMarkerEnd(composer);
                            // keyboardData and enabled are passed straight from the constructor
                            // without being remembered. The four callbacks are the remembered
                            // ones.
                            StakeKeyboardKtKt.StakeKeyboard(title, odds, selected, onClick, keyboardData, onValueInput,
                                    firstAction, secondAction, null, this.enabled, null, composer, 0, 1280);
                        } else {
                            composer.startReplaceGroup(-1678661889);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor. Its arguments land in fields whose names describe kind 0. For example,
     * onStakeInput goes into shape and onFirstAction into colors.
     */
    public BetslipStakeLambda(BetslipItem item, Function1 onStakeChange, BetslipKeyboardData keyboardData,
            Function2 onStakeInput, Function1 onFirstAction, Function1 onSecondAction, boolean enabled) {
        kind = 1;
        this.modifier = item;
        this.onStakeChange = onStakeChange;
        this.stakeInfo = keyboardData;
        this.shape = onStakeInput;
        colors = onFirstAction;
        border = onSecondAction;
        this.enabled = enabled;
    }
}
