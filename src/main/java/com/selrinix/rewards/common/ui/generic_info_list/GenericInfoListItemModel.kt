/*
 * Holds one row's label, value and optional tooltip text, plus an optional key; the tooltip
 * defaults to empty text.
 */
package com.selrinix.rewards.common.ui.generic_info_list

import casino.composables.common.evdeNex.uiModel.AdditionalInfoItemType

import com.selrinix.ui.utils.UiText

data class GenericInfoListItemModel(
    val name: UiText,
    val value: UiText,
    val tooltipText: UiText = UiText.EmptyText.EMPTY,
    val key: AdditionalInfoItemType? = null
)
