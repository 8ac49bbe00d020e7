/*
 * Converts a possibly null network DTO into the domain LeaderboardInfo. Each missing value is
 * replaced with a default, so the domain model holds only primitives.
 */
package social.leaderboard.data.mappers;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.leaderboard.data.models.LeaderboardInfoDto;
import social.leaderboard.domain.models.LeaderboardInfo;

public final class LeaderboardInfoMapper implements Converter2 {
    @NotNull
    public static LeaderboardInfo toDomain(@Nullable LeaderboardInfoDto leaderboardInfoDto) {
        // A null DTO and a null field are treated the same way: each value ends up as 0L or false.
        // For example, a DTO with only referenceDate 5 set maps to (5, 0, 0, 0, false).
        Long referenceDate = leaderboardInfoDto != null ? leaderboardInfoDto.getReferenceDate() : null;
        Long lastSuccessfulUpdateAt = leaderboardInfoDto != null ? leaderboardInfoDto.getLastSuccessfulUpdateAt() : null;
        Long expectedNextUpdateAt = leaderboardInfoDto != null ? leaderboardInfoDto.getExpectedNextUpdateAt() : null;
        Long delayInMinutes = leaderboardInfoDto != null ? leaderboardInfoDto.getDelayInMinutes() : null;
        Boolean isDataOutdated = leaderboardInfoDto != null ? leaderboardInfoDto.isDataOutdated() : null;
        return new LeaderboardInfo(referenceDate != null ? referenceDate : 0L, lastSuccessfulUpdateAt != null ? lastSuccessfulUpdateAt : 0L, expectedNextUpdateAt != null ? expectedNextUpdateAt : 0L, delayInMinutes != null ? delayInMinutes : 0L, isDataOutdated != null ? isDataOutdated : false);
    }

    @Override
    public final Object convert(Object o) {
        // This is the generic Converter2 entry point. A null argument yields all defaults, while a
        // non-DTO argument fails the cast with ClassCastException.
        return toDomain((LeaderboardInfoDto) o);
    }
}
