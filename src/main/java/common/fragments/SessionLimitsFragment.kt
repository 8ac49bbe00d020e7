/*
 * Hosts the session-limits Compose screen in a themed view binding and reports back through a
 * listener. onCreateView inflates the container under a dark theme. onViewCreated builds the view
 * model through an assisted factory, sets the screen content and starts collecting the view
 * model's effect channel. The binding exists only between onCreateView and onDestroyView, so it is
 * always read through null-safe calls.
 */
package common.fragments

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.betano.sportsbook.R
import com.selrinix.mvi.collectEffects
import common.helpers.analytics.screenview.ScreenPage
import common.viewmodels.sessionlimits.SessionLimitsViewModel
import casino.views.extentions.inflateWithTheme
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.ComposeContainerBinding4 as ComposeContainerBinding
import kotlinx.coroutines.flow.receiveAsFlow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SessionLimitsFragment : Hilt_SessionLimitsFragment() {
    var viewModel: SessionLimitsViewModel? = null
    var binding: ComposeContainerBinding? = null
    var listener: SessionLimitsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenViewEvent = ScreenPage.AltPage("Session Limits Screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Wraps the fragment's own layoutInflater with the dark theme from pageHelper instead of
        // using the inflater argument, so the container is always inflated under that theme.
        val themedInflater = layoutInflater.inflateWithTheme(
            resource = R.style.AppTheme_NoActionBar_KDS_Dark,
            themeDataStoreHelper = pageHelper,
            false
        )
        binding = ComposeContainerBinding.inflate(themedInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view reference once its view is destroyed;
        // later reads of binding return null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // withCreationCallback passes this fragment to the view model's assisted Factory. The
        // provider keys by class, so a view model already in viewModelStore is returned instead of
        // a new one being created.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras.withCreationCallback<SessionLimitsViewModel.Factory> { factory ->
                factory.create(this)
            }
        )[SessionLimitsViewModel::class.java]

        binding?.composeView?.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        viewModel?.let { model ->
            binding?.composeView?.setContent {
                SessionLimitsScreen(model)
            }
        }
        // Collection is bound to the view lifecycle. receiveAsFlow hands each channel element to
        // one collector, so each effect causes one onResult call whatever its content; with no
        // listener set, effects are consumed and dropped.
        viewModel?.let {
            it.effectChannel.receiveAsFlow().collectEffects(
                lifecycle = viewLifecycleOwner.lifecycle,
                lifecycleScope = viewLifecycleOwner.lifecycleScope,
            ) {
                listener?.onResult()
            }
        }
    }

    fun interface SessionLimitsListener {
        fun onResult()
    }
}
