/*
 * Converts a nullable card DTO into a domain AiCard, replacing each missing value with a fixed
 * default. The defaults are id -1, an empty image list, an empty video string, rarity UNKNOWN,
 * creation time 0 and not used by a post. A null DTO yields a card made entirely of these
 * defaults. convert only delegates to map so the class can serve as a Converter2.
 */
package social.core.data.mappers.aiCard;

import com.selrinix.network.base.Converter2;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.data.models.aiCard.AiCardDto;
import social.core.domain.models.aiCard.AiCard;
import social.core.domain.models.aiCard.AiCardRarity;

public final class AiCardMapper implements Converter2<AiCardDto, AiCard> {
    @NotNull
    public static AiCard map(@Nullable AiCardDto dto) {
        // Stays -1 when the DTO or its rarity is null. That -1 is still looked up in the rarity
        // map below.
        int rarityValue = -1;
        Integer id;
        int idValue;
        if (dto != null && (id = dto.getId()) != null) {
            idValue = id;
        } else {
            idValue = -1;
        }
        // A null list is replaced with the shared EmptyList, so the card's image list is never
        // null.
        List images = dto != null ? dto.getImages() : null;
        if (images == null) {
            images = EmptyList.INSTANCE;
        }
        String video = dto != null ? dto.getVideo() : null;
        if (video == null) {
            video = "";
        }
        AiCardRarity.Companion companion = AiCardRarity.Companion;
        if (dto != null) {
            Integer rarity = dto.getRarity();
            if (rarity != null) {
                rarityValue = rarity;
            }
        }
        companion.getClass();
        // Rarity is looked up in the companion's lazily built value map.
        AiCardRarity aiCardRarity = (AiCardRarity) ((Map) companion.getMap()).get(rarityValue);
        // Any rarity code with no entry in the map falls back to UNKNOWN, including the -1
        // default. For example, a code of 99 with no mapping gives UNKNOWN.
        if (aiCardRarity == null) {
            aiCardRarity = AiCardRarity.UNKNOWN;
        }
        Long createdAt;
        // A missing DTO or timestamp gives 0L. A missing usage flag gives false.
        long createdAtValue = dto == null || (createdAt = dto.getCreatedAt()) == null ? 0L : createdAt.longValue();
        Boolean isUsedByPost;
        boolean isUsedByPostValue = dto == null || (isUsedByPost = dto.isUsedByPost()) == null ? false : isUsedByPost.booleanValue();
        return new AiCard(idValue, images, video, aiCardRarity, createdAtValue, isUsedByPostValue);
    }

    @Override
    public final AiCard convert(AiCardDto o) {
        return map(o);
    }
}
