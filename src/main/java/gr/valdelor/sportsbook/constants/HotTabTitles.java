/*
 * Maps a numeric hot-tab type to the pair of resources used to draw its tab header: the first
 * element is a drawable id and the second a string id. Types without a case give null, so callers
 * must handle a missing header.
 */
package gr.valdelor.sportsbook.constants;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.Nullable;

public final class HotTabTitles {
    /**
     * Marked nullable because the default branch returns null: passing 3, 4, 7, 8, 19, zero, a
     * negative number or anything above 24 gives null instead of an exception.
     */
    @Nullable
    public static kotlin.Pair getTabIconAndTitle(int i) {
        // Each case builds a new Pair of boxed Integer ids; for example type 12 yields the
        // matches_icon drawable paired with the matches_text string.
        switch (i) {
            case 1:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_specials_title), Integer.valueOf(R.string.special_bet_title));
            case 2:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_winners_title), Integer.valueOf(R.string.competition_winners));
            case 5:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_enhanced_odds_title), Integer.valueOf(R.string.hot___enhanced_odds_title));
            case 6:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_top_events_title), Integer.valueOf(R.string.hot___top_events_title));
            case 9:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_smart_picks), Integer.valueOf(R.string.hot___smart_picks));
            case 10:
                return new kotlin.Pair(Integer.valueOf(R.drawable.special_tab___offers), Integer.valueOf(R.string.special_competition___special_offers_title));
            // Types 2 and 11 share the competition_winners title but use different icons, so the
            // tab text alone does not tell them apart.
            case 11:
                return new kotlin.Pair(Integer.valueOf(R.drawable.competition_winner_icon), Integer.valueOf(R.string.competition_winners));
            case 12:
                return new kotlin.Pair(Integer.valueOf(R.drawable.matches_icon), Integer.valueOf(R.string.matches_text));
            case 13:
                return new kotlin.Pair(Integer.valueOf(R.drawable.top_goalscorer_icon), Integer.valueOf(R.string.top_goalscorer_text));
            case 14:
                return new kotlin.Pair(Integer.valueOf(R.drawable.hot_special_bets_icon), Integer.valueOf(R.string.special_bets_text));
            case 15:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_group_standings), Integer.valueOf(R.string.group_standings_text));
            case 16:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_trending_events), Integer.valueOf(R.string.highlights_trending));
            case 17:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_more_games), Integer.valueOf(R.string.hot___more_games));
            case 18:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_more_coupons), Integer.valueOf(R.string.more_coupons));
            case 20:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_hot_tab_group_standing), Integer.valueOf(R.string.hot_tab_group_standing_text));
            case 21:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_popular_acca), Integer.valueOf(R.string.hot___popular_acca));
            case 22:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_star_unselected), Integer.valueOf(R.string.star_players_title));
            case 23:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_popular_leagues_title), Integer.valueOf(R.string.hot__popular_leagues));
            case 24:
                return new kotlin.Pair(Integer.valueOf(R.drawable.ic_smart_picks), Integer.valueOf(R.string.hot___enhanced_odds_title));
            // No Pair is created here, so an unknown type costs no allocation and shows up only as
            // the null result.
            default:
                return null;
        }
    }
}
