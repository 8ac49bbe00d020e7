/*
 * Hosts the offer details page. It inflates a layout with a custom header, two Compose areas and a
 * RecyclerView backed by UnifiedOfferPageAdapter. Adapter callbacks reach the view model through
 * OfferPageActionListener, and scroll events return through OfferPageScrollListener into
 * updateHeaderForScroll. Once the view exists, it renders view model states into the list and an
 * error bar, and routes each one-off effect to a deepLinkHandler navigation call. It also forwards
 * login changes and shell visibility back to the view model as events. binding and adapter exist
 * only between onCreateView and onDestroyView, so every use goes through a null-safe call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package prireNia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.mvi.collectEffects
import com.selrinix.mvi.collectStates
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.ui.enums.Direction
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.analytics.screenview.ScreenPage
import common.image_processing.ImageUtilsIf
import common.models.CommonSbCasinoConfiguration
import common.viewmodels.offersShell.OffersShellViewModel
import gr.valdelor.sportsbook.databinding.HeaderListBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import prireNia.ui.adapter.UnifiedOfferPageAdapter
import prireNia.ui.viewmodel.UnifiedOfferPageEffect
import prireNia.ui.viewmodel.UnifiedOfferPageEvent
import prireNia.ui.viewmodel.UnifiedOfferPageViewModel

class UnifiedOfferPageFragment : Hilt_UnifiedOfferPageFragment() {

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    /**
     * Read only once, to get the cached configuration's shouldExpandTermsAndConditions flag for
     * the adapter.
     */
    @Inject
    lateinit var localConfiguration: TerritoryManager

    /**
     * Target of every navigation effect, and of the balance or login call made from the adapter's
     * login callback.
     */
    @Inject
    lateinit var deepLinkHandler: DeepLinkBridge

    @Inject
    lateinit var unifiedOfferTimerHelper: OfferTimeChecker

    /**
     * Set in onCreateView and cleared in onDestroyView. Any access outside that window yields
     * null, so callers use ?.
     */
    var binding: HeaderListBinding? = null
    var adapter: UnifiedOfferPageAdapter<RecyclerItemDiff>? = null

    val viewModel: UnifiedOfferPageViewModel by viewModels()
    /**
     * Scoped to the activity, unlike viewModel, so its state comes from the activity's instance
     * rather than from this fragment.
     */
    val offersShellViewModel: OffersShellViewModel by activityViewModels()
    /**
     * Starts at -1 so the first real offset, even 0, is never skipped by the equality check in
     * updateHeaderForScroll. onDestroyView does not reset it, so a recreated view passes the last
     * seen offset to setProgressAlpha.
     */
    var lastScrollOffset = -1
    /**
     * Records whether the title is currently shown, so animateTitleVisibility runs only on a
     * change of state. onDestroyView resets it to false.
     */
    var headerShadowShown = false

    /**
     * Uses 80 both as the alpha limit and as the title threshold. Example: scrolling 0 to 100 sets
     * the flag and shows the title, and going back to 50 hides it. At exactly 80 the outcome
     * depends on the previous state: arriving from 79 shows the title, while arriving from 81
     * hides it.
     */
    fun updateHeaderForScroll(offset: Int) {
        // Repeated offsets are ignored, so the alpha is not recomputed and no animation restarts.
        if (offset == lastScrollOffset) return
        lastScrollOffset = offset

        binding?.header?.setProgressAlpha(offset, 80)

        if (offset >= 80 && !headerShadowShown) {
            headerShadowShown = true
            binding?.header?.animateTitleVisibility(true)
        } else if (offset <= 80 && headerShadowShown) {
            headerShadowShown = false
            binding?.header?.animateTitleVisibility(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the inherited screenViewEvent to a generic page named "Offer Details" before any
        // view exists.
        screenViewEvent = ScreenPage.OtherPage("Offer Details")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = HeaderListBinding.inflate(inflater, container, false)
        binding?.apply {
            // Both compositions are disposed when the view tree's lifecycle ends, so they follow
            // the fragment's view rather than the fragment.
            unifiedOfferComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            participateButtonComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            header.apply {
                setBackgroundColor(MaterialColors.getColor(this, R.attr.bgLayout))

                // Sets the initial alpha from the stored offset: -1 on the first creation, or the
                // last position from an earlier view.
                setProgressAlpha(lastScrollOffset, 80)
                // Both header icons pop the back stack immediately, so either one leaves the page.
                setLeadingIconClickListener { parentFragmentManager.popBackStackImmediate() }
                setTrailingIconClickListener {
                    parentFragmentManager.popBackStackImmediate()
                }
            }
            unifiedOfferComposeView.setContent { TopGradient() }
            participateButtonComposeView.setContent { BottomActionButton() }

            val listener = OfferPageActionListener(this@UnifiedOfferPageFragment)
            // The expand flag falls back to false when there is no cached configuration or no
            // unifiedOffersConfig. The trailing lambda gets the login state: true opens the
            // balance screen, false opens login.
            adapter = UnifiedOfferPageAdapter(
                imageUtils = imageUtils,
                listener = listener,
                shouldExpandTermsAndConditions = localConfiguration.getCachedConfiguration()
                    ?.unifiedOffersConfig?.shouldExpandTermsAndConditions ?: false,
                offerTimerHelper = unifiedOfferTimerHelper
            ) { isLoggedIn ->
                if (isLoggedIn) deepLinkHandler.openBalance()
                else deepLinkHandler.openLogin()
            }
            recyclerView.apply {
                // The dimension is a float in pixels. toInt truncates it for the spacing
                // decoration.
                val spacing = resources.getDimension(R.dimen.semSpacing24).toInt()

                layoutManager = LinearLayoutManager(context)
                this.adapter = this@UnifiedOfferPageFragment.adapter
                addItemDecoration(SpacingItemDecoration(spacing, Direction.VERTICAL))
                // With no item animator, list updates from submitList redraw without change
                // animations.
                itemAnimator = null
                addOnLayoutChangeListener(
                    OfferPageLayoutChangeListener(
                        this,
                        this@UnifiedOfferPageFragment
                    )
                )
                // Drives updateHeaderForScroll on every scroll.
                addOnScrollListener(OfferPageScrollListener(this@UnifiedOfferPageFragment))
            }
        }
        // Returns the inflated root. binding was just assigned, so this is non-null here.
        return binding?.root
    }

    /**
     * Dropping binding and adapter lets the old views be released while the fragment itself stays
     * alive, for example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
        headerShadowShown = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state replaces the adapter's list with state.data mapped through toDiffItems. A
        // null data value is passed on as a null list.
        viewModel.stateFlow.collectStates(lifecycle, viewLifecycleOwner.lifecycleScope) {
            state ->
            adapter?.submitList(state.data?.toDiffItems())

            // The error bar is visible only for PageState.Error. Its text is updated on every
            // state, even while it is hidden.
            binding?.titleBar?.apply {
                root.isVisible = state.pageState is PageState.Error
                errorMessageText.text = state.errorMessage
            }
        }

        // receiveAsFlow delivers each effect to a single collector once, so a navigation effect is
        // consumed rather than replayed. Each branch maps one effect type to one deepLinkHandler
        // call.
        viewModel.effectChannel.receiveAsFlow().collectEffects(
            lifecycle,
            viewLifecycleOwner.lifecycleScope
        ) { effect ->
            when (effect) {
                is UnifiedOfferPageEffect.OpenGameTour ->
                    deepLinkHandler.openInHouseGameDetails(effect.gameSubCategoryId)
                is UnifiedOfferPageEffect.OpenSLSGameDetails ->
                    deepLinkHandler.openSLSGameDetails(effect.gameId)
                is UnifiedOfferPageEffect.OpenFastGamesLobby -> deepLinkHandler.openFastGamesLobby()
                is UnifiedOfferPageEffect.OpenLiveCasinoLobby ->
                    deepLinkHandler.openLiveCasinoLobby(effect.games)
                is UnifiedOfferPageEffect.OpenCasinoGame ->
                    deepLinkHandler.openCasinoGame(effect.game)
                is UnifiedOfferPageEffect.OpenSbCasinoStaticGame ->
                    deepLinkHandler.openSBCasinoStaticGame(effect.gameId)
                is UnifiedOfferPageEffect.OpenSbCasinoLobby ->
                    deepLinkHandler.openSBCasinoLobby(effect.gameCategory)
                is UnifiedOfferPageEffect.OpenWheelOfFortune ->
                    deepLinkHandler.openWheelOfFortune(effect.productId)
                is UnifiedOfferPageEffect.OpenOkToCollect ->
                    deepLinkHandler.openOkToCollect(effect.focusId, effect.offerType)
                is UnifiedOfferPageEffect.OpenJackpotGroup ->
                    deepLinkHandler.openJackpotGroup(effect.jackpotGroupId, effect.jackpotTitle)
                is UnifiedOfferPageEffect.OpenLeaderboard ->
                    deepLinkHandler.openLeaderboardDetails(effect.competitionId)
                is UnifiedOfferPageEffect.OpenSLSGame ->
                    deepLinkHandler.openSlsGame(effect.gameId, effect.isMode)
                is UnifiedOfferPageEffect.OpenSlsCategory ->
                    deepLinkHandler.openTagBasedSlsPage(effect.slsId)
                is UnifiedOfferPageEffect.OpenCoinGame ->
                    deepLinkHandler.openCoinsDetails(effect.gameId)
                is UnifiedOfferPageEffect.OpenCoinGameList -> deepLinkHandler.openCoinsList()
                is UnifiedOfferPageEffect.OpenFastGameDetail ->
                    deepLinkHandler.openFastGamesGameDetails(effect.gameId, effect.customId)
                is UnifiedOfferPageEffect.OpenSbCasinoLobbyCategory ->
                    deepLinkHandler.openSBCasinoLobby(
                        CommonSbCasinoConfiguration.CommonSbCasinoLobby(effect.slsIdData.toString())
                    )
                is UnifiedOfferPageEffect.OpenSourceOfferType ->
                    deepLinkHandler.openAllOffers(effect.offerType)
                is UnifiedOfferPageEffect.OpenGame ->
                    deepLinkHandler.openLivePage(
                        effect.gameId,
                        effect.widgetId,
                        effect.groupId,
                        effect.networkId,
                        effect.gamePlaytech
                    )
                is UnifiedOfferPageEffect.OpenSbOfferDetails ->
                    deepLinkHandler.openSBCasinoOfferDetails(
                        effect.offerId,
                        effect.isNotification,
                        effect.isIntercasino
                    )
                is UnifiedOfferPageEffect.OpenMissionsPage -> deepLinkHandler.openMissions()
                is UnifiedOfferPageEffect.OpenCategory ->
                    parentFragmentManager.findFragmentById(R.id.content_frame)
                        ?.let {
                            // Opens only when the content_frame container holds a fragment; the
                            // fragment found is not otherwise used. A null categoryId is passed as
                            // an empty string.
                            deepLinkHandler.openLiveCategoryWithSingleFilterOption(
                                effect.categoryId ?: "",
                                effect.filter
                            )
                        }
                is UnifiedOfferPageEffect.OpenTerms ->
                    deepLinkHandler.openOfferDetails(effect.offerId ?: "")
                is UnifiedOfferPageEffect.OpenCustomWebsite ->
                    deepLinkHandler.openCustomLink(
                        title = effect.title,
                        url = effect.url,
                        shouldOpenExternally = effect.shouldOpenExternally,
                        lockToPortrait = effect.lockPortrait
                    )
                is UnifiedOfferPageEffect.OpenPromoNotification ->
                    deepLinkHandler.openNotificationList()
                is UnifiedOfferPageEffect.OpenPromo ->
                    deepLinkHandler.openUnifiedOfferDetails(
                        dataSources = effect.data,
                        focusIdOverride = effect.focusedId
                    )
                is UnifiedOfferPageEffect.OpenUrl -> deepLinkHandler.openUrl(effect.url)
                is UnifiedOfferPageEffect.OpenInHouseBurningLobby ->
                    deepLinkHandler.openIHJackpotLobby(effect.entityId, effect.typeList)
            }
        }

        // Every login-state emission reaches the view model as SbCasinoStatusChanged.
        sbCasinoUserHelper.loggedInFlow.collectStates(lifecycle, viewLifecycleOwner.lifecycleScope) {
            viewModel.onEvent(UnifiedOfferPageEvent.SbCasinoStatusChanged(it))
        }

        offersShellViewModel?.stateFlow?.let { shellStateFlow ->
            shellStateFlow.collectStates(lifecycle, viewLifecycleOwner.lifecycleScope) {
                // Only non-null visibility values are forwarded, so a null isVisible leaves the
                // view model's animation job unchanged.
                it.isVisible?.let { isVisible ->
                    viewModel.onEvent(UnifiedOfferPageEvent.AnimationJobAction(isVisible))
                }
            }
        }
    }
}
