/*
 * Contract for a component that holds the current LeaguePickerDataModel and turns league data into
 * picker state: callers store or read the model through the setter and getter, build a nullable
 * LeaguePickerUiState.Success from seven UI callbacks, merge two nullable league lists with assets
 * into a model, or request a non-null model for one sport.
 */
package gr.valdelor.sportsbook.leaguepicker;

import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto;

import common.models.assets.AssetsModel;

import gr.valdelor.sportsbook.leaguepicker.model.data.LeaguePickerDataModel;
import gr.valdelor.sportsbook.models.SportsIdDto;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeaguePickerDataProvider {

    void setLeaguePicker(@Nullable LeaguePickerDataModel leaguePicker);

    @Nullable
    LeaguePickerDataModel getLeaguePicker();

    /**
     * Only the sport-change callback may be null; every other callback is required.
     */
    @Nullable
    LeaguePickerUiState.Success buildLeaguePicker(
            @NotNull PopularLeaguesTitleNavigateAction onPopularLeaguesTitleNavigateCallback,
            @NotNull PopularLeaguesTitleSelectCallback onPopularLeaguesTitleSelectCallback,
            @NotNull FavoriteLeaguesTitleNavigateAction onFavoriteLeaguesTitleNavigateCallback,
            @NotNull FavoriteLeagueTitleSelectCallback onFavoriteLeaguesTitleSelectCallback,
            @Nullable ForYouChangeSportCallback onForYouChangeSportCallback,
            @NotNull ForYouFavoriteLeagueSelectCallback onForYouFavoriteLeagueSelectCallback,
            @NotNull PopularLeagueSelectCallback onPopularLeagueSelectCallback
    );

    @Nullable
    LeaguePickerDataModel mergeLeagues(
            @Nullable List<LeagueDescriptionV2Dto> selectedLeagues,
            @Nullable List<LeagueDescriptionV2Dto> localLeagues,
            @Nullable AssetsModel assets
    );

    /**
     * Unlike mergeLeagues, this never returns null, and selectedLeagueIds may be null.
     */
    @NotNull
    LeaguePickerDataModel getLeaguePickerForSport(
            @NotNull SportsIdDto sport,
            @Nullable Set<String> selectedLeagueIds
    );
}
