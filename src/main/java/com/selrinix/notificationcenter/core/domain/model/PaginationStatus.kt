/*
 * The three states a next-page load can end in or be in.
 */
package com.selrinix.notificationcenter.core.domain.model

enum class PaginationStatus {
    NEXT_PAGE_LOADING,
    NEXT_PAGE_ERROR,
    NEXT_PAGE_EMPTY
}
