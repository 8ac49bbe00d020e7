package social.profile.data.mappers.userStatistics;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.profile.data.models.userStatistics.SocialCasinoDto;
import social.profile.domain.models.userStatistics.SocialCasinoStatistics;

public final class UserStatisticsMapper implements Converter2<SocialCasinoDto, SocialCasinoStatistics> {

    // Missing numeric values become -1 and a missing game name becomes an empty string.
    @Override
    @NotNull
    public final SocialCasinoStatistics convert(@Nullable SocialCasinoDto input) {
        Integer totalGamesPlayedValue;
        Integer totalCasinoWinsValue;
        String mostPlayedGame;
        Integer maxWinMultiplierValue;
        // Each condition checks input for null before calling a getter, and the assignment inside
        // it reads the boxed value once. For example, a maxWinMultiplier of 5 gives 5, while a
        // null input or a null field gives -1.
        int maxWinMultiplier = (input == null || (maxWinMultiplierValue = input.getMaxWinMultiplier()) == null) ? -1 : maxWinMultiplierValue.intValue();
        int totalCasinoWins = (input == null || (totalCasinoWinsValue = input.getTotalCasinoWins()) == null) ? -1 : totalCasinoWinsValue.intValue();
        if (input == null || (mostPlayedGame = input.getMostPlayedGame()) == null) {
            mostPlayedGame = "";
        }
        int totalGamesPlayed = (input == null || (totalGamesPlayedValue = input.getTotalGamesPlayed()) == null) ? -1 : totalGamesPlayedValue.intValue();
        social.profile.data.models.userStatistics.StatisticsDataDto statisticsData = null;
        if (input != null) {
            statisticsData = input.getStatisticsDataDto();
        }
        // Arguments follow the constructor's order: multiplier, wins, game, games played, then
        // statistics.
        return new SocialCasinoStatistics(maxWinMultiplier, totalCasinoWins, mostPlayedGame, totalGamesPlayed, UserStatisticsExtrasMapper.toDomain(statisticsData));
    }
}
