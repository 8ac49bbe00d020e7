package social.core.data.mappers.reaction;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.data.models.reaction.ReactionCountDto;
import social.core.domain.models.reaction.ReactionCount;
import social.core.domain.models.reaction.ReactionType;

public final class ReactionMapper implements Converter2 {

    @NotNull
    public static ReactionCount toDomain(@Nullable ReactionCountDto reactionCountDto) {
        ReactionType.Companion companion = ReactionType.Companion;
        Integer rawType = reactionCountDto != null ? reactionCountDto.getType() : null;
        // A null dto or a missing type is passed to fromValue as -1. Which ReactionType that gives
        // depends on fromValue.
        int value = rawType != null ? rawType : -1;
        companion.getClass();
        ReactionType reactionType = ReactionType.Companion.fromValue(value);
        Integer rawCount = reactionCountDto != null ? reactionCountDto.getCount() : null;
        // A missing count reads as zero, so null input gives a count of 0.
        int count = rawCount != null ? rawCount : 0;

        return new ReactionCount(reactionType, count);
    }

    @Override
    public final Object convert(Object obj) {
        return toDomain((ReactionCountDto) obj);
    }
}
