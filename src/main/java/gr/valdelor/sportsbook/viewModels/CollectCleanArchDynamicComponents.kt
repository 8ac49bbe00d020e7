/*
 * Reacts to each pre-event details state by choosing which dynamic blocks appear in the list: the
 * Copilot entrypoint and the Smart Picks slider. A Success state with a header and a current tab
 * is reduced to an event-and-tab key. Work runs only when that key changes, and the coroutines it
 * starts are stored in job fields so each new run cancels the old ones. Any other state clears the
 * key, and every state except Loading also tears down the insight, Copilot and Smart Picks state.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.PreEventViewModel.CopilotEntrypointState
import gr.valdelor.sportsbook.preeventpage.smartpicks.PreEventSmartPicksData
import kotlinx.coroutines.launch

internal suspend fun PreEventViewModel.collectCleanArchDynamicComponents(state: PreEventDetailsDelegate.State) {
    val success = state as? PreEventDetailsDelegate.State.Success
    val header = success?.header
    val currentTabType = success?.tabs?.firstOrNull { it.isCurrent }?.type
    // This branch is taken when the state is not Success, has no header or has no current tab.
    // Loading keeps the existing blocks so they survive a reload. Clearing the key makes the next
    // Success run everything again.
    if (header == null || currentTabType == null) {
        lastDynamicKey = null
        if (state !is PreEventDetailsDelegate.State.Loading) {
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
    // Event 42 on tab A gives "42|A". Switching to tab B gives "42|B", which differs, so the work
    // below runs again.
    if (key == lastDynamicKey) return
    lastDynamicKey = key
    val cleanArchSportId = header.sportId
    val cleanArchLeagueId = header.leagueId
    val cleanArchEventId = header.eventId
    val cleanArchTab = currentTabType
    // ── Copilot entrypoint ──────────────────────────────────────────────────

    // Resolve the entrypoint position from the tab components, then from the sport's tab settings.
    val copilotDynComp = componentsFor(cleanArchTab, cleanArchSportId)
        .find { it.getName() == "Copilot" }
    // Positioned means the current tab lists Copilot. Found means some tab of this sport in the
    // cached configuration lists Copilot at position 1 or higher. Otherwise, including when no
    // configuration is cached, the state is NotFound.
    val resolvedState: CopilotEntrypointState = when {
        copilotDynComp != null -> CopilotEntrypointState.Positioned(copilotDynComp.getPosition())
        territoryManager.getCachedConfiguration()?.preEventSettingsConfig
            ?.eventDetailsComponentsSettings
            ?.find { it.sportId == cleanArchSportId }
            ?.tabs
            ?.values
            ?.any { tab -> tab.components.any { it.getName() == "Copilot" && it.getPosition() >= 1 } } == true ->
            CopilotEntrypointState.Found
        else -> CopilotEntrypointState.NotFound
    }

    // Loading requires both the league and event ids. A Found state goes to the else branch and
    // clears the entrypoint.
    if (cleanArchLeagueId != null && cleanArchEventId != null && resolvedState !is CopilotEntrypointState.Found) {
        val context = InsightContext(
            eventId = cleanArchEventId,
            sportId = cleanArchSportId,
            leagueId = cleanArchLeagueId
        )
        betCopilotEntrypointDelegate.load(context)
        // Cancelling first leaves only one subscription running after the job is reassigned.
        betEntrypointJob?.cancel()
        betEntrypointJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            subscribeToBetCopilotEntrypoint(resolvedState)
        }
    } else {
        clearCopilotEntrypoint()
    }

    // ── Smart Picks ─────────────────────────────────────────────────────────
    val smartPicksDynComp = componentsFor(cleanArchTab, header.sportId)
        .find { it.getName() == "SmartPicksSlider" }
    if (smartPicksDynComp != null) {
        val existing = dynamicComponents.value.find { it.adapterViewPart is AdapterPart.SmartPicksPart }
        // Suppose the slider sits at position 3 and the configuration now says 5, or the event
        // changed: the block is rebuilt. With the same position and event, the running jobs are
        // left alone.
        val needsReset = existing == null ||
            existing.position != smartPicksDynComp.getPosition() ||
            lastSmartPicksEventId != header.eventId
        if (needsReset) {
            lastSmartPicksEventId = header.eventId
            addComponent(
                PreEventDynamicComponent(
                    position = smartPicksDynComp.getPosition(),
                    adapterViewPart = AdapterPart.SmartPicksPart(
                        smartPicksDynComp.getPosition(),
                        PreEventSmartPicksData()
                    )
                )
            )
            smartPicksJob?.cancel()
            // The collector is bound to this position, so it is relaunched whenever the position
            // changes.
            val sdp = smartPicksDynComp.getPosition()
            smartPicksCollectorJob?.cancel()
            smartPicksCollectorJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                startSmartPicksStateCollector(position = sdp)
            }
            smartPicksJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                setupSmartPicks(header.eventId)
            }
        }
    } else {
        // When this tab has no slider, the block is removed. Smart Picks setup can still run if
        // the global flag is on and isSmartPicksAvailable() returns true.
        smartPicksJob?.cancel()
        smartPicksCollectorJob?.cancel()
        removeComponent(AdapterViewType.TYPE_PRE_EVENT_SMART_PICKS)
        val globalEnabled = territoryManager.getCachedConfiguration()?.preEventSettingsConfig?.isSmartPicksEnabled == true
        if (globalEnabled && isSmartPicksAvailable()) {
            smartPicksJob = viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                setupSmartPicks(header.eventId)
            }
        }
    }
}
