/*
 * Holds two static read-only lists, each pairing a statistic's title text with its description
 * text as UiText.ResourceText references: one for general betting stats and one for casino stats.
 * Both lists are built once when the class initializes and hold eight pairs each, so a single
 * index selects a matching title and description.
 */
package social.profile.presentation.mappers;

import com.betano.sportsbook.R;
import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class StatLabelPairs {

    /**
     * Order is bets, average odds, yield, winning streaks, accuracy, efficiency, variety,
     * distribution; Pair.first holds the title and Pair.second the description.
     */
    @NotNull
    public static final List<Pair<UiText.ResourceText, UiText.ResourceText>> defaultStatLabels = CollectionsKt.listOf(new Pair<>(new UiText.ResourceText(R.string.social___bets), new UiText.ResourceText(R.string.social___bets_description)), new Pair<>(new UiText.ResourceText(R.string.social___average_odds), new UiText.ResourceText(R.string.social___average_odds_description)), new Pair<>(new UiText.ResourceText(R.string.social___yield), new UiText.ResourceText(R.string.social___yield_description)), new Pair<>(new UiText.ResourceText(R.string.social___winning_streaks), new UiText.ResourceText(R.string.social___winning_streaks_description)), new Pair<>(new UiText.ResourceText(R.string.social___accuracy), new UiText.ResourceText(R.string.social___accuracy_description)), new Pair<>(new UiText.ResourceText(R.string.social___efficiency), new UiText.ResourceText(R.string.social___efficiency_description)), new Pair<>(new UiText.ResourceText(R.string.social___variety), new UiText.ResourceText(R.string.social___variety_description)), new Pair<>(new UiText.ResourceText(R.string.social___distribution), new UiText.ResourceText(R.string.social___distribution_description)));

    /**
     * The last three titles reuse the same efficiency, variety and distribution strings as
     * defaultStatLabels but pair them with casino-specific descriptions. The first description
     * uses the casino highest-multiplier string instead of a _description key.
     */
    @NotNull
    public static final List<Pair<UiText.ResourceText, UiText.ResourceText>> casinoStatLabels = CollectionsKt.listOf(new Pair<>(new UiText.ResourceText(R.string.social___max_win_multiplier), new UiText.ResourceText(R.string.social___casino_highest_multiplier)), new Pair<>(new UiText.ResourceText(R.string.social___casino_games_played), new UiText.ResourceText(R.string.social___casino_games_played_description)), new Pair<>(new UiText.ResourceText(R.string.social___casino_total_wins), new UiText.ResourceText(R.string.social___casino_total_wins_description)), new Pair<>(new UiText.ResourceText(R.string.social___casino_most_played_games), new UiText.ResourceText(R.string.social___casino_most_played_games_description)), new Pair<>(new UiText.ResourceText(R.string.social___casino_success), new UiText.ResourceText(R.string.social___casino_success_description)), new Pair<>(new UiText.ResourceText(R.string.social___efficiency), new UiText.ResourceText(R.string.social___casino_efficiency_description)), new Pair<>(new UiText.ResourceText(R.string.social___variety), new UiText.ResourceText(R.string.social___casino_variety_description)), new Pair<>(new UiText.ResourceText(R.string.social___distribution), new UiText.ResourceText(R.string.social___casino_distribution_description)));
}
