/*
 * Hosts the EvdeNex Compose screen below a common header, inflating the layout by hand and
 * building CommonHeaderComposeBinding itself. The isInOfferShell navigation argument picks one of
 * two modes. In the offer shell, the header is shown and its icons send close and help intents to
 * the view model. Otherwise, the listener must already be set, and the fragment works out a sheet
 * height and asks GameEntryPointFragment to show offers on the holder's loyalty widget.
 * finishWithAction returns a navigation action to whatever started the host activity.
 */
package casino.fragments

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import arch.navigation_actions.NavigationAction
import evdeNex.ui.EvdeNexView
import evdeNex.ui.EvdeNexViewModel
import com.betano.sportsbook.R
import common.helpers.dpToPx
import common.views.headers.CommonHeaderView
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.CommonHeaderComposeBinding

@AndroidEntryPoint
class EvdeNexFragment : Hilt_EvdeNexFragment() {

    val navArgs: EvdeNexFragmentArgs by navArgs()

    val viewModel: EvdeNexViewModel by viewModels()

    private var binding: CommonHeaderComposeBinding? = null

    /**
     * Read only in the non-offer-shell path of onViewCreated, and reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: GameEntryPointFragmentHolder

    private var hasOtherOffers = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Defaults to false when arguments are null, and getBoolean also gives false when the key
        // is missing.
        hasOtherOffers = this.arguments?.getBoolean("otherOffers") ?: false

        // With a null parent, the root view's layout_* attributes are not applied during
        // inflation.
        val inflate = layoutInflater.inflate(R.layout.fragment_bonus_stacking, null, false)
        val headerView = ViewBindings.findChildViewById<CommonHeaderView>(inflate, R.id.evdeNexHeader)
        val composeView = ViewBindings.findChildViewById<ComposeView>(inflate, R.id.composeView)
        // Runs the same presence check a generated binding would, and the header is checked first,
        // so that is the ID reported when both views are missing.
        if (headerView == null || composeView == null) {
            val missingId = when {
                headerView == null -> R.id.evdeNexHeader
                else -> R.id.composeView
            }
            val resourceName = inflate.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Assumes the layout root is a LinearLayout, and any other root fails here with a
        // ClassCastException.
        val linearLayout = inflate as LinearLayout

        binding = CommonHeaderComposeBinding(linearLayout, headerView, composeView)
        return linearLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, no Compose content is set.
        binding?.let {
            with(it) {
                composeView.apply {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        // Reading value inside setContent makes the screen recompose on each state
                        // change, and collection runs only while the view lifecycle is at least
                        // STARTED.
                        val uiState = viewModel.stateFlow.collectAsStateWithLifecycle().value
                        EvdeNexView(
                            modifier = Modifier.fillMaxSize(),
                            viewModel = uiState,
                            listener = viewModel
                        )
                    }
                }
            }
        }

        if (navArgs.isInOfferShell) {
            binding?.apply {
                headerView.visibility = View.VISIBLE
                headerView.setLeadingIconClickListener { viewModel.onEvent(EvdeNexViewModel.Intent.CloseOffersClicked) }
                headerView.setTrailingIconClickListener { viewModel.onEvent(EvdeNexViewModel.Intent.HelpOffersClicked) }
            }
        } else {
            val holder = listener
            // Sheet height: screen height minus header, top margin and 32dp
            val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
            val headerHeight = resources.getDimensionPixelSize(R.dimen.loyalty_sheet_header_height)
            val loyaltyTopMargin = resources.getDimensionPixelSize(R.dimen.in_game_widget_bottom_sheet_top_margin)
            val bottomSheetFullHeight = screenHeight - (headerHeight + loyaltyTopMargin + 32.dpToPx)
            // Offers are shown only when the holder's loyaltyWidget is non-null, and otherwise
            // nothing happens.
            holder.fragment.loyaltyWidget?.let { GameEntryPointFragment.showOffers(it, bottomSheetFullHeight) }
        }
    }

    /**
     * Uses RESULT_FIRST_USER so the caller can tell this result apart from OK or CANCELED, and the
     * caller reads the action from the NAVIGATION_ACTION extra. Both activity calls do nothing
     * when the fragment is detached.
     */
    fun finishWithAction(action: NavigationAction) {
        val result = Intent().putExtra("NAVIGATION_ACTION", action)
        activity?.setResult(Activity.RESULT_FIRST_USER, result)
        activity?.finish()
    }
}
