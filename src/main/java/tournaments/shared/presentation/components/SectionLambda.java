/*
 * Composable lambda that calls TournamentLeaderboardComponents.LeaderboardContent with the
 * leaderboard tab state, title, highlight flag, click, long-click and change callbacks, subtitle
 * and modifier captured when it was built. Every invoke passes the same captured values, so
 * recomposing through this object redraws the section with unchanged inputs and only a new
 * composer. The fields are final, so a section with different inputs needs a new SectionLambda.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.models.LeaderboardTabState;

public final class SectionLambda implements Function2 {
    public final LeaderboardTabState model;
    public final String title;
    public final boolean highlighted;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onChange;
    public final String subtitle;
    public final Modifier modifier;

    public SectionLambda(final LeaderboardTabState model, final String title, final boolean highlighted, final Function0 onClick, final Function0 onLongClick, final Function1 onChange, final String subtitle, final Modifier modifier, final int changed) {
        this.model = model;
        this.title = title;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onChange = onChange;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are a fixed constant run through updateChangedFlags; the caller's changed bits are read and
        // discarded.
        composerArg = RecomposeScopeImplKt.updateChangedFlags(12582913);
        // The arguments keep the constructor's order, followed by the composer and the flags value
        // read back from composerArg, which is reused here as a scratch variable.
        TournamentLeaderboardComponents.LeaderboardContent(this.model, this.title, this.highlighted, this.onClick, this.onLongClick, this.onChange, this.subtitle, this.modifier, composer, (int) composerArg);
        return Unit.INSTANCE;
    }
}
