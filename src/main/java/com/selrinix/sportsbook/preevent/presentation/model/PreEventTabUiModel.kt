/*
 * Describes one tab; copy() shares the same mutable tutorials ArrayList, so a change to it shows
 * in both copies.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PreEventTabUiModel(
    val id: String,
    val name: String,
    val type: String,
    val isCurrent: Boolean,
    val icon: String?,
    val isNewTab: Boolean,
    val tutorials: ArrayList<TutorialUiModel>
)
