package com.selrinix.notificationcenter.core.domain.model.categories

/**
 * ALL is the filter over every message; DYNAMIC is a category the server sent.
 */
enum class MessageCategoryType {
    ALL,
    DYNAMIC,
}
