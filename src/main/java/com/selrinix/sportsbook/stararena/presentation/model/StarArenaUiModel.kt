/*
 * Non-null texts and link for the card to render.
 */
package com.selrinix.sportsbook.stararena.presentation.model

data class StarArenaUiModel(
    val title: String,
    val subtitle: String,
    val actionLink: String,
)
