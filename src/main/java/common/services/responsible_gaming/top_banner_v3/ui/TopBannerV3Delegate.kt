/*
 * Hosts a Compose top banner and a self-exclusion view inside the host view. show attaches the
 * ComposeView once, creates the self-exclusion view when an activity can be found, and restarts
 * two collectors: top-banner effects feed updateChips, and the self-exclusion flow feeds
 * isEnabled. Both paths end in refreshVisibility, which derives isSelfExcluded from the two flags.
 * uiState is Compose state read by the content, so each assignment recomposes the banner.
 * onDestroy cancels both collectors and removes both views, so a later show rebuilds them.
 */
package common.services.responsible_gaming.top_banner_v3.ui

import renlaFen.presentation.DispatchAction
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raltefen.kds.KdsTheme
import com.selrinix.utils.enums.Product
import common.activities.CommonActivity
import common.helpers.extensions.makeVisible
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView
import common.services.responsible_gaming.top_banner.service.TopBannerService
import common.services.responsible_gaming.top_banner.ui.TopBannerPresenter
import common.services.responsible_gaming.top_banner.ui.TopBannerState
import common.services.responsible_gaming.top_banner.ui.TopBannerView
import common.services.responsible_gaming.top_banner_v3.models.TopBannerChipUiModel
import common.services.responsible_gaming.top_banner_v3.models.TopBannerV3Buttons
import common.services.responsible_gaming.top_banner_v3.models.TopBannerV3UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TopBannerV3Delegate(
    val host: TopBannerView,
    val topBannerService: TopBannerService,
    private val responsibleGamingSelfExclusionService: ResponsibleGamingSelfExclusionService,
    val isLoggedIn: DispatchAction,
    val currentProduct: StateFlow<Product>,
) : TopBannerPresenter {

    /**
     * Starts with the chips built for the not-visible case and isSelfExcluded false, matching the
     * initial false flags below.
     */
    val uiState = mutableStateOf(
        TopBannerV3UiState(TopBannerV3Buttons.buildButtons(false), null, false),
    )
    private val onChipClick: (TopBannerChipUiModel) -> Unit = ::defaultOnChipClick

    /**
     * isVisible mirrors the last updateChips argument, and isEnabled mirrors the last
     * self-exclusion emission; both start false, so isSelfExcluded stays false until both have
     * turned true.
     */
    private var isVisible = false
    var isEnabled = false

    /**
     * The content reads uiState.value, so assigning a new state object is what triggers
     * recomposition.
     */
    private val composeView: ComposeView = ComposeView(host.context).apply {
        setContent {
            KdsTheme {
                TopBannerV3Content(
                    uiState = uiState.value,
                    onChipClick = onChipClick,
                )
            }
        }
    }

    var selfExclusionView: SelfExclusionView? = null
    private var effectsJob: Job? = null
    private var selfExclusionJob: Job? = null

    override fun show(
        lifecycleOwner: LifecycleOwner,
        topBannerFeaturesEnabled: Boolean,
        isFullscreenHighlightsEnabled: Boolean,
    ) {
        // The parent check keeps repeated show calls from adding the same view twice, which
        // Android rejects with an IllegalStateException.
        if (composeView.parent == null) {
            composeView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Disposing on detach ties the composition's lifetime to the removeView in onDestroy.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            host.addView(composeView)
        }
        ensureSelfExclusionView()
        host.makeVisible()

        // Each job is cancelled before it is relaunched, so calling show again never leaves
        // duplicate collectors; lifecycleScope also cancels them when the owner is destroyed.
        effectsJob?.cancel()
        effectsJob = lifecycleOwner.lifecycleScope.launch { subscribeToEffects() }
        selfExclusionJob?.cancel()
        selfExclusionJob = lifecycleOwner.lifecycleScope.launch { subscribeToSelfExclusionState() }

        topBannerService.onTopBannerEvent(TopBannerState.Failed.INSTANCE)
    }

    private suspend fun subscribeToEffects() {
        subscribeToTopBannerEffects(
            topBannerService = topBannerService,
            isLoggedIn = isLoggedIn,
            currentProduct = currentProduct,
            setVisible = ::updateChips,
        )
    }

    private suspend fun subscribeToSelfExclusionState() {
        // collect suspends for as long as the flow lives, so this coroutine runs until its job is
        // cancelled.
        responsibleGamingSelfExclusionService.isSelfExclusionActiveFlow.collect { isActive ->
            isEnabled = isActive
            refreshVisibility()
        }
    }

    /**
     * For example, updateChips(true) while isEnabled is true rebuilds the chips and then sets
     * isSelfExcluded to true.
     */
    fun updateChips(isVisible: Boolean) {
        this.isVisible = isVisible
        val chips = TopBannerV3Buttons.buildButtons(isVisible)
        // The state is written only when the chip list differs, so repeated identical visibility
        // events cause no recomposition.
        if (chips != uiState.value.chips) {
            uiState.value = uiState.value.copy(chips = chips)
        }
        refreshVisibility()
    }

    private fun defaultOnChipClick(chip: TopBannerChipUiModel) {
    }

    /**
     * Idempotent; if no CommonActivity is found, the view stays null and the next show tries
     * again.
     */
    fun ensureSelfExclusionView() {
        if (selfExclusionView != null) return

        // The sequence ends when baseContext is not a ContextWrapper, since the safe cast then
        // yields null.
        val context = host.context
        // Walk the wrapper chain up to the hosting activity.
        val commonActivity = generateSequence(context) { context -> (context as? ContextWrapper)?.baseContext }
            .filterIsInstance<CommonActivity>()
            .firstOrNull() ?: return

        selfExclusionView = SelfExclusionView(commonActivity).apply {
            // Starts GONE; nothing here changes its visibility after creation.
            visibility = View.GONE
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // The product lambda reads currentProduct.value when the sheet opens, not when the
            // view is built.
            setPreConfirmationPresenter(
                SelfExclusionPresenter(commonActivity) { currentProduct.value },
            )
        }.also { exclusionView ->
            host.addView(exclusionView)
        }
    }

    fun refreshVisibility() {
        // isVisible=true with isEnabled=false gives false, and the state is written only when this
        // result changes.
        val shouldBeVisible = isVisible && isEnabled
        if (shouldBeVisible != uiState.value.isSelfExcluded) {
            uiState.value = uiState.value.copy(isSelfExcluded = shouldBeVisible)
        }
    }

    /**
     * Nulling the jobs and selfExclusionView lets a later show start fresh collectors and rebuild
     * the view.
     */
    override fun onDestroy() {
        effectsJob?.cancel()
        effectsJob = null
        selfExclusionJob?.cancel()
        selfExclusionJob = null
        host.removeView(composeView)
        selfExclusionView?.let { exclusionView ->
            host.removeView(exclusionView)
        }
        selfExclusionView = null
    }
}
