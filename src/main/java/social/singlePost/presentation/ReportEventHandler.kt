package social.singlePost.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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
		// The handling suspends, so it runs in the view model's scope, as its own events do.
		receiver.viewModelScope.launch { receiver.onReportContentEvent(event) }
	}
}
