package com.selrinix.casino.gameplay.presentation.uimodels

/**
 * isActive defaults to false, so items built with only a type render inactive.
 */
data class GamePlayBottomBarItem(
    val type: GamePlayBottomBarItemType,
    // TODO currently not used, just mocked as false
    val isActive: Boolean = false,
)
