package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.PreEventViewModel.CopilotEntrypointState
import gr.valdelor.sportsbook.preeventpage.smartpicks.PreEventSmartPicksData
import kotlinx.coroutines.launch

private suspend fun PreEventViewModel.collectCleanArchDynamicComponents(state: PreEventDetailsDelegate.State2) {
    val success = state as? PreEventDetailsDelegate.State2.Success
    val header = success?.header
    val currentTabType = success?.tabs?.firstOrNull { it.isCurrent }?.type
    if (header == null || currentTabType == null) {
        lastDynamicKey = null
        // Loading keeps the current copilot, insights and smart picks on screen. Any other
        // unusable state tears them all down.
        if (state !is PreEventDetailsDelegate.State2.Loading) {
            smartPicksJob?.cancel()
            smartPicksCollectorJob?.cancel()
            _insightState.value = emptyList()
            clearCopilotEntrypoint()
            betCopilotEntrypointDelegate.resetState()
        }
        return
    }
    // Nothing to do while the event and the current tab stay the same
    val key = "${header.eventId}|$currentTabType"
    // Example: event 42 on the current tab gives "42|<tab type>". Re-emitting the same event and
    // tab returns here, so running jobs are not restarted.
    if (key == lastDynamicKey) return
    lastDynamicKey = key
    val cleanArchSportId = header.sportId
    val cleanArchLeagueId = header.leagueId
    val cleanArchEventId = header.eventId
    val cleanArchTab = currentTabType
    // ── Copilot entrypoint ──────────────────────────────────────────────────

    // Resolve the entrypoint position from the tab components, then from the sport's tab settings.
    val copilotDynComp = componentsFor(cleanArchTab, cleanArchSportId)
        .find { it.name == "Copilot" }
    // The position from the current tab's components wins. Found means the sport's settings put
    // Copilot at position 1 or later on some tab. NotFound covers everything else.
    val resolvedState: CopilotEntrypointState = when {
        copilotDynComp != null -> CopilotEntrypointState.Positioned(copilotDynComp.position)
        sbCasinoConfigRepo.value?.preEventSettingsConfig
            ?.eventDetailsComponentsSettings
            ?.find { it.sportId == cleanArchSportId }
            ?.tabs
            ?.values
            ?.any { tab -> tab.components.any { it.name == "Copilot" && it.position >= 1 } } == true ->
            CopilotEntrypointState.Found
        else -> CopilotEntrypointState.NotFound
    }

    // A Found state never loads the entrypoint here; it is cleared, as it is when the league or
    // event id is missing.
    if (cleanArchLeagueId != null && cleanArchEventId != null && resolvedState !is CopilotEntrypointState.Found) {
        val context = InsightContext(
            entityId = cleanArchEventId,
            sportId = cleanArchSportId,
            leagueId = cleanArchLeagueId
        )
        betCopilotEntrypointDelegate.load(context)
        // The earlier subscription is cancelled first, so only one collector feeds the entrypoint
        // state.
        betEntrypointJob?.cancel()
        betEntrypointJob = viewModelScope.launch(dispatcherProvider.background) {
            subscribeToBetCopilotEntrypoint(resolvedState)
        }
    } else {
        clearCopilotEntrypoint()
    }

    // ── Smart Picks ─────────────────────────────────────────────────────────
    val smartPicksDynComp = componentsFor(cleanArchTab, header.sportId)
        .find { it.name == "SmartPicksSlider" }
    if (smartPicksDynComp != null) {
        val existing = _smartPicksState.value.find { it.part is AdapterPart.SmartPicksPart }
        // The slot is rebuilt only when it is absent, has moved, or the event changed. Otherwise
        // the running smart picks jobs are kept.
        val needsReset = existing == null ||
            existing.dynamicPosition != smartPicksDynComp.position ||
            lastSmartPicksEventId != header.eventId
        if (needsReset) {
            lastSmartPicksEventId = header.eventId
            // An empty placeholder is published at the configured position before any data loads.
            updateDynamicComponent(
                PreEventDynamicComponent(
                    dynamicPosition = smartPicksDynComp.position,
                    part = AdapterPart.SmartPicksPart(
                        smartPicksDynComp.position,
                        PreEventSmartPicksData()
                    )
                )
            )
            smartPicksJob?.cancel()
            val sdp = smartPicksDynComp.position
            smartPicksCollectorJob?.cancel()
            smartPicksCollectorJob = viewModelScope.launch(dispatcherProvider.background) {
                startSmartPicksStateCollector(dyncomppos = sdp)
            }
            smartPicksJob = viewModelScope.launch(dispatcherProvider.background) {
                setupSmartPicks(header.eventId)
            }
        }
    } else {
        // With no slot on this tab, the slot is cleared, but smart picks can still load when they
        // are enabled globally and available.
        smartPicksJob?.cancel()
        smartPicksCollectorJob?.cancel()
        clearSmartPicksSlot(AdapterViewType.TYPE_PRE_EVENT_SMART_PICKS)
        val globalEnabled = sbCasinoConfigRepo.value?.preEventSettingsConfig?.isSmartPicksEnabled == true
        if (globalEnabled && isSmartPicksAvailable()) {
            smartPicksJob = viewModelScope.launch(dispatcherProvider.background) {
                setupSmartPicks(header.eventId)
            }
        }
    }
}
