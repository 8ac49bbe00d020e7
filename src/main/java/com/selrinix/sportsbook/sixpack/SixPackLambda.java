/*
 * One Function2 class acts as the restart callback for four unrelated composables, picked by a
 * variant that each constructor sets. Variant 0 re-invokes SelectionListLayoutKt.selectionList,
 * variant 1 BetslipStakeComposables.BetslipKeyboardAutoScroll, variant 2
 * QuestionComponents.QuestionSelections and variant 3 ErrorPageKt.ErrorPage. The fields primary,
 * secondary, tertiary, modifierOrModel and callback take a different role in each variant, and
 * invoke casts them back to the types its constructor stored. For every variant except 2, the
 * stored change flags are passed on with the force bit added.
 */
package com.selrinix.sportsbook.sixpack;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardCaretPosition;
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData;
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipStakeComposables;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.QuestionComponents;
import master.details.ui.questions.models.SelectionsUiModel;

import elreLio.presentation.components.ErrorPageKt;

// Shared restart lambda; variant selects which composable is called again.
public final class SixPackLambda implements Function2 {
    /**
     * Ranges from 0 to 3; the switch's default branch handles 3.
     */
    public final int variant;
    /**
     * The item list, the dismiss callback, the question text or the title text, for variants 0 to
     * 3 in order.
     */
    public final Object primary;
    /**
     * A Modifier in every variant except 2, where it holds the SelectionsUiModel.
     */
    public final Object modifierOrModel;
    /**
     * The horizontal arrangement, the keyboard data, the content Function2 or the message text,
     * for variants 0 to 3.
     */
    public final Object secondary;
    /**
     * The vertical arrangement, the caret position, the footer text or the button text, for
     * variants 0 to 3.
     */
    public final Object tertiary;
    /**
     * The item-click, key-press, selection or action callback, depending on the variant.
     */
    public final Function callback;
    /**
     * The change flags in variants 0, 1 and 3; in variant 2 it carries the position argument
     * instead.
     */
    public final int flags;

    /**
     * Variant 0: captures the arguments of a selectionList call.
     */
    public SixPackLambda(List list, Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Function1 onItemClick, int changed) {
        this.variant = 0;
        this.primary = list;
        this.modifierOrModel = modifier;
        this.secondary = horizontalArrangement;
        this.tertiary = verticalArrangement;
        this.callback = onItemClick;
        this.flags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the shared fields back using the layout its constructor wrote, so a
        // cast fails if a variant is paired with the wrong field layout.
        switch (this.variant) {
            case 0:
                Composer listComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing the force bit into the flags makes the restarted list run its body.
                SelectionListLayoutKt.selectionList((List) this.primary, (Modifier) this.modifierOrModel, (Arrangement.Horizontal) this.secondary, (Arrangement.Vertical) this.tertiary, (Function1) this.callback, listComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer keyboardComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Storage order and call order differ: primary holds onDismiss, secondary the
                // data, tertiary the caret, and the modifier is passed last.
                BetslipStakeComposables.BetslipKeyboardAutoScroll((Function0) this.primary, (BetslipKeyboardData) this.secondary, (Function1) this.callback, (BetslipKeyboardCaretPosition) this.tertiary, (Modifier) this.modifierOrModel, keyboardComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer questionComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Because flags holds the position here, the change flags are built from the force
                // bit alone.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // this.flags is passed as the position argument, not as change flags.
                QuestionComponents.QuestionSelections((String) this.primary, (SelectionsUiModel) this.modifierOrModel, this.flags, (Function1) this.callback, (Function2) this.secondary, (String) this.tertiary, questionComposer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer errorComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The modifier comes first, followed by the title, message and button texts, then
                // the action callback.
                ErrorPageKt.ErrorPage((Modifier) this.modifierOrModel, (UiText) this.primary, (UiText) this.secondary, (UiText) this.tertiary, (Function0) this.callback, errorComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 3: captures the arguments of an ErrorPage call.
     */
    public SixPackLambda(Modifier modifier, UiText titleText, UiText messageText, UiText buttonText, Function0 onAction, int changed) {
        this.variant = 3;
        this.modifierOrModel = modifier;
        this.primary = titleText;
        this.secondary = messageText;
        this.tertiary = buttonText;
        this.callback = onAction;
        this.flags = changed;
    }

    /**
     * Variant 2: stores position in flags, and no change flags are kept for this variant.
     */
    public SixPackLambda(String questionText, SelectionsUiModel selectionsModel, int position, Function1 onSelect, Function2 content, String footerText, int changed) {
        this.variant = 2;
        this.primary = questionText;
        this.modifierOrModel = selectionsModel;
        this.flags = position;
        this.callback = onSelect;
        this.secondary = content;
        this.tertiary = footerText;
    }

    /**
     * Variant 1: captures the arguments of a BetslipKeyboardAutoScroll call.
     */
    public SixPackLambda(Function0 onDismiss, BetslipKeyboardData keyboardData, Function1 onKeyPress,
            BetslipKeyboardCaretPosition caretPosition, Modifier modifier, int changed) {
        this.variant = 1;
        this.primary = onDismiss;
        this.secondary = keyboardData;
        this.callback = onKeyPress;
        this.tertiary = caretPosition;
        this.modifierOrModel = modifier;
        this.flags = changed;
    }
}
