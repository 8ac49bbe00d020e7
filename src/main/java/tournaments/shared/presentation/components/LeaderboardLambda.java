/*
 * Composable lambda that draws one leaderboard entry at full width, choosing the row's shape from
 * its position so that only the first row can take the given rounded shape. Compose hands invoke
 * the composer and the changed bits; when the composer reports nothing to redo, the group is
 * skipped rather than drawn again.
 */
package tournaments.shared.presentation.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.leaderboard.LeaderboardRowKtKt;
import tournaments.shared.presentation.components.leaderboard.TournamentLeaderboardRowUiModel;

public final class LeaderboardLambda implements Function2 {
    public final TournamentLeaderboardRowUiModel entry;
    public final int position;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;

    public LeaderboardLambda(final TournamentLeaderboardRowUiModel entry, final int position, final androidx.compose.foundation.shape.RoundedCornerShape shape) {
        this.entry = entry;
        this.position = position;
        this.shape = shape;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        // The body runs unless the low two changed bits equal 2, which in Compose means the inputs
        // are unchanged; the low bit goes along as the second argument.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            // only the first row uses the given shape
            final Shape rowShape = (this.position == 0) ? this.shape : RectangleShapeKt.getRectangleShape();
            final Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            LeaderboardRowKtKt.LeaderboardRow(this.entry, rowShape, modifier, composer, 384);
        }
        else {
            // Skipping keeps the row output from the previous composition in place of calling
            // LeaderboardRow again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
