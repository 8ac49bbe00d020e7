package social.singlePost.presentation

import social.core.presentation.delegates.report.ReportEvent

/**
 * Callback wrapper that hands every report event straight to the view model's content-report
 * handling.
 */
class ReportEventHandler(private val receiver: SinglePostPageViewModel): (ReportEvent) -> Unit {
	override fun invoke(event: ReportEvent) {
		handleReportEvent(event)
	}

	private fun handleReportEvent(event: ReportEvent) {
		receiver.onReportContentEvent(event)
	}
}
