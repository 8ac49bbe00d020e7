/*
 * Looks up the flag URL for an event's region through the delegate's flag manager.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

internal suspend fun TopEventsDelegate.updateRegionFlagUrls(event: LiveEventViewModel) {
    flagManager.getFlagUrl(event.regionId)
}
