/*
 * Builds league theming from the details header and publishes it to the theming state. It
 * recomputes only when the league or the first two participants change.
 */
package gr.valdelor.sportsbook.viewModels

import renlaFen.presentation.components.common.aiCard.StateDefaultSupplier
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate

// Applies theming when header changes
internal suspend fun PreEventViewModel.collectCleanArchTheming(state: PreEventDetailsDelegate.State) {
    // Loading keeps the current theming. Any other non-Success state, or a missing header, clears
    // both the theming and its key below.
    if (state is PreEventDetailsDelegate.State.Loading) return
    val data = (state as? PreEventDetailsDelegate.State.Success)
    val header = data?.header
    
    if (data == null || header == null) {
        lastThemingKey = null
        _themingState.value = null
        return
    }
    
    val participants = header.participants
    // With fewer than two participants, the missing ids are null and still form part of the key.
    val p0 = participants.getOrNull(0)?.id
    val p1 = participants.getOrNull(1)?.id
    val themingKey = "${header.leagueId}|${p0}|${p1}"
    
    // It also recomputes when the published value is null, even if the key is unchanged.
    if (themingKey != lastThemingKey || _themingState.value == null) {
        lastThemingKey = themingKey
        _themingState.value = assetsUseCase.getLeagueThemingUiModel(
            leagueId = header.leagueId,
            homeParticipantId = p0,
            awayParticipantId = p1,
            isReversed = header.isReversed,
            onJobUnfinished = {}
        )
    }
}
