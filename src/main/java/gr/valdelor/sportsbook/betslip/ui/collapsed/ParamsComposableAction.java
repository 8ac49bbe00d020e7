/*
 * Calls one of four composables with a stored model, callback and modifier, chosen by kind: the
 * betslip dynamic content, the pitch, the create-post options menu, or a league recommendation
 * item. Because the object takes a composer, it can be invoked later with a new composer to repeat
 * the same call. Two constructors take the same values in different orders and set the same five
 * fields.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.model.BetslipBonus;
import gr.valdelor.sportsbook.preeventpage.pitch.PitchComposables;
import gr.valdelor.sportsbook.preeventpage.pitch.PitchModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.CreatePostOptions;
import social.ui.components.posts.creation.CreatePostMenu;

import trivia.presentation.components.card.triviaResult.TriviaResultCardsKt;
import trivia.presentation.models.SportsbookLeagueRecommendations;

public final class ParamsComposableAction implements Function2 {
    public final int kind;
    public final Object model;
    public final Modifier modifier;
    /**
     * Typed as kotlin.Function so that a single field can hold either a Function1 or a Function2.
     * invoke casts it to the type the chosen kind needs.
     */
    public final kotlin.Function callback;
    public final int flags;

    /**
     * The callback parameter is a Function1, so kind 1, which casts to Function2, needs the other
     * constructor unless the object implements both types.
     */
    public ParamsComposableAction(final Object model, final Modifier modifier, final Function1 callback, final int flags, final int kind) {
        this.kind = kind;
        this.model = model;
        this.modifier = modifier;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedInstruction) {
        final int kind = this.kind;
        final Object model = this.model;
        // The model and callback are cast per kind and must match it; for example, a PitchModel
        // passed with kind 0 throws ClassCastException. Any kind other than 0, 1 or 2 goes to the
        // league recommendation item.
        switch (kind) {
            case 0: {
                final BetslipBonus bonus = (BetslipBonus) model;
                final Function1 onAction = (Function1) this.callback;
                final Composer activeComposer = (Composer) composer;
                ((Integer) changedInstruction).getClass();
                // flags | 1 sets bit 0 so the target runs instead of skipping. With flags = 0, the
                // call receives updateChangedFlags(1).
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BetslipDynamicContentKt.BetslipDynamicContent(bonus, onAction, modifier, activeComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final PitchModel pitchModel = (PitchModel) model;
                final Function2 onAction = (Function2) this.callback;
                final Composer activeComposer = (Composer) composer;
                ((Integer) changedInstruction).getClass();
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PitchComposables.Pitch(pitchModel, onAction, modifier, activeComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                final CreatePostOptions postOptions = (CreatePostOptions) model;
                final Function1 onAction = (Function1) this.callback;
                final Composer activeComposer = (Composer) composer;
                ((Integer) changedInstruction).getClass();
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // CreatePostOptions and LeagueRecommendationItem take the modifier before the
                // callback, while the first two targets take it after.
                CreatePostMenu.CreatePostOptions(postOptions, modifier, onAction, activeComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final SportsbookLeagueRecommendations.SportsbookLeagueRecommendation recommendation = (SportsbookLeagueRecommendations.SportsbookLeagueRecommendation) model;
                final Function1 onAction = (Function1) this.callback;
                final Composer activeComposer = (Composer) composer;
                ((Integer) changedInstruction).getClass();
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TriviaResultCardsKt.LeagueRecommendationItem(recommendation, modifier, onAction, activeComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The callback comes before the modifier here and is typed as kotlin.Function, which allows
     * the Function2 that kind 1 needs.
     */
    public ParamsComposableAction(final Object model, final kotlin.Function callback, final Modifier modifier, final int flags, final int kind) {
        this.kind = kind;
        this.model = model;
        this.callback = callback;
        this.modifier = modifier;
        this.flags = flags;
    }
}
