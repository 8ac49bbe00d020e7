package com.selrinix.notificationcenter.core.data.mappers

import com.selrinix.notificationcenter.core.data.models.category.MessageCategoryDto
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategory
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationCategoryMapperTest {

    @Test
    fun categoriesAreDynamicAndMissingValuesTakeTheirDefaults() {
        val categories = NotificationCategoryMapper.toCategories(listOf(MessageCategoryDto(4, "Offers", 2, 1), MessageCategoryDto(), null))
        assertEquals(
            listOf(
                MessageCategory(MessageCategoryType.DYNAMIC, 4, "Offers", 2, 1),
                MessageCategory(MessageCategoryType.DYNAMIC, -1, "", 0, 0),
                MessageCategory(MessageCategoryType.DYNAMIC, -1, "", 0, 0),
            ),
            categories,
        )
        assertEquals(emptyList<MessageCategory>(), NotificationCategoryMapper.toCategories(null))
    }
}
