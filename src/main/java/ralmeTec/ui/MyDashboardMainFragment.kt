/*
 * Hosts the Compose dashboard inside a fragment with a fragment-scoped view model, while the
 * offers shell view model is shared through the activity. Shell events are forwarded into the
 * dashboard view model, the screen sends its events there too, and each resume requests a refetch
 * check.
 */
package ralmeTec.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.betano.sportsbook.R
import com.selrinix.mvi.collectIn
import common.helpers.extensions.applyStatusBarColorFromView
import common.helpers.extensions.createComposeView
import common.viewmodels.offersShell.OffersShellViewModel
import dagger.hilt.android.AndroidEntryPoint
import ralmeTec.ui.composables.MyDashboardMainScreen

@AndroidEntryPoint
class MyDashboardMainFragment : Hilt_MyDashboardMainFragment() {

    val dashboardViewModel: MyDashboardMainViewModel by viewModels()
    val offersShellViewModel: OffersShellViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collecting here ties delivery to the fragment lifecycle rather than the view's, so
        // pass-stake updates still arrive while the view is gone.
        offersShellViewModel.events.collectIn(lifecycleScope) { passStake ->
            dashboardViewModel.setDashboardPassStake(passStake)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        val listState = rememberLazyListState()

        MyDashboardMainScreen(
            viewModel = dashboardViewModel,
            listState = listState,
            onEvent = SendEventReference(dashboardViewModel)
        )

        // Keyed on listState, so the scroll to the top runs once per newly created view, not on
        // every recomposition.
        LaunchedEffect(listState) {
            scrollToTop(listState)
        }
    }

    override fun onResume() {
        super.onResume()
        dashboardViewModel.onEvent(DashboardEvent.CheckIfMARNeedsRefetch)

        view?.let { applyStatusBarColorFromView(it, R.attr.bgLayout) }
    }
}
