/*
 * Sends a report event to the shared report delegate, which shows messages through
 * showInformativeMessage.
 */
package social.profile.presentation

import social.core.presentation.delegates.report.ReportEvent

internal suspend fun ProfileViewModel.onReportContentEvent(event: ReportEvent) {
    reportContentDelegate.handleEvent(event, ::showInformativeMessage)
}
