/*
 * Wraps onReportContentEvent as a ReportEvent callback that always returns Unit.
 */
package social.profile.presentation

import social.core.presentation.delegates.report.ReportEvent

internal fun ProfileViewModel.reportHandler() = { event: ReportEvent ->
    onReportContentEvent(event)
    Unit
}
