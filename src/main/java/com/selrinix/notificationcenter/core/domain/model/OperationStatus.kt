/*
 * Load state of a screen or list, with boolean shortcuts for each value.
 */
package com.selrinix.notificationcenter.core.domain.model

enum class OperationStatus {
    LOADING,
    UPDATING,
    SUCCESS,
    ERROR;

    /**
     * This is true once a request has finished. For example, SUCCESS and ERROR give true, while
     * LOADING and UPDATING give false.
     */
    fun hasData(): Boolean = isSuccess || isError

    val isError: Boolean
        get() = this == ERROR

    val isLoading: Boolean
        get() = this == LOADING

    val isSuccess: Boolean
        get() = this == SUCCESS

    val isUpdating: Boolean
        get() = this == UPDATING
}
