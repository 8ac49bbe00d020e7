/*
 * Shows a story page that offers a bet slip pick. It inflates its own layout into the base
 * fragment's view stub, fills the title and subtitle from the current story entry, and hosts a
 * Compose smart-pick widget. The widget's model is kept in an observable state holder.
 * onViewCreated does the first fill itself; navigate repeats the same steps for each later entry
 * and then slides the page in from the side that matches the direction. Both paths read the
 * presenter's story, currentIndex and storyType, then call back into this fragment through the
 * presenter's fragment reference. The widget reads smartPickState, so setFullscreen and
 * showSmartPick update the UI by replacing that value.
 */
package stories.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import arch.observeWithDefaultContext
import com.betano.sportsbook.R
import com.selrinix.android_utils.primitives.parseText
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import common.enums.getThemedContext
import common.helpers.assets.AssetsState
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.databinding.LottieComposeBinding
import stories.presenter.StoryPresenter
import stories.utils.StoryDirection
import stories.utils.StoryType

class BetslipStoryFragment : AbstractStoryFragment() {

    /**
     * This class never assigns it and onDestroyView clears it, so every !! use below assumes the
     * betslip layout is inflated and the view is still alive.
     */
    var binding2: LottieComposeBinding? = null
    /**
     * The Compose state that SmartPickWidget reads. Assigning a new value, rather than changing
     * the old one, is what makes the widget recompose. It is null when the current entry has no
     * smart pick.
     */
    val smartPickState = mutableStateOf<SmartPickCardUiModel?>(null)

    override fun retry() {
        // Resumes the logo animation that mute() pauses.
        binding2!!.storyLogo.resumeAnimation()
    }

    override fun mute() {
        super.mute()
        binding2!!.storyLogo.pauseAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept past the view's
        // lifetime.
        binding2 = null
    }


    override fun showMessage(logoUrl: String) {
        binding2!!.storyLogo.let {
            it.makeVisible()
            // Makes the logo view visible before the image at logoUrl is loaded into it.
            imageUtils.loadUrlWithContext(requireContext(), logoUrl, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.stubView?.apply {
            // The listener is set before inflate() so that it sees the inflation of the betslip
            // layout.
            setOnInflateListener(BetslipStoryViewStubListener(this@BetslipStoryFragment))
            layoutResource = R.layout.story_betslip_layout
            inflate()
        }

        // self trigger first time, next times handled in navigate
        (storyPresenter as StoryPresenter)
            .apply {
                var timeText = ""
                // A missing story, an out-of-range index or a null field all fall back to an empty
                // string, which is passed on as is.
                val promoText = story?.stories?.getOrNull(currentIndex)?.promoText ?: ""
                val description = story?.stories?.getOrNull(currentIndex)?.description ?: ""
                // a numeric description is a timestamp
                val timestamp = description.toLongOrNull()
                // Only a description that parses whole as a Long is treated as a time. Any other
                // text, such as "12 May", takes the else branch and is shown unchanged.
                if (timestamp != null) {
                    // With no dateHelper the date text is empty.
                    var dateText = dateHelper?.let {
                        it.formatDate(timestamp, it.dateFormats().localizedFullDateShortTime, true)
                    } ?: ""
                    // If the formatted date equals one of the relative day labels, the time is
                    // appended. For example, a label "Today" and a time "18:30" give "Today |
                    // 18:30". Any other date text is shown alone.
                    if (dateText.equals(todayLabel, ignoreCase = true) ||
                        dateText.equals(tomorrowLabel, ignoreCase = true) ||
                        dateText.equals(yesterdayLabel, ignoreCase = true)
                    ) {
                        dateHelper?.formatTime(timestamp)?.let { timeText = it }
                        dateText = String.format("%s %s %s", dateText, "|", timeText)
                    }
                    // Goes to selectOption below, which puts promoText in the subtitle and the
                    // date in the title.
                    fragment.selectOption(promoText, dateText)
                } else {
                    fragment.selectOption(promoText, description)
                }
            }
        (storyPresenter as StoryPresenter).updateStoryState()
        (storyPresenter as StoryPresenter)
            .apply {
                // A pick is built only for ADD_TO_BET_SLIP_V2 stories whose current entry has a
                // smartPick. In every other case the chain yields null, and the widget is given a
                // null model.
                val smartPickModel = story?.stories?.getOrNull(currentIndex)
                    ?.takeIf { storyType == StoryType.ADD_TO_BET_SLIP_V2 }
                    ?.smartPick
                    ?.let { smartPick ->
                        val assets = (assetsProvider.assetsState.value as? AssetsState.AssetsLoaded)?.assetsModel
                        // Assets are passed only once they are loaded, otherwise null. Only the
                        // first mapped card is kept.
                        smartPickMapper.map(listOf(smartPick), StoryPresenter.SMART_PICK_SETTINGS, assets).firstOrNull()
                    }
                    ?.let { card ->
                        val selection = card.selectionUiData
                        // Marks the card as selected when its selection is already in the bet
                        // slip, so the widget opens in that state.
                        card.copyWithSelection(
                            selectionUiData = selection.copy(selected = betslipHelper.isInBetslip(selection))
                        )
                    }
                // The same model is stored on the presenter and also handed to showSmartPick.
                smartPicksStoryModelView = smartPickModel
                fragment.showSmartPick(smartPickModel)
            }

        storyViewModel.uiState.observeWithDefaultContext(
            viewLifecycleOwner, this::showState
        )

        (storyPresenter as StoryPresenter).toggleProgress(isVisible = isVisible)
        storyViewModel.uiState.observeWithDefaultContext(
            viewLifecycleOwner, this::showState
        )
    }

    override fun selectOption(promoText: String, description: String) {
        // Both strings go through parseText before display.
        binding2!!.subtitleText.text = promoText.parseText()
        binding2!!.titleText.text = description.parseText()
    }

    override fun setFullscreen(fullscreen: Boolean) {
        // Copies the current card with its selection's selected flag set to the given value. When
        // there is no card, the state stays null.
        val value = smartPickState.value
        smartPickState.value =
            value?.copyWithSelection(
                selectionUiData = value.selectionUiData.copy(
                    selected = fullscreen
                )
            )
    }

    override fun showSmartPick(smartPickUiModel: SmartPickCardUiModel?) {
        smartPickState.value = smartPickUiModel
        // The compose view is hidden here; in this class only animateStoryTransition makes it
        // visible again.
        binding2!!.promoMarketsCompose.apply {
            makeGone()
            val themedContext = requireContext().getThemedContext(
                gds = themeDataStoreHelper,
                kds = R.style.AppTheme_NoActionBar_KDS_Light,
            )
            // Each call replaces the previous composition. Later changes to smartPickState update
            // the widget without another setContent. A selection click first sets the local
            // selected flag and then reports the same value to the presenter.
            setContent {
                KdsConfigHost(
                    context = themedContext,
                    composable = {
                        SmartPickWidget(
                            openBetslip = storyPresenter::onComplete,
                            onSelectionClicked = {
                                setFullscreen(it)
                                (storyPresenter as StoryPresenter).handleSmartPickEvent(it)
                            },
                            model = smartPickState,
                            fullscreen = true,
                            mainSelectionPlacementText = "",
                            stake = "0.00",
                            isReverseLayout = (resourceLocator as ResourceLocator).isReverseLayout(),
                        )
                    }
                )
            }
        }
    }

    fun animateStoryTransition(direction: StoryDirection) {
        // Throws IllegalArgumentException when storyHelper is null, before any transition starts.
        requireNotNull(storyHelper)

        // START slides the page from the start edge; any other direction slides it from the end
        // edge.
        val gravity = if (direction == StoryDirection.START) Gravity.START else Gravity.END
        TransitionSet()
            .apply {
                setOrdering(TransitionSet.ORDERING_TOGETHER)
                addTransition(Slide(gravity))
                // These views are excluded so they stay still while the rest of the root layout
                // slides. For detailInclude only its children are excluded.
                binding?.let { excludeTarget(it.arrowImage, true) }
                binding?.let { excludeTarget(it.guideline, true) }
                binding?.let { excludeTarget(it.dividerBottom, true) }
                binding?.let { excludeTarget(it.dividerTop, true) }
                binding?.let { excludeChildren(it.detailInclude.rootLayout, true) }
                binding?.let { excludeTarget(it.titleText, true) }
                // The slide lasts 200 ms, and the transitions in the set run together.
                setDuration(200L)
                setInterpolator(androidx.interpolator.view.animation.b_2())
            }.let { transition ->
                binding?.rootLayout?.let { TransitionManager.beginDelayedTransition(it, transition) }
            }

        // The view is made visible after beginDelayedTransition, so the change is animated as part
        // of the slide.
        binding2!!.promoMarketsCompose.makeVisible()
    }

    override fun share() {
        binding2!!.storyLogo.setImageDrawable(null)
        binding2!!.storyLogo.makeGone()
    }

    override fun restart() {
        super.restart()
        // After the base restart, the logo animation is resumed through retry().
        retry()
    }

    override fun navigate(direction: StoryDirection) {
        // The base navigation runs first. The text and smart-pick steps of onViewCreated are then
        // repeated for the current entry.
        super.navigate(direction)
        (storyPresenter as StoryPresenter)
            .apply {
                var timeText = ""
                val promoText = story?.stories?.getOrNull(currentIndex)?.promoText ?: ""
                val description = story?.stories?.getOrNull(currentIndex)?.description ?: ""
                // a numeric description is a timestamp
                val timestamp = description.toLongOrNull()
                if (timestamp != null) {
                    var dateText = dateHelper?.let {
                        it.formatDate(timestamp, it.dateFormats().localizedFullDateShortTime, true)
                    } ?: ""
                    if (dateText.equals(todayLabel, ignoreCase = true) ||
                        dateText.equals(tomorrowLabel, ignoreCase = true) ||
                        dateText.equals(yesterdayLabel, ignoreCase = true)
                    ) {
                        dateHelper?.formatTime(timestamp)?.let { timeText = it }
                        dateText = String.format("%s %s %s", dateText, "|", timeText)
                    }
                    fragment.selectOption(promoText, dateText)
                } else {
                    fragment.selectOption(promoText, description)
                }
            }
        (storyPresenter as StoryPresenter).updateStoryState()
        (storyPresenter as StoryPresenter)
            .apply {
                val smartPickModel = story?.stories?.getOrNull(currentIndex)
                    ?.takeIf { storyType == StoryType.ADD_TO_BET_SLIP_V2 }
                    ?.smartPick
                    ?.let { smartPick ->
                        val assets = (assetsProvider.assetsState.value as? AssetsState.AssetsLoaded)?.assetsModel
                        smartPickMapper.map(listOf(smartPick), StoryPresenter.SMART_PICK_SETTINGS, assets).firstOrNull()
                    }
                    ?.let { card ->
                        val selection = card.selectionUiData
                        card.copyWithSelection(
                            selectionUiData = selection.copy(selected = betslipHelper.isInBetslip(selection))
                        )
                    }
                smartPicksStoryModelView = smartPickModel
                fragment.showSmartPick(smartPickModel)
            }

        // The slide runs last, after the text and the pick are set.
        animateStoryTransition(direction)
    }
}
