/*
 * Extracts the verified-player badge from a nested response and wraps it as a MyBadges holding a
 * BadgeProgress. The path runs response, then data, then badges, then verifiedPlayer. When any
 * level or the status is missing, the result is a MyBadges with null progress. map only walks the
 * nesting, and toBadgeProgress does the conversion, so callers holding the three badge values can
 * call it directly.
 */
package social.core.data.mappers.badges;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.data.models.badges.BadgeProgressDetailsDto;
import social.core.data.models.badges.BadgeProgressDto;
import social.core.data.models.badges.MyBadgesDataDto;
import social.core.data.models.badges.MyBadgesDto;
import social.core.data.models.badges.MyBadgesResponseDto;
import social.core.domain.models.badges.BadgeStatus;
import social.core.domain.models.badges.BadgeProgress;
import social.core.domain.models.badges.MyBadges;

public final class BadgeProgressMapper implements Converter2 {
    @NotNull
    public static MyBadges map(@Nullable MyBadgesResponseDto response) {
        MyBadgesDataDto data;
        MyBadgesDto badges;
        BadgeProgressDto verifiedPlayer;
        // The chain short-circuits at the first null level, so a response without data, badges or
        // verifiedPlayer falls through to the empty result.
        if (response != null && (data = response.getData()) != null && (badges = data.getBadges()) != null && (verifiedPlayer = badges.getVerifiedPlayer()) != null) {
            return toBadgeProgress(verifiedPlayer.getStatus(), verifiedPlayer.getDetails(), verifiedPlayer.getShowNewIndicator());
        }
        return new MyBadges(null);
    }

    public static MyBadges toBadgeProgress(Integer status, BadgeProgressDetailsDto details, Boolean showNewIndicator) {
        // Status alone decides whether progress exists. A null status returns empty progress even
        // when details and the indicator are present.
        if (status != null) {
            BadgeStatus.Companion companion = BadgeStatus.Companion;
            companion.getClass();
            BadgeStatus fromValue = BadgeStatus.Companion.fromValue(status);
            Integer current;
            Integer required;
            int requiredValue = 0;
            // A missing details object or count becomes 0. For example, current 3 with required
            // null gives 3 of 0.
            int currentValue = details == null || (current = details.getCurrent()) == null ? 0 : current.intValue();
            if (details != null && (required = details.getRequired()) != null) {
                requiredValue = required.intValue();
            }
            // A null showNewIndicator is treated as false.
            return new MyBadges(new BadgeProgress(fromValue, currentValue, requiredValue, showNewIndicator != null ? showNewIndicator.booleanValue() : false));
        }
        return new MyBadges(null);
    }

    @Override
    public final Object convert(Object o) {
        // The untyped argument is cast, so passing anything other than a MyBadgesResponseDto or
        // null throws ClassCastException.
        return map((MyBadgesResponseDto) o);
    }
}
