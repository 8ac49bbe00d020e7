/*
 * Forwards report events to the report content delegate, passing the view model's message display
 * as callback.
 */
package social.singlePost.presentation

import social.core.presentation.delegates.report.ReportEvent

internal suspend fun SinglePostPageViewModel.onReportContentEvent(event: ReportEvent) {
    reportContentDelegate.handleReportContentEvent(event, this::showInformativeMessage)
}
