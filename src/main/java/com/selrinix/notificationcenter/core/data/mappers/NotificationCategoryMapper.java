/*
 * Converts nullable category transfer objects into MessageCategory values, substituting a default
 * for every missing field so callers never receive null fields. toCategories applies toCategory to
 * each element and never returns null itself.
 */
package com.selrinix.notificationcenter.core.data.mappers;

import com.selrinix.notificationcenter.core.data.models.category.MessageCategoryDto;
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategory;
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is responsible for converting a [MessageCategoryDto] to [MessageCategory]
 */

public final class NotificationCategoryMapper {

    /**
     * Every result is DYNAMIC. A null dto or null id gives id -1, a null name gives an empty
     * string, and null unread or new-message counts give 0, so toCategory(null) yields (DYNAMIC,
     * -1, "", 0, 0).
     */
    @NotNull
    public static MessageCategory toCategory(@Nullable MessageCategoryDto messageCategoryDto) {
        int id = messageCategoryDto != null && messageCategoryDto.getId() != null ? messageCategoryDto.getId().intValue() : -1;
        String name = messageCategoryDto != null ? messageCategoryDto.getName() : null;
        if (name == null) {
            name = "";
        }
        return new MessageCategory(
                MessageCategoryType.DYNAMIC,
                id,
                name,
                messageCategoryDto != null && messageCategoryDto.getUnreadCount() != null ? messageCategoryDto.getUnreadCount().intValue() : 0,
                messageCategoryDto != null && messageCategoryDto.getNewMessagesCount() != null ? messageCategoryDto.getNewMessagesCount().intValue() : 0
        );
    }

    @NotNull
    public static List<MessageCategory> toCategories(@Nullable List<MessageCategoryDto> list) {
        List arrayList;
        if (list != null) {
            // The output list is presized to the input size and keeps input order; a null element
            // becomes the default category from toCategory.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (MessageCategoryDto messageCategoryDto : list) {
                arrayList2.add(NotificationCategoryMapper.toCategory(messageCategoryDto));
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        // A null input list gives the shared empty list instead of null.
        return arrayList == null ? EmptyList.INSTANCE : arrayList;
    }
}
