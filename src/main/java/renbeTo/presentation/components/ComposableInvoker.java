/*
 * Packs the arguments of one composable call so Compose can re-run it later as a Function2 of
 * (Composer, changed flags). Each constructor fixes kind and fills eight generic slots. invoke
 * switches on kind, casts the slots back and calls RenbeToContent for kind 0, GameInfoGridList for
 * kind 1 and NotParticipatedItemWithTwoButtons otherwise. The changed argument supplied at call
 * time is unboxed, but the flags passed on come from the captured value instead.
 */
package renbeTo.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import renbeTo.presentation.models.RenbeToUiModel;

import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposables2;
import com.selrinix.casino.ui.uimodels.GameInfo;

import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.NotParticipatedItemWithTwoButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * These are generic slots whose type depends on kind. The casts in invoke must match what the
     * matching constructor stored, or the call fails with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final kotlin.Function lazyContent;
    public final kotlin.Function lazyLabel;
    /**
     * Flags from the original call, reused on every re-run.
     */
    public final int changedFlags;

    public ComposableInvoker(RenbeToUiModel renbeToUiModel, kotlin.jvm.functions.Function4 content, Function2 firstContent, Function2 secondContent, Function2 thirdContent, Function1 callback, Modifier modifier, int changed) {
        this.kind = 0;
        this.primary = renbeToUiModel;
        this.secondary = content;
        this.tertiary = firstContent;
        this.quaternary = secondContent;
        this.lazyContent = thirdContent;
        this.lazyLabel = callback;
        this.modifier = modifier;
        this.changedFlags = changed;
    }

    public ComposableInvoker(Modifier modifier, String firstText, String secondText, String thirdText, String fourthText, Function0 onFirstClick, Function0 onSecondClick, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.primary = firstText;
        this.secondary = secondText;
        this.tertiary = thirdText;
        this.quaternary = fourthText;
        this.lazyContent = onFirstClick;
        this.lazyLabel = onSecondClick;
        this.changedFlags = changed;
    }

    /**
     * Kind 1 fills the slots out of parameter order: firstCallback goes into lazyLabel and content
     * into tertiary. Case 1 reads them back from the same slots, so both sides must change
     * together.
     */
    public ComposableInvoker(GameInfo gameInfo, Function1 firstCallback, Function0 firstAction, Function0 secondAction, Function2 content, Function1 secondCallback, Modifier modifier, int changed) {
        this.kind = 1;
        this.primary = gameInfo;
        this.lazyLabel = firstCallback;
        this.secondary = firstAction;
        this.quaternary = secondAction;
        this.tertiary = content;
        this.lazyContent = secondCallback;
        this.modifier = modifier;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only kinds 0 and 1 have their own branch. Every other value, including kind 2, lands in
        // default, which expects the String and Function0 slots that the third constructor fills.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Setting bit 0 before the runtime adjusts the flags means a captured 0 goes in as
                // 1 and a captured 6 as 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RenbeToContent.RenbeToContent(
                        (RenbeToUiModel) this.primary,
                        (kotlin.jvm.functions.Function4) this.secondary,
                        (Function2) this.tertiary,
                        (Function2) this.quaternary,
                        (Function2) this.lazyContent,
                        (Function1) this.lazyLabel,
                        this.modifier,
                        composer,
                        updatedFlags);
                // Unit satisfies the Function2 contract. The composable's output is emitted
                // through the composer, not returned.
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GameInfoComposables2.GameInfoGridList(
                        (GameInfo) this.primary,
                        (Function1) this.lazyLabel,
                        (Function0) this.secondary,
                        (Function0) this.quaternary,
                        (Function2) this.tertiary,
                        (Function1) this.lazyContent,
                        this.modifier,
                        composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Modifier leads the argument list here, while kinds 0 and 1 pass it just before
                // the composer.
                NotParticipatedItemWithTwoButtonsKt.NotParticipatedItemWithTwoButtons(
                        this.modifier,
                        (String) this.primary,
                        (String) this.secondary,
                        (String) this.tertiary,
                        (String) this.quaternary,
                        (Function0) this.lazyContent,
                        (Function0) this.lazyLabel,
                        composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
