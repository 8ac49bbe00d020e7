/*
 * Replays one of two title-and-subtitle composables, a bottom sheet header or a not-started
 * tournament leaderboard, using the stored texts and modifier and the composer passed to invoke.
 */
package gr.valdelor.sportsbook.ui.composables.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.TournamentLeaderboardComponents;

public final class BottomSheetContentLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;

    /**
     * The two constructors differ only in the order of subtitle and modifier, and that order alone
     * decides whether kind is 0 or 1. The changed argument is not stored.
     */
    public BottomSheetContentLambda(String title, Modifier modifier, String subtitle, int changed) {
        this.kind = 0;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
    }

    public BottomSheetContentLambda(String title, String subtitle, Modifier modifier, int changed) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) flags).intValue();
        // Each branch passes its own fixed constant to updateChangedFlags, 49 for the header and
        // 385 for the leaderboard, rather than any value from the caller.
        switch (kind) {
            case 0:
                int update = RecomposeScopeImplKt.updateChangedFlags(49);
                BottomSheetHeaderKt.TitleSubtitle(update, composer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            // Every kind other than 0 falls through to the leaderboard.
            default:
                int update2 = RecomposeScopeImplKt.updateChangedFlags(385);
                TournamentLeaderboardComponents.NotStartedLeaderboard(update2, composer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
        }
    }
}
