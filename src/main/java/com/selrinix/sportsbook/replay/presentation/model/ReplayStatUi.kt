package com.selrinix.sportsbook.replay.presentation.model

/**
 * Estatística com valores da casa e de fora
 */
data class ReplayStatUi(
    val displayName: String,
    val home: String,
    val away: String
)
