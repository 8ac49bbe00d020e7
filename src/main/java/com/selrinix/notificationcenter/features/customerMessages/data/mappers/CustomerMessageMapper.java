/*
 * Builds a placeholder customer toast message whose fields are empty, zero or default values,
 * apart from the BIG_WIN target name. It takes no input and creates a new object on each call.
 */
package com.selrinix.notificationcenter.features.customerMessages.data.mappers;

import com.selrinix.notificationcenter.core.domain.model.MessageIconType;
import com.selrinix.notificationcenter.core.domain.model.MessageImageType;
import com.selrinix.notificationcenter.core.domain.model.MessageType;
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategory;
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType;
import com.selrinix.notificationcenter.core.domain.model.MessageData;
import com.selrinix.notificationcenter.core.domain.model.MessageIcon;
import com.selrinix.notificationcenter.core.domain.model.MessageImage;
import com.selrinix.notificationcenter.features.customerMessages.domain.model.CustomerMessageResult;
import com.selrinix.utils.enums.CustomerPushTargets;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

/**
 * Mapping logic for customer messages.
 */
public final class CustomerMessageMapper {

    /**
     * Returns a default fallback toast message for customer push messages.
     */
    @NotNull
    public static CustomerMessageResult.ToastMessage defaultMessage()  {
        // The embedded category has the same values that NotificationCategoryMapper.toCategory
        // produces for a null dto: DYNAMIC, id -1, an empty name and zero counts. The icon and
        // image are CUSTOMIZED with empty strings, and the message type is UNKNOWN. The list
        // argument is the shared Kotlin empty list, which is read-only.
        return new CustomerMessageResult.ToastMessage(
                new MessageData(
                        CustomerPushTargets.BIG_WIN.getTargetName(),
                        "",
                        "",
                        "",
                        new MessageCategory(
                                MessageCategoryType.DYNAMIC, -1, "", 0, 0
                        ),
                        false,
                        0,
                        EmptyList.INSTANCE,
                        "",
                        new MessageIcon(
                                MessageIconType.CUSTOMIZED, ""
                        ),
                        new MessageImage(
                                MessageImageType.CUSTOMIZED, ""
                        ),
                        MessageType.UNKNOWN,
                        null
                )
        );
    }
}
