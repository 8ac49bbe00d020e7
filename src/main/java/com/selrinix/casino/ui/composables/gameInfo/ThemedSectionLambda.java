/*
 * Stores the arguments of either the game info card or the theme switch page content, and
 * re-invokes that composable with a Composer on invoke. The two constructors fill the same fields
 * with different types. Case 0 keeps a GameInfo and function callbacks, while case 1 spreads four
 * resource texts across uiModel, onAction, onChange and onAux. Each branch discards the int
 * argument and sends updateChangedFlags(changedFlags | 1).
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.GameInfo;
import com.selrinix.ui.themeSwitch.PageContentKt;
import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the game info card or the theme switch page content, chosen by caseId
public final class ThemedSectionLambda implements Function2 {
    /**
     * 0 for the game info constructor and 1 for the resource text one; invoke sends any value
     * other than 0 to pageContent.
     */
    public final int caseId;
    public final Object uiModel;
    public final boolean enabled;
    public final Object onAction;
    public final Function0 onDismiss;
    public final Object onAux;
    public final Function2 content;
    public final Object onChange;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Case 0: function0 becomes onDismiss and function02 becomes onAux, and GameInfoCard gets them
     * in that order after onAction.
     */
    public ThemedSectionLambda(GameInfo gameInfo, boolean z, Function1 function1, Function0 function0, Function0 function02, Function2 function2, Function1 function12, Modifier modifier, int iArg) {
        this.caseId = 0;
        this.uiModel = gameInfo;
        this.enabled = z;
        this.onAction = function1;
        this.onDismiss = function0;
        this.onAux = function02;
        this.content = function2;
        this.onChange = function12;
        this.modifier = modifier;
        this.changedFlags = iArg;
    }

    /**
     * Case 1: the second resource text goes to onAction, the third to onChange and the fourth to
     * onAux; the trailing Function0 goes to onDismiss and the composable lambda to content.
     */
    public ThemedSectionLambda(UiText.ResourceText resourceText, UiText.ResourceText resourceText2, UiText.ResourceText resourceText3, UiText.ResourceText resourceText4, boolean z, Modifier modifier, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int iArg) {
        this.caseId = 1;
        this.uiModel = resourceText;
        this.onAction = resourceText2;
        this.onChange = resourceText3;
        this.onAux = resourceText4;
        this.enabled = z;
        this.modifier = modifier;
        this.onDismiss = function0;
        this.content = composableLambdaImpl;
        this.changedFlags = iArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GameInfo uiModel = (GameInfo)this.uiModel;
                Function1 onAction = (Function1)this.onAction;
                Function2 content = this.content;
                Function1 onChange = (Function1)this.onChange;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                Function0 onDismiss = this.onDismiss;
                Function0 onAux = (Function0)this.onAux;
                // Arguments follow the constructor order, with enabled second and modifier just
                // before the composer.
                GameInfoComposables2.GameInfoCard(uiModel, enabled, onAction, onDismiss, onAux, content, onChange, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiText.ResourceText uiModel = (UiText.ResourceText)this.uiModel;
                UiText.ResourceText onAction = (UiText.ResourceText)this.onAction;
                // The local names are crossed but the values are not: the third text is read from
                // onChange and the fourth from onAux, so pageContent gets all four texts in
                // constructor order.
                UiText.ResourceText onAux = (UiText.ResourceText)this.onChange;
                UiText.ResourceText onChange = (UiText.ResourceText)this.onAux;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.content;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                Function0 onDismiss = this.onDismiss;
                PageContentKt.pageContent(uiModel, onAction, onAux, onChange, enabled, modifier, onDismiss, content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
