/*
 * Restart lambda that re-calls TennisScoreboard.LeagueHeader with every argument of the original
 * call held in fields: the league name, watch-list state, modifier, sport resource id, six display
 * booleans and four callbacks. invoke casts its first argument to Composer and forwards the fields
 * in the order they were stored.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.Watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TennisScoreboardContentLambda implements Function2 {
    public final String leagueName;
    public final Watchlist watchListState;
    public final Modifier modifier;
    /**
     * A boxed Integer forwarded without unboxing, so null is passed through to LeagueHeader.
     */
    public final Integer sportResourceId;
    public final boolean watchListIconSelectedState;
    public final boolean showChatIcon;
    public final boolean isSubscribedForNotifications;
    public final boolean showNotificationIcon;
    public final boolean showWatchListIcon;
    public final boolean sportPickerShouldBeClickable;
    public final Function0 onChatClick;
    public final Function0 onNotificationClick;
    public final Function0 onWatchListClick;
    public final Function1 onSportSelected;

    /**
     * Six booleans sit side by side in this signature, from watchListIconSelectedState to
     * sportPickerShouldBeClickable, so swapping any two of them compiles silently and only shows
     * up on screen.
     */
    public TennisScoreboardContentLambda(String leagueName, Watchlist watchListState, Modifier modifier, Integer sportResourceId, boolean watchListIconSelectedState, boolean showChatIcon, boolean isSubscribedForNotifications, boolean showNotificationIcon, boolean showWatchListIcon, boolean sportPickerShouldBeClickable, Function0 onChatClick, Function0 onNotificationClick, Function0 onWatchListClick, Function1 onSportSelected, int changed) {
        this.leagueName = leagueName;
        this.watchListState = watchListState;
        this.modifier = modifier;
        this.sportResourceId = sportResourceId;
        this.watchListIconSelectedState = watchListIconSelectedState;
        this.showChatIcon = showChatIcon;
        this.isSubscribedForNotifications = isSubscribedForNotifications;
        this.showNotificationIcon = showNotificationIcon;
        this.showWatchListIcon = showWatchListIcon;
        this.sportPickerShouldBeClickable = sportPickerShouldBeClickable;
        this.onChatClick = onChatClick;
        this.onNotificationClick = onNotificationClick;
        this.onWatchListClick = onWatchListClick;
        this.onSportSelected = onSportSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException for a non-Composer argument, and the next line's
        // unboxing throws NullPointerException on a null second argument. There is no
        // shouldExecute test, so each call reaches LeagueHeader.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every restart uses RecomposeScopeImplKt.updateChangedFlags(1) regardless of the original call's flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TennisScoreboard.LeagueHeader(this.leagueName, this.watchListState, this.modifier, this.sportResourceId, this.watchListIconSelectedState, this.showChatIcon, this.isSubscribedForNotifications, this.showNotificationIcon, this.showWatchListIcon, this.sportPickerShouldBeClickable, this.onChatClick, this.onNotificationClick, this.onWatchListClick, this.onSportSelected, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
