package social.leaderboardPoints.data.mappers;

import com.selrinix.network.base.Converter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.data.models.common.SocialMetaDto;
import social.core.data.models.common.SocialPaginationDto;
import social.leaderboardPoints.data.models.GroupMetadata;
import social.leaderboardPoints.data.models.LeaderboardPointsItemDto;
import social.leaderboardPoints.data.models.LeaderboardPointsResponseDto;
import social.leaderboardPoints.domain.models.LeaderboardPoints;
import social.leaderboardPoints.domain.models.LeaderboardPointsItem;

public final class PointsMapper implements Converter {
    @NotNull
    public static LeaderboardPoints toDomain(@Nullable LeaderboardPointsResponseDto points) {
        List<LeaderboardPointsItemDto> pointsList;
        // Stays null when the response or its data list is missing; the fallback below then puts
        // in the shared empty list.
        List<LeaderboardPointsItem> leaderboardPoints = null;

        if (points != null) {
            pointsList = points.getData();
        } else {
            pointsList = null;
        }

        if (pointsList != null) {
            ArrayList<LeaderboardPointsItem> items =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pointsList, 10));
            for (LeaderboardPointsItemDto leaderboardPoints1 : pointsList) {
                // A null element is not dropped but becomes an item with every field defaulted, so
                // the output keeps the input's length and order.
                Integer pointsValue = leaderboardPoints1 != null ? leaderboardPoints1.getPoints() : null;
                Integer ctaClicks = leaderboardPoints1 != null ? leaderboardPoints1.getCtaClicks() : null;
                Long postId = leaderboardPoints1 != null ? leaderboardPoints1.getPostId() : null;
                GroupMetadata groupMetadata = leaderboardPoints1 != null ? leaderboardPoints1.getGroupMetadata() : null;
                Integer groupId = groupMetadata != null ? groupMetadata.getId() : null;
                String description = groupMetadata != null ? groupMetadata.getDescription() : null;
                if (description == null) {
                    description = "";
                }
                // For example, points 12, ctaClicks null, postId 55 and no group metadata map to
                // (12, 0, 55, -1, empty description).
                items.add(new LeaderboardPointsItem(
                        pointsValue != null ? pointsValue : 0,
                        ctaClicks != null ? ctaClicks : 0,
                        postId != null ? postId : -1L,
                        groupId != null ? groupId : -1,
                        description
                ));
            }
            leaderboardPoints = items;
        }

        if (leaderboardPoints == null) {
            // Raw cast so Kotlin's shared EmptyList singleton can serve as the item list; it is
            // read-only, so callers must not add to it.
            leaderboardPoints = (List) EmptyList.INSTANCE;
        }

        // A break anywhere in the points, meta, pagination or flag chain leaves false, so a
        // missing flag reads as no further pages.
        boolean hasNextPage = false;
        if (points != null) {
            SocialMetaDto meta = points.getMeta();
            if (meta != null) {
                SocialPaginationDto pagination = meta.getPagination();
                if (pagination != null) {
                    Boolean hasNext = pagination.getHasNextPage();
                    if (hasNext != null) {
                        hasNextPage = hasNext;
                    }
                }
            }
        }

        // A missing or non-numeric version falls back to 0
        SocialMetaDto meta;
        SocialPaginationDto pagination;
        String versionText;
        Long parsedVersion;
        long version;
        // Walks the same chain as above, with assignments inside the condition. toLongOrNull also
        // returns null for digits beyond the long range, so such a version becomes 0 as well; "42"
        // parses to 42.
        if (points != null && (meta = points.getMeta()) != null && (pagination = meta.getPagination()) != null
                && (versionText = pagination.getVersion()) != null
                && (parsedVersion = StringsKt.toLongOrNull(versionText)) != null) {
            version = parsedVersion;
        } else {
            version = 0L;
        }

        return new LeaderboardPoints(leaderboardPoints, hasNextPage, version);
    }

    @Override
    public final Object convert(Object points) {
        return toDomain((LeaderboardPointsResponseDto) points);
    }
}
