/*
 * Reads the verified-player status code from a nullable BadgesDto and wraps the status resolved by
 * BadgeStatus.Companion.fromValue in Badges. A missing DTO or badge passes null into fromValue
 * rather than short-circuiting, so fromValue decides that case.
 */
package social.core.data.mappers.badges;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.data.models.badges.BadgesDto;
import social.core.data.models.badges.VerifiedPlayerBadgeDto;
import social.core.domain.models.badges.Badges;
import social.core.domain.models.badges.BadgeStatus;

public final class BadgeStatusMapper implements Converter2 {
    @NotNull
    public static Badges map(@Nullable BadgesDto dto) {
        VerifiedPlayerBadgeDto verifiedPlayerBadge;
        BadgeStatus.Companion companion = BadgeStatus.Companion;
        Integer status = (dto == null || (verifiedPlayerBadge = dto.getVerifiedPlayer()) == null) ? null : verifiedPlayerBadge.getStatus();
        companion.getClass();
        return new Badges(BadgeStatus.Companion.fromValue(status));
    }

    @Override
    public final Object convert(Object o) {
        // The cast throws ClassCastException for any argument that is neither a BadgesDto nor
        // null.
        return map((BadgesDto) o);
    }
}
