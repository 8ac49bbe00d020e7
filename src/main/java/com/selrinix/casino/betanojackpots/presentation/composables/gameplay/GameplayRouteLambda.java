/*
 * Runs one of four composables again using one stored object and a mask. Cases 0 to 2 forward the
 * object with the Composer from invoke's first argument and the mask with bit 0 set. Case 3 is a
 * composable body, not a plain replay: it reads the incoming changed mask from the second argument
 * and decides whether to skip. It then keeps a remembered action tied to the trivia fragment and
 * starts the trivia game screen with it. field comes from the constructors: 3 for the fragment, 1
 * for the category label, and a parameter otherwise.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.enums.CasinoCategoryLabel;

import gr.valdelor.sportsbook.betcopilot.ui.components.MultiActionThunk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.profile.presentation.models.highlights.badges.BadgeCardUiModel;
import social.ui.components.profile.highlights.badges.BadgeCards;

import trivia.presentation.TriviaScreens;
import trivia.presentation.entry.TriviaFragment;

import com.selrinix.casino.ui.composables.lobby.CategoryHeaderComposables;

public final class GameplayRouteLambda implements Function2 {
    public final Object item;
    public final int changedFlags;
    // Selects which composable is re-invoked.
    public final int field;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.field) {
            case 0:
                // item must be a ComposableLambdaImpl when field is 0.
                BetanoJackpotsGamePlayPoolsCardKt.PoolSurface((ComposableLambdaImpl) this.item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // Always passes Modifier.Companion, the empty modifier, to the label pill.
                CategoryHeaderComposables.CategoryLabelPill((CasinoCategoryLabel) this.item, Modifier.Companion, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                BadgeCards.BadgeProgress((BadgeCardUiModel) this.item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                {
                    TriviaFragment triviaFragment = (TriviaFragment) this.item;
                    Composer composer = (Composer) obj;
                    // Unboxing throws NullPointerException if the second argument is null; no
                    // other case reads it.
                    int changed = (Integer) obj2;
                    // Composer.G reports whether to run the body; when the low bits equal 2 and
                    // nothing forced recomposition, execution skips to composer.skipToGroupEnd().
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ComposerKt.sourceInformationMarkerStart(composer, 265029080, "");
                        // Reuses the remembered action unless the fragment instance changed.
                        boolean fragmentChanged = composer.changedInstance(triviaFragment);
                        Object remembered = composer.rememberedValue();
                        // Compose returns Composer.Companion.getEmpty() on the first composition,
                        // so the thunk is built once and then reused until changedInstance reports
                        // a different fragment.
                        if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new MultiActionThunk(triviaFragment, 28);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered value is cast to Function0 on every pass, so only
                        // Function0 values may be stored in this slot.
                        Function0 action = (Function0) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // Passes the stored changedFlags rather than the incoming changed value,
                        // with 0, the composer, a null fourth argument and the action.
                        TriviaScreens.TriviaGameScreen(this.changedFlags, 0, composer, null, action);
                    } else {
                        // A skipped pass keeps the content composed in the previous pass.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public GameplayRouteLambda(int composeChangedMask1, TriviaFragment triviaFragment) {
        this.field = 3;
        this.item = triviaFragment;
        this.changedFlags = composeChangedMask1;
    }

    public GameplayRouteLambda(CasinoCategoryLabel label, int composeChangedMask1) {
        this.field = 1;
        this.item = label;
        this.changedFlags = composeChangedMask1;
    }

    /**
     * Takes mask, field, then the object, so cases 0 and 2, or any other field value, are built
     * here.
     */
    public GameplayRouteLambda(int composeChangedMask1, int i, Object obj) {
        this.field = i;
        this.changedFlags = composeChangedMask1;
        this.item = obj;
    }
}
