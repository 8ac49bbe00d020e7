/*
 * Loading states for virtuals: both LOADING entries report isLoading as true, and LOADED reports
 * false.
 */
package com.selrinix.ui.enums

enum class VirtualsLoadingStatus(
    val isLoading: Boolean = false,
    val isMatchDay: Boolean = false,
) {
    LOADING_SIMPLE(isLoading = true),
    LOADING_MATCHDAY(isLoading = true),
    LOADED;

    companion object
}
