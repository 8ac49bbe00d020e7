/*
 * Content lambda that draws TennisScoreboard.LeagueHeader from the fields of a captured
 * TennisScoreboardUiState together with four callbacks, passing a null modifier and flags 0.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import androidx.compose.runtime.Composer;

import gr.valdelor.sportsbook.ui.composables.scoreboard.TennisScoreboardUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TennisScoreboardLambda implements Function2 {
    /**
     * Must be non-null whenever the header is drawn, because invoke dereferences it for nine
     * header fields.
     */
    public final TennisScoreboardUiState state;
    public final Function0 onChatClick;
    public final Function0 onNotificationClick;
    public final Function0 onWatchListClick;
    public final Function1 onSportSelected;

    public TennisScoreboardLambda(TennisScoreboardUiState state, Function0 onChatClick, Function0 onNotificationClick, Function0 onWatchListClick, Function1 onSportSelected) {
        this.state = state;
        this.onChatClick = onChatClick;
        this.onNotificationClick = onNotificationClick;
        this.onWatchListClick = onWatchListClick;
        this.onSportSelected = onSportSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the incoming int is passed along, and the test (bits & 3) != 2 decides whether
        // to draw. When it is false, composer.skipToGroupEnd() runs instead of rebuilding the header.
        if (composer.shouldExecute((3 & intValue) != 2, intValue & 1)) {
            // State fields are read at each invocation, not at construction, so the header shows
            // whatever state holds when the composer runs this lambda. The callbacks go in the
            // same order TennisScoreboardContentLambda stores them.
            TennisScoreboard.LeagueHeader(this.state.leagueName, this.state.watchListState, null, this.state.sportResourceId, this.state.watchListIconSelectedState, this.state.showChatIcon, this.state.isSubscribedForNotifications, this.state.showNotificationIcon, this.state.showWatchListIcon, this.state.sportPickerShouldBeClickable, this.onChatClick, this.onNotificationClick, this.onWatchListClick, this.onSportSelected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
