package social.profile.data.mappers.userStatistics;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.profile.data.models.userStatistics.SocialSportsbookDto;
import social.profile.domain.models.userStatistics.SocialSportsbookStatistics;

public final class UserStatisticsSummaryMapper implements Converter2<SocialSportsbookDto, SocialSportsbookStatistics> {

    // Missing numeric values become -1.
    @Override
    @NotNull
    public final SocialSportsbookStatistics convert(@Nullable SocialSportsbookDto input) {
        Integer totalBetsPlacedValue;
        Double averageOddsValue;
        Integer yieldPercentageValue;
        Integer winningStreakValue;
        int totalBetsPlaced = (input == null || (totalBetsPlacedValue = input.getTotalBetsPlaced()) == null) ? -1 : totalBetsPlacedValue.intValue();
        // Average odds is the only double field, so its default is -1.0. For example, 1.85 passes
        // through unchanged and a null input gives -1.0.
        double averageOdds = (input == null || (averageOddsValue = input.getAverageOdds()) == null) ? -1.0d : averageOddsValue.doubleValue();
        int yieldPercentage = (input == null || (yieldPercentageValue = input.getYieldPercentage()) == null) ? -1 : yieldPercentageValue.intValue();
        int winningStreak = (input == null || (winningStreakValue = input.getWinningStreak()) == null) ? -1 : winningStreakValue.intValue();
        social.profile.data.models.userStatistics.StatisticsDataDto statisticsData = null;
        if (input != null) {
            statisticsData = input.getStatisticsDataDto();
        }
        // A null input gives totals of -1, -1.0, -1 and -1 plus a StatisticsData whose fields are
        // all null.
        return new SocialSportsbookStatistics(totalBetsPlaced, averageOdds, yieldPercentage, winningStreak, UserStatisticsExtrasMapper.toDomain(statisticsData));
    }
}
