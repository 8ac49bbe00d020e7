package com.selrinix.sportsbook.preevent.presentation.model

/**
 * Last game statistic value.
 *
 * @property value Raw value as string.
 * @property state Optional visual state.
 */
data class LastGameStatUiModel(
    val value: String? = null,
    val state: String? = null,
)
