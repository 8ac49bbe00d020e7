/*
 * Turns a nullable list of avatar DTOs into a SocialPresetsModel, keeping list order and replacing
 * each missing field with a default so the domain model holds no nulls. convert is the untyped
 * Converter entry point and simply delegates to toPresetsModel.
 */
package social.onboarding.data.mappers;

import com.selrinix.network.base.Converter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.onboarding.data.models.avatar.SocialPresetsDto;
import social.onboarding.domain.models.SocialAvatarModel;
import social.onboarding.domain.models.SocialPresetsModel;
import social.profile.domain.models.AvatarPalette;

public final class PresetsMapper implements Converter {
    @NotNull
    public static SocialPresetsModel toPresetsModel(@Nullable List<SocialPresetsDto.SocialAvatarDto> avatarDtos) {
        List avatarList;
        if (avatarDtos != null) {
            // The size hint comes from collectionSizeOrDefault(avatarDtos, 10), so a collection of unknown size starts
            // with capacity 10.
            ArrayList<SocialAvatarModel> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(avatarDtos, 10));
            for (SocialPresetsDto.SocialAvatarDto avatarDto : avatarDtos) {
                // Each null field gets a default: id, imageUrl and backgroundUrl become empty
                // strings and selected becomes false, and every model gets its own new
                // AvatarPalette rather than one taken from the DTO.
                String id = avatarDto.getId();
                String imageUrl = avatarDto.getImageUrl();
                String name = avatarDto.getBackgroundUrl();
                Boolean selected = avatarDto.isSelected();
                mapped.add(new SocialAvatarModel(
                        id != null ? id : "",
                        imageUrl != null ? imageUrl : "",
                        name != null ? name : "",
                        selected != null ? selected : false,
                        new AvatarPalette()));
            }
            avatarList = mapped;
        } else {
            avatarList = null;
        }
        // A null input list becomes the empty list, so callers never receive a null avatar list.
        if (avatarList == null) {
            avatarList = EmptyList.INSTANCE;
        }
        return new SocialPresetsModel(avatarList);
    }

    @Override
    public final Object convert(Object avatarDtos) {
        // The argument is cast to List, so a non-list throws ClassCastException, while null passes
        // through and yields a model with an empty avatar list.
        return toPresetsModel((List) avatarDtos);
    }
}
