/*
 * One two-argument function shared by four composables that take a modifier and a click callback.
 * Variant 0 draws the mission skeleton card, 1 the levels loading content, 2 a refresh error
 * indicator, and any other value the late-entry content.
 */
package casino.composables.missions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.LevelsComponents;
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LevelsUiState;

import social.ui.components.leaderboard.leaderboardPositionIndicator.LeaderboardPositionIndicatorKt;

import trivia.presentation.components.LateEntryComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MissionPlaceholderLambda implements Function2 {
    /**
     * Set from its argument by the first constructor. The other two constructors fix it at 1 and
     * 3.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;

    public MissionPlaceholderLambda(Modifier modifier, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * Fixes variant 1. The loading argument is not kept, and LevelsLoadingContent receives null in
     * its place.
     */
    public MissionPlaceholderLambda(LevelsUiState.Loading loading, Function0 onClick, Modifier modifier, int changedFlags) {
        this.variant = 1;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * Fixes variant 3, which reaches the default branch and shows the late-entry content.
     */
    public MissionPlaceholderLambda(Function0 onClick, Modifier modifier, int changedFlags) {
        this.variant = 3;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) num).intValue();
        // Every branch calls updateChangedFlags(1), so each run is forced and no argument is
        // reported as unchanged.
        switch (variant) {
            case 0:
                CasinoMissionInnerScreenSkeletonKt.SkeletonCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick);
                break;
            case 1:
                LevelsComponents.LevelsLoadingContent(null, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                LeaderboardPositionIndicatorKt.RefreshErrorIndicator(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick);
                break;
            default:
                LateEntryComponents.LateEntryContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick);
                break;
        }
        return Unit.INSTANCE;
    }
}
