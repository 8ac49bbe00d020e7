/*
 * Forwards a file-picker result, a pull-to-refresh gesture and a selection-tracking event to the
 * fragment held in a. Each method casts a and makes a single call on it, except trackSelection,
 * which first checks its arguments.
 */
package androidx.camera.core

import android.net.Uri

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import casino.fragments.TournamentFragment

import com.selrinix.analytics.model.SelectionAnalyticsData

import de.valvidex.core.presentation.feature.manual_capture.IDnowManualCaptureDocumentFragment

import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring


/**
 * Single-target adapter: a is cast to whichever type the invoked callback needs, so each instance
 * serves only one of these interfaces (the library callbacks that R8 merged here moved to
 * f0LibraryLambdas).
 */
class f0(
    @JvmField val a: Any
) : SwipeRefreshLayout.OnRefreshListener,
    androidx.activity.result.ActivityResultCallback<Any?>,
    BaseSelectionAdapter.TrackingListener {
    /**
     * Both a and the result are cast, so this callback must be registered with a contract whose
     * result is a Uri.
     */
    override fun onActivityResult(result: Any?) {
        (a as IDnowManualCaptureDocumentFragment).handleFilePickerResult(result as Uri)
    }

    override fun onRefresh() {
        (a as TournamentFragment).presenter.refreshTournamentInfo()
    }

    override fun trackSelection(
        targetFragmentId: String?,
        targetFragmentName: String?,
        path: String?,
        ctaText: String?,
        isDeepLink: Boolean,
        sport: String?,
        selection: SelectionAnalyticsData?
    ) {
        val navController = (a as LiveOverviewFragmentRefactoring)
        // Navigation starts only when both target id and name are present; otherwise the call does
        // nothing and the loader is left as it was. The loader is shown before navigating, and the
        // fragment's own navigationController is passed back into it.
        if (targetFragmentId != null && targetFragmentName != null) {
            navController.setLoaderVisible(true)
            navController.navigateToWithCallback(targetFragmentId, targetFragmentName, null, path, false, false, isDeepLink, false, ctaText, navController.navigationController)
        }
    }
}
