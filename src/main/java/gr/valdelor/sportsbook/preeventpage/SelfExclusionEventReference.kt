/*
 * Wraps the self-exclusion service as a plain function value, so code expecting a
 * (SelfExclusionEvent) -> Unit forwards each event to onSelfExclusionEvent.
 */
package gr.valdelor.sportsbook.preeventpage

import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent

private class SelfExclusionEventReference(
    private val receiver: ResponsibleGamingSelfExclusionService,
) : (SelfExclusionEvent) -> Unit {

    override fun invoke(status: SelfExclusionEvent) {
        receiver.onSelfExclusionEvent(status)
    }
}
