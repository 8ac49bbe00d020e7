/*
 * Packs three composable calls behind one Function2 of (Composer, changed bits); the constructor
 * chooses variant and fills five Object slots. invoke casts the slots back. Variant 0 re-runs
 * MarketplaceFilterComponents.FilterRow, and variant 2 reaches
 * QuestionScoreLayout.QuestionScoreContent through default, both with forced flags. Variant 1
 * wraps captured content in KdsThemeProvider. The changed constructor arguments are never stored.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import android.view.ViewGroup;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import arena.presentation.components.listingCard.ListingCardContentLambda;
import master.details.ui.questions.components.QuestionScoreLayout;
import master.details.ui.questions.models.MasterQuestionContentUiModel;

public final class ViewComposableLambda implements Function2 {

    // Selects which composable this instance invokes; fixed by the constructor used.
    public final int variant;
    /**
     * Slot meanings differ per variant, and invoke reads each slot with the cast that matches the
     * constructor that filled it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 0 keeps the list, the string, the callback, the modifier and the padding, which are
     * handed to FilterRow in that order.
     */
    public ViewComposableLambda(List list, String str, Function1 onSelect, Modifier modifier, PaddingValues contentPadding, int changed) {
        this.variant = 0;
        this.first = list;
        this.second = str;
        this.third = onSelect;
        this.fourth = modifier;
        this.fifth = contentPadding;
    }

    /**
     * Variant 1 keeps the palette for the theme, plus the state, view group, compose view and
     * content for the inner lambda.
     */
    public ViewComposableLambda(ColorPalette colorPalette, MutableState state, ViewGroup viewGroup, ComposeView composeView, Function3 content) {
        this.variant = 1;
        this.first = colorPalette;
        this.second = state;
        this.third = viewGroup;
        this.fourth = composeView;
        this.fifth = content;
    }

    /**
     * Variant 2 stores text in second and the model in first, the reverse of argument order;
     * invoke passes them back as text, then model.
     */
    public ViewComposableLambda(String text, MasterQuestionContentUiModel masterQuestionContentUiModel, Function1 firstCallback, Function1 secondCallback, Modifier modifier, int changed) {
        this.variant = 2;
        this.second = text;
        this.first = masterQuestionContentUiModel;
        this.third = firstCallback;
        this.fifth = secondCallback;
        this.fourth = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // updateChangedFlags(1) forces the callee to re-check its own parameters.
                MarketplaceFilterComponents.FilterRow((List) this.first, (String) this.second, (Function1) this.third, (Modifier) this.fourth, (PaddingValues) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Skips when bits 0-1 equal 2, meaning no change and no force, if the composer
                // allows it.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner content is a composableLambda with a fixed key and tracking on, so
                    // the composer keeps the same lambda instance across recompositions.
                    KdsTheme.KdsThemeProvider((ColorPalette) this.first, false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer2, -879435191, true, new ListingCardContentLambda((MutableState) this.second, (ViewGroup) this.third, (ComposeView) this.fourth, (Function3) this.fifth, 6)), composer2, 24576, 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                QuestionScoreLayout.QuestionScoreContent((String) this.second, (MasterQuestionContentUiModel) this.first, (Function1) this.third, (Function1) this.fifth, (Modifier) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
