package social.profile.data.mappers.userStatistics;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.profile.domain.models.userStatistics.StatisticsData;

public final class UserStatisticsExtrasMapper implements Converter2 {

    @NotNull
    public static StatisticsData toDomain(@Nullable social.profile.data.models.userStatistics.StatisticsDataDto input) {
        // A null input yields a StatisticsData whose five fields are all null, rather than a null
        // result.
        return new StatisticsData(input != null ? input.getAccuracyPercentage() : null, input != null ? input.getDistributionPercentage() : null, input != null ? input.getEfficiencyPercentage() : null, input != null ? input.getInfluence() : null, input != null ? input.getVariety() : null);
    }

    @Override
    public final Object convert(Object input) {
        // An argument that is not a StatisticsDataDto fails the cast with a ClassCastException.
        return toDomain((social.profile.data.models.userStatistics.StatisticsDataDto) input);
    }
}
