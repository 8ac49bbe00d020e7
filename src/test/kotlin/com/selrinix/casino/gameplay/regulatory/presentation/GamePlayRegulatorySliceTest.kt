package com.selrinix.casino.gameplay.regulatory.presentation

import casino.di.gameplay.regulatory.AlertAcknowledgements
import com.selrinix.casino.gameplay.domain.model.GameLaunchState
import com.selrinix.casino.gameplay.domain.model.GameplayDialog
import com.selrinix.casino.gameplay.domain.model.SensitiveText
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.casino.gameplay.presentation.webview.GameBridgeEvent
import com.selrinix.casino.gameplay.regulatory.domain.usecase.AcknowledgeLaunchAlert
import com.selrinix.casino.gameplay.regulatory.domain.usecase.DecideLaunchAlert
import com.selrinix.casino.gameplay.regulatory.presentation.uimodels.RegulatoryUiState
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.BonusAbuseAnalyticEvent
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.ConfigKey
import com.selrinix.contracts.configuration.model.casino.GameLaunchAlertConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class GamePlayRegulatorySliceTest {

    private var alertConfig: GameLaunchAlertConfig? = null
    private val acknowledged = mutableMapOf<String, Boolean>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val effects = mutableListOf<SliceEffect>()

    private val acknowledgements = object : AlertAcknowledgements {
        override fun isAcknowledged(key: String) = acknowledged[key] == true
        override fun setAcknowledged(key: String, value: Boolean) {
            acknowledged[key] = value
        }
    }

    private fun newSlice(): GamePlayRegulatorySlice {
        val configuration = object : ConfigurationProvider {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getConfig(configKey: ConfigKey<T>): T = alertConfig as T
        }
        val slice = GamePlayRegulatorySlice(
            RegulatoryBanner(),
            LaunchAlertUseCases(DecideLaunchAlert(configuration, acknowledgements), AcknowledgeLaunchAlert(acknowledgements)),
            RegulatoryDialog(),
            scope,
        )
        scope.launch { slice.effectFlow.collect { effects += it } }
        return slice
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun theLaunchAlertIsShownOnOpenAndAShowOnceAlertNoMoreOnceAcknowledged() = runBlocking {
        alertConfig = GameLaunchAlertConfig(CasinoLaunchAlertType.TAX_NOTIFICATION.value, true)
        val first = newSlice()
        assertEquals(listOf<SliceEffect>(SliceEffect.ShowLaunchAlert(CasinoLaunchAlertType.TAX_NOTIFICATION)), effects)

        first.handleEvent(SliceEvent.LaunchAlertAcknowledged(CasinoLaunchAlertType.TAX_NOTIFICATION))
        effects.clear()
        newSlice()
        assertEquals(emptyList<SliceEffect>(), effects)

        alertConfig = GameLaunchAlertConfig(CasinoLaunchAlertType.PAY_TABLE.value, false)
        newSlice().handleEvent(SliceEvent.LaunchAlertAcknowledged(CasinoLaunchAlertType.PAY_TABLE))
        newSlice()
        assertEquals(List(2) { SliceEffect.ShowLaunchAlert(CasinoLaunchAlertType.PAY_TABLE) }, effects)

        effects.clear()
        alertConfig = GameLaunchAlertConfig(0, false)
        newSlice()
        alertConfig = null
        newSlice()
        assertEquals(emptyList<SliceEffect>(), effects)
    }

    @Test
    fun theFirstResolvedLaunchShowsTheSlotAndOnlyASessionLimitsFailureOpensTheLimits() = runBlocking {
        val slice = newSlice()
        val game = CasinoGameViewModel(_id = "1")
        assertEquals(RegulatoryUiState.Hidden, slice.uiState.value)

        slice.handleEvent(SliceEvent.LaunchResolved(GameLaunchState.Ready(SensitiveUrl("https://games.test"), game)))
        slice.handleEvent(
            SliceEvent.LaunchResolved(
                GameLaunchState.Failed(CasinoGameViewModel(_id = "2"), GameplayDialog.SessionLimits(SensitiveText("m"), SensitiveText("limits")), "E")
            )
        )
        slice.handleEvent(SliceEvent.LaunchResolved(GameLaunchState.Failed(null, GameplayDialog.Generic(null, SensitiveText("other")), null)))

        assertEquals(RegulatoryUiState.Shown(game), slice.uiState.value)
        assertEquals(listOf<SliceEffect>(SliceEffect.OpenSessionLimits(SensitiveText("limits"))), effects)
    }

    @Test
    fun aLostSessionOpensTheLimitsAndOnlyASuccessfulReturnRelaunches() = runBlocking {
        val slice = newSlice()
        slice.handleEvent(SliceEvent.BridgeCalled(GameBridgeEvent.BonusCancellation(BonusAbuseAnalyticEvent.CANCEL_BONUS)))
        slice.handleEvent(SliceEvent.BridgeCalled(GameBridgeEvent.SessionNotFound(SensitiveText("session ended"))))
        slice.handleEvent(SliceEvent.SessionLimitsClosed(isSuccess = false))
        assertEquals(listOf<SliceEffect>(SliceEffect.OpenSessionLimits(SensitiveText("session ended"))), effects)
        slice.handleEvent(SliceEvent.SessionLimitsClosed(isSuccess = true))

        assertEquals(listOf(SliceEffect.OpenSessionLimits(SensitiveText("session ended")), SliceEffect.Relaunch), effects)
        assertEquals(RegulatoryUiState.Hidden, slice.uiState.value)
    }
}
