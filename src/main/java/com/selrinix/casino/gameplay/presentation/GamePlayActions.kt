/*
 * Groups the game screen's effect handlers into one value: eleven callbacks, each taking exactly
 * the fields of the same-named GamePlayEffect variant, so adding a variant there needs a matching
 * callback here.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.casino.gameplay.domain.model.FavouriteResult
import com.selrinix.casino.gameplay.domain.model.SensitiveText
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.casino.model.enums.GameCloseReason

/**
 * Generated equals compares each lambda by reference, so two instances match only when they hold
 * the same function objects, not merely equivalent code.
 */
internal data class GamePlayActions(
    val onExitGame: (GameCloseReason) -> Unit,
    val onShowExitIntent: (gameId: String) -> Unit,
    val onShuffleGame: () -> Unit,
    val onShowFavouriteResult: (result: FavouriteResult, gameTitle: String) -> Unit,
    val onReportGameData: (CasinoGameViewModel) -> Unit,
    val onOpenMyAccount: (relativeUrl: String) -> Unit,
    val onShowGenericError: () -> Unit,
    val onShowLaunchAlert: (CasinoLaunchAlertType) -> Unit,
    val onOpenSessionLimits: (footer: SensitiveText) -> Unit,
    val onOpenMyAccountForResult: (url: SensitiveUrl) -> Unit,
    val onOpenWebPage: (url: SensitiveUrl) -> Unit,
)
