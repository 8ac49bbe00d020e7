/*
 * Function2 that picks one of five composable calls by switching_field: a sheet divider, a details
 * button, a content frame, a title, or a themed body for a fragment. Cases 0–3 re-invoke their
 * target with the stored mask plus the force bit. The default case checks its own skip flags and
 * then wraps ClosureDispatchLambda's fragment variant in KdsThemeProvider. As a result, the
 * fragment path runs through two dispatch lambdas before reaching GameplayRouteLambda.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import ralmeTec.ui.composables.iconCardAction.IconCardActionComposables;

import common.composables.screens.MaintenanceScreenKt;

import gr.valdelor.sportsbook.myBets.ui.BookCodeComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trivia.presentation.entry.TriviaFragment;

public final class DispatchLambda implements Function2 {

    public final int switching_field;

    public final Object argument;

    public final int $$changed;

    /**
     * The argument must match the cast in the chosen case. For example, variant 3 needs a String,
     * and a mismatch throws ClassCastException in invoke.
     */
    public DispatchLambda(int changed, int variant, Object argument) {
        this.switching_field = variant;
        this.argument = argument;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.switching_field) {
            case 0:
                {
                    BottomSheetStyle sheetState = (BottomSheetStyle) this.argument;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // OR-ing in bit 1 forces the restarted divider to recompose.
                    RaltefenBottomSheetKt.BottomSheetDivider(sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 onClick = (Function0) this.argument;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    MaintenanceScreenKt.viewDetailsButton(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.argument;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    IconCardActionComposables.ContentFrame(content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String title = (String) this.argument;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Unlike the other calls, BookCodeTitle takes the composer and flags first and
                    // the title last.
                    BookCodeComposables.BookCodeTitle(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), title);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TriviaFragment fragment = (TriviaFragment) this.argument;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The body is skipped only when the mask's low bits equal 2 and the composer
                    // permits it.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The nested lambda uses ClosureDispatchLambda's (changed, fragment)
                        // constructor, which selects its palette-providing case.
                        KdsTheme.KdsThemeProvider(new ColorPalette.KdsButtonConfig(0), false, false, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, 725509766, true, new ClosureDispatchLambda(this.$$changed, fragment)),
                                composer, 24576, 14);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 4 has no case of its own. It reaches the default branch, as any value outside 0–3
     * would.
     */
    public DispatchLambda(int changed, TriviaFragment fragment) {
        this.switching_field = 4;
        this.$$changed = changed;
        this.argument = fragment;
    }

    /**
     * Placing the content first gives this overload a parameter order different from the fragment
     * constructor's, and it selects the content-frame case.
     */
    public DispatchLambda(ComposableLambdaImpl content, int changed) {
        this.switching_field = 2;
        this.argument = content;
        this.$$changed = changed;
    }
}
