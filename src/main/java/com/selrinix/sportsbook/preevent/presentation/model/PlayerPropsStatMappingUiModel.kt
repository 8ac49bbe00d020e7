/*
 * Optional icon and title pair; both default to null, so an empty constructor call is valid.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PlayerPropsStatMappingUiModel(
    val icon: String? = null,
    val title: String? = null
)
