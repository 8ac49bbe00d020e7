/*
 * Stores the arguments for one of two composable calls and picks between them by the variant field
 * when invoked. Variant 0, set by the filter constructor, draws UpcomingFilter. Variant 1, set by
 * the hero constructor, draws tournamentDetailsSection. The generic fields model, primaryCallback
 * and secondaryCallback hold different types per variant, so invoke casts them back according to
 * the variant the constructor recorded.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.details.TournamentDetailsHeroUiModel;
import tournaments.shared.presentation.components.details.TournamentDetailsSectionKt;
import tournaments.shared.presentation.components.tournament.TournamentLineLimit;

public final class DetailsSectionRenderer implements Function2 {
    /**
     * Holds an UpcomingFilterUiState in variant 0 and a TournamentDetailsHeroUiModel in variant 1.
     */
    public final Object model;
    public final kotlin.Function primaryCallback;
    /**
     * In variant 0 this is a Function1 callback; in variant 1 it holds the TournamentLineLimit,
     * which is not a function.
     */
    public final Object secondaryCallback;
    public final Modifier modifier;
    public final boolean isLoading;
    /**
     * Set only by the constructors: 0 for the filter layout, 1 for the hero layout.
     */
    public final int variant;

    public DetailsSectionRenderer(boolean isLoading, UpcomingFilterUiState filterState, Modifier modifier, Function1 primaryCallback, Function1 secondaryCallback, int flags) {
        this.variant = 0;
        this.isLoading = isLoading;
        this.model = filterState;
        this.modifier = modifier;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    public DetailsSectionRenderer(TournamentDetailsHeroUiModel heroModel, Function0 primaryCallback, boolean isLoading, Modifier modifier, TournamentLineLimit lineLimit, int flags) {
        this.variant = 1;
        this.model = heroModel;
        this.primaryCallback = primaryCallback;
        this.isLoading = isLoading;
        this.modifier = modifier;
        this.secondaryCallback = lineLimit;
    }

    public final Object invoke(Object composerObject, Object changed) {
        ((Number) changed).intValue();
        Function1 secondaryFunction;
        Function0 primaryFunction;
        // Any variant other than 0 falls to the default branch, so the hero layout is what runs
        // for every non-zero value.
        switch (this.variant) {
            default:
                TournamentDetailsHeroUiModel heroModel = (TournamentDetailsHeroUiModel) this.model;
                primaryFunction = (Function0) this.primaryCallback;
                boolean heroLoading = this.isLoading;
                Modifier heroModifier = this.modifier;
                Object lineLimit = this.secondaryCallback;
                // 0xC01 already has bit 0 set, so ORing in 1 leaves 0xC01 as the input to
                // updateChangedFlags.
                int k = RecomposeScopeImplKt.updateChangedFlags(1 | 0xC01);
                TournamentDetailsSectionKt.tournamentDetailsSection(heroModel, primaryFunction, heroLoading, heroModifier, (TournamentLineLimit) lineLimit, (Composer) composerObject, k);
                break;
            case 0:
                boolean filterLoading = this.isLoading;
                UpcomingFilterUiState filterState = (UpcomingFilterUiState) this.model;
                Modifier filterModifier = this.modifier;
                Function1 primaryFilterFunction = (Function1) this.primaryCallback;
                secondaryFunction = (Function1) this.secondaryCallback;
                // A fixed constant is used here, so no stored flag value reaches the filter call.
                int j = RecomposeScopeImplKt.updateChangedFlags(0xD81);
                UpcomingFilterComposables.UpcomingFilter(filterLoading, filterState, filterModifier, primaryFilterFunction, secondaryFunction, (Composer) composerObject, j);
                break;
        }
        return Unit.INSTANCE;
    }
}
