/*
 * Hosts the virtuals lobby: a view-binding layout whose Compose view draws a toolbar with a help
 * and contact menu, plus a footer. Toolbar, menu and footer callbacks go either to the host
 * activity or, for privacy links, to the view model as FooterUrlClicked. Effects from the view
 * model's channel are collected in onCreateView, and a UrlEffect is routed through
 * onPrivacyClicked. The screen-view handler is set in onCreate, before any view exists.
 */
package casino.fragments

import arch.compose_theme.ThemeContextWrapper as BetanoTheme
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.activities.BaseActivity
import casino.activities.CasinoActivityWrapper
import casino.viewModels.virtualslobby.VirtualLobbyAction
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel
import com.selrinix.mvi.collectEffects
import com.selrinix.mvi.collectStates
import common.dependencyinjection.ViewComponentFactory
import common.helpers.analytics.screenview.VirtualLobbyScreenView
import common.image_processing.ImageUtilsIf
import common.views.footer.FooterView2
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentVirtualsLobbyCasinoBinding
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.receiveAsFlow
import social.core.presentation.helpers.pools.PoolHelper

@AndroidEntryPoint
class VirtualsLobbyCasinoFragment : Hilt_VirtualsLobbyCasinoFragment(), FooterView2.FooterListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is null whenever no view exists.
     */
    var binding: FragmentVirtualsLobbyCasinoBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: SportsbookApi
    @Inject
    lateinit var dependencies: ViewComponentFactory
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    var activityHost: CasinoActivityWrapper? = null
    /**
     * One pool instance is shared by the toolbar, the menu button and the footer.
     */
    val resourcePool = PoolHelper()

    val viewModel by viewModels<VirtualsLobbyCasinoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gaEventScreenHandler = VirtualLobbyScreenView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVirtualsLobbyCasinoBinding.inflate(layoutInflater, null, false)

        // Collection uses the fragment's lifecycle and lifecycleScope, not the view's, and a
        // UrlEffect's url goes to onPrivacyClicked.
        viewModel.effectChannel.receiveAsFlow().collectEffects(lifecycle, lifecycleScope) { effect ->
            when (effect) {
                is UrlEffect -> onPrivacyClicked(effect.url)
            }
        }

        viewModel.stateFlow.collectStates(lifecycle, lifecycleScope) { }

        return binding?.root
    }

    override fun onDestroyView() {
        // This cancels the view lifecycle scope, while the collectors started in onCreateView run
        // in the fragment's lifecycleScope and are not affected.
        viewLifecycleOwner.lifecycleScope.coroutineContext.cancel()
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)

        binding?.composeView?.setContent {
            BetanoTheme {
                // Toolbar callbacks are bound as method references, and the trailing lambda places
                // the menu button using the modifier the toolbar supplies.
                VirtualsLobbyToolbar(
                    onBackClicked = this::onBackClicked,
                    dependencies = dependencies,
                    resourcePool = resourcePool,
                    modifier = Modifier.statusBarsPadding(),
                ) { modifier ->
                    VirtualsLobbyMenuButton(onHelpClicked = this::onHelpClicked,
                        onContactClicked = this::onContactClicked,
                        modifier = modifier,
                        dependencies = dependencies,
                        resourcePool = resourcePool
                    )
                }

                // shouldShowVirtualsFooter is true only when getVirtualsPlayResponsibly() returns
                // null or an empty value, and any non-empty value gives false.
                Footer(
                    footerListener = this,
                    resourcePool = resourcePool,
                    shouldShowVirtualsFooter = imageUtils.getVirtualsPlayResponsibly().isNullOrEmpty(),
                    dependencies = dependencies
                )
            }
        }
    }

    override fun onBackClicked() {
    }

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    override fun onHelpClicked(url: String) {
        (activity as? BaseActivity)?.onHelpClicked(url)
    }

    override fun onContactClicked(url: String) {
        (activity as? BaseActivity)?.let {
            it.openWebView(it, url, true)
        }
    }

    override fun onPrivacyClicked(url: String) {
        // Privacy links are handed to the view model instead of being opened here.
        viewModel.onEvent(VirtualLobbyAction.FooterUrlClicked(url))
    }

    override fun onTermsClicked(url: String) {
        // Skipped when detached; otherwise the URL is handed to the system through an ACTION_VIEW
        // intent.
        context?.apply {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                },
            )
        }
    }

}
