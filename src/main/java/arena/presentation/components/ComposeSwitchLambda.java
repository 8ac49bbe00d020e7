/*
 * Holds a Modifier and an id, and when invoked with a Composer it draws one of three composables.
 * Id 0 draws MatchHeader's live badge, id 1 the highlights skeleton and any other id a tournament
 * separator. Every target takes the mask, the Composer and the Modifier in that order.
 */
package arena.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.profile.highlights.HighlightsSkeleton;

import tournaments.shared.presentation.components.tournament.TournamentComposables2;

public final class ComposeSwitchLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int id;
    public final Modifier modifier;

    /**
     * The changed argument is not stored; every branch passes a fixed RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public ComposeSwitchLambda(Modifier modifier, int changed, int id) {
        this.id = id;
        this.modifier = modifier;
    }

    /**
     * Any id other than 0 or 1, negatives included, falls to Separator, so an unexpected id still
     * renders without an error.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                MatchHeader.showLiveBadge(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                HighlightsSkeleton.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            default:
                TournamentComposables2.Separator(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
