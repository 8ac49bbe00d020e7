/*
 * One Function2 class serves as composable content for six unrelated composables. It stores four
 * argument objects and a changed mask. When Compose invokes it with a Composer and an Integer, it
 * picks a composable by kind, casts the stored objects to that composable's parameter types and
 * calls it. The two constructors fill the same fields from parameters in different orders. A
 * caller must therefore pass objects whose types match the branch its kind selects, or invoke
 * fails with ClassCastException.
 */
package com.selrinix.updatemanager.views;

import renlaFen.presentation.helpers.autoVerticalPager.MultiActionFunction0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiTextModels;
import com.selrinix.updatemanager.models.ManualUpdateResources;
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider;

import gr.valdelor.sportsbook.betcopilot.ui.components.recommendations.RecommendationButtonLayout;
import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel;
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.domain.models.MasterV2Score;
import master.details.ui.questions.components.CorrectScoreSelector;

import notificationCenter.features.notificationsList.presentation.components.notification.common.ButtonRowKt;

import social.ui.components.activity.ActivityCard;

public final class ComposableWrapper implements Function2 {
    /**
     * Branch selector: 0 to 4 pick a case, and any other value falls to the ActivityCard branch.
     */
    public final int kind;
    /**
     * Holds whatever its branch casts it to: a Function1 in kinds 0, 3 and 4, a Function0 in kind
     * 2, a ComposableLambdaImpl in kind 1, and a String in the default branch.
     */
    public final Object callback;
    public final Object first;
    public final Object second;
    /**
     * Mask captured at construction; every branch passes it on with its lowest bit set.
     */
    public final int changed;
    /**
     * Only kind 1, kinds 3 and 4, and the default branch read this as a Modifier; kind 0 reads a
     * MultiActionFunction0 and kind 2 a Function0.
     */
    public final Object modifier;

    /**
     * Argument order is changed mask, kind, modifier slot, first, second, callback slot.
     */
    public ComposableWrapper(int i, int i2, Modifier modifier, Object obj, Object obj2, Function1 function1) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.callback = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 forwards resources, UI state, actions and a Function1 to
            // UpdateManagerScreenKt.UpdateContent.
            case 0:
                ManualUpdateResources context = (ManualUpdateResources) this.first;
                UpdateManagerUiState state = (UpdateManagerUiState) this.second;
                MultiActionFunction0 actions = (MultiActionFunction0) this.modifier;
                Function1 isSystemInDarkTheme = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer from Compose is only cast and its value is dropped. The stored mask
                // with bit 0 set goes through updateChangedFlags instead, so a mask of 6 becomes 7
                // before conversion.
                int valueContext = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UpdateManagerScreenKt.UpdateContent(context, state, actions, isSystemInDarkTheme, composer, valueContext);
                return Unit.INSTANCE;
            // Kind 1 hands text, a click handler, a modifier and an icon lambda to
            // RecommendationButton.
            case 1:
                UiTextModels.UiText text = (UiTextModels.UiText) this.first;
                Function0 onClick = (Function0) this.second;
                Modifier modifier = (Modifier) this.modifier;
                ComposableLambdaImpl icon = (ComposableLambdaImpl) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RecommendationButtonLayout.RecommendationButton(text, onClick, modifier, icon, composer2, changedFlags);
                return Unit.INSTANCE;
            // Kind 2 feeds MarketSection; the local named contentDescription holds only the
            // converted changed flags.
            case 2:
                LineupsMenuUiModel uiModel = (LineupsMenuUiModel) this.first;
                Function2 onFilterChange = (Function2) this.second;
                Function0 onExpandToggle = (Function0) this.modifier;
                Function0 onReset = (Function0) this.callback;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int contentDescription = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LineupsMenuComposables.MarketSection(uiModel, onFilterChange, onExpandToggle, onReset, composer3, contentDescription);
                return Unit.INSTANCE;
            // Kind 3 passes a String title, a score, a change handler and a modifier to
            // ScoreQuestion.
            case 3:
                String title = (String) this.first;
                MasterV2Score score = (MasterV2Score) this.second;
                Function1 onChange = (Function1) this.callback;
                Modifier modifier2 = (Modifier) this.modifier;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int size = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CorrectScoreSelector.ScoreQuestion(title, score, onChange, modifier2, composer4, size);
                return Unit.INSTANCE;
            // Kind 4 hands a List of items, colors and a click handler to ButtonRow.
            case 4:
                List items = (List) this.first;
                ButtonColorsProvider colors = (ButtonColorsProvider) this.second;
                Function1 onButtonClick = (Function1) this.callback;
                Modifier modifier3 = (Modifier) this.modifier;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int leadingIconRes = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonRowKt.ButtonRow(items, colors, onButtonClick, modifier3, composer5, leadingIconRes);
                return Unit.INSTANCE;
            // Every kind outside 0 to 4 lands here. It expects two ComposableLambdaImpl values, a
            // Modifier and a String.
            default:
                ComposableLambdaImpl leadingIcon = (ComposableLambdaImpl) this.first;
                ComposableLambdaImpl text2 = (ComposableLambdaImpl) this.second;
                Modifier modifier4 = (Modifier) this.modifier;
                String logoUrl = (String) this.callback;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int initialScaleFactor = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActivityCard.ActivityCard(leadingIcon, text2, modifier4, logoUrl, composer6, initialScaleFactor);
                return Unit.INSTANCE;
        }
    }

    /**
     * The mask comes fifth and kind last, the reverse of the leading pair in the other
     * constructor.
     */
    public ComposableWrapper(Object bottomOffsetPx, Object state, Object dimensionsState, Object isLtrify, int bottomColor, int i) {
        this.kind = i;
        this.first = bottomOffsetPx;
        this.second = state;
        this.modifier = dimensionsState;
        this.callback = isLtrify;
        this.changed = bottomColor;
    }
}
