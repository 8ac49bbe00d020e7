/*
 * Shows the betslip floating button as a Compose view that scales and fades in and out. Public
 * setters write Compose state fields (model, visibility flag, alignment, suppression, touch flag),
 * and Content recomposes from them, driving an AnimatedVisibility whose target is
 * shouldShowBubble. updateFabOdds builds the model, updateBubbleCount and copyWithState rewrite
 * its count or state, and setFlexBetFabState maps a flex-bet selection to a state, delaying error
 * states by 300 ms. When the width changes, a right-aligned bubble shifts its translationX, and
 * the new width is reported to onFabWidthChanged once no further change has come for 100 ms.
 */
package common.views.betslipbubble

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.betano.sportsbook.R
import com.selrinix.utils.format.odds.OddsFormatter
import common.helpers.LocalConfiguration
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipState2
import gr.valdelor.sportsbook.betslip.ui.fab.BetslipFab
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState
import gr.valdelor.sportsbook.listeners.BetslipTouchListener
import javax.inject.Inject

@AndroidEntryPoint
class BetslipBubbleComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Exposes this view itself, typed as a plain View.
     */
    val betslipFab: View get() = this

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var oddsFormatter: OddsFormatter

    /**
     * Told by updateFabOdds only when the model switches into or out of the extended variant, with
     * true meaning extended.
     */
    val listeners = mutableSetOf<BetslipBubbleView2.BetslipBubbleCallbacks>()
    /**
     * Stays null until updateFabOdds first runs; while null the bubble is hidden, and count and
     * state updates leave it null.
     */
    private var fabUiModel by mutableStateOf<BetslipFabUiModel.FabModel?>(null)
    /**
     * When true the FAB gets no clickable modifier, so taps go to the touch listener instead of
     * performClick.
     */
    private var hasTouchListener by mutableStateOf(false)
    private var bubbleVisible by mutableStateOf(false)
    private var leftAligned by mutableStateOf(false)
    private var suppressed by mutableStateOf(false)
    private var animationVisibleState: MutableTransitionState<Boolean>? = null
    internal var onFabWidthChanged: ((Int) -> Unit)? = null
    /**
     * Holds the one delayed error-state write still queued; each setFlexBetFabState call cancels
     * it before doing anything else.
     */
    private var pendingErrorRunnable: Runnable? = null

    /**
     * Reports the width the view has when it runs; it is posted from onSizeChanged and removed on
     * detach.
     */
    private val hideBubbleRunnable = Runnable {
        onFabWidthChanged?.invoke(width)
    }

    @Composable
    override fun Content() {
        // Read during composition, so a change to any of the state fields behind it recomposes
        // Content.
        val shouldShow = shouldShowBubble()
        // remember keeps one transition state across recompositions; starting it at the first
        // value means the first frame needs no animation.
        val visibleState = remember {
            MutableTransitionState(shouldShow).also { animationVisibleState = it }
        }

        // Runs after each successful composition and pushes the latest value as the animation
        // target, so AnimatedVisibility animates the change instead of jumping.
        SideEffect {
            visibleState.targetState = shouldShow
        }

        AnimatedVisibility(
            visibleState = visibleState,
            enter = scaleIn() + fadeIn(),
            exit = scaleOut() + fadeOut(),
            content = {
                val model = fabUiModel ?: return@AnimatedVisibility
                val isLeft = leftAligned
                val modifier = Modifier
                    .then(
                        if (hasTouchListener) {
                            Modifier
                        } else {
                            // Without a touch listener, a tap goes through the view's normal click
                            // handling.
                            Modifier.clickable { performClick() }
                        }
                    )
                BetslipFab(
                    item = model,
                    isLeft = isLeft,
                    modifier = modifier
                ) {
                    // The FAB's callback moves the current model to the Active state; a null model
                    // stays null.
                    fabUiModel = fabUiModel?.let { copyWithState(it, BetslipState2.Active) }
                }
            }
        )
    }

    fun setHolderGravity(isLeft: Boolean) {
        leftAligned = isLeft
    }

    fun setOnFabWidthChanged(listener: ((Int) -> Unit)?) {
        onFabWidthChanged = listener
    }

    /**
     * Drops any queued width report so it cannot run after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(hideBubbleRunnable)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero width is ignored, so collapsing to nothing neither shifts the view nor reports a
        // width.
        if (w > 0) {
            // Keeps the right edge in place when a right-aligned bubble changes width
            if (!leftAligned && oldw > 0 && w != oldw) {
                // For example, a width change from 120 to 160 lowers translationX by 40.
                translationX -= (w - oldw)
            }
            removeCallbacks(hideBubbleRunnable)
            // Each size change restarts the 100 ms wait, so a burst of changes produces one report
            // with the final width.
            postDelayed(hideBubbleRunnable, 100)
        }
    }

    fun setVisibilitySuppressed(value: Boolean) {
        suppressed = value
    }

    /**
     * Does nothing while the bet list is expanded. A positive count is shown as is; otherwise
     * totalExecutions is used, so count 0 with totalExecutions 3 shows 3. Hiding only clears
     * bubbleVisible, which leaves the Android visibility unchanged.
     */
    fun updateCount(count: Int, totalExecutions: Int?, isBetlistExpanded: Boolean) {
        if (isBetlistExpanded) return
        if (count > 0) {
            setVisibility(VISIBLE)
            bubbleVisible = true
            updateBubbleCount(count)
        } else {
            // Reached only when count is zero or less; a null totalExecutions hides the bubble.
            if (totalExecutions == null || totalExecutions == 0) {
                bubbleVisible = false
            } else {
                setVisibility(VISIBLE)
                bubbleVisible = true
                updateBubbleCount(totalExecutions)
            }
        }
    }

    /**
     * A multiplierOdds of "-" or blank gives an invalid model. A non-blank betBuilderOdds adds the
     * bet-builder title and legs, and only the extended and simple variants get
     * autoExpandOnUpdate.
     */
    fun updateFabOdds(
        multiplierOdds: String,
        betCount: Int,
        betBuilderOdds: String,
        numPlacedBetBuilderLegs: Int,
        isPlaying: Boolean
    ) {
        val prevFab = fabUiModel
        val wasExtended = prevFab is BetslipFabUiModel.ExtendedBetslipFabUiModel

        // The new model keeps the previous model's state; the first model starts Inactive.
        var state = prevFab?.state ?: BetslipState2.Inactive

        val newModel = if (betBuilderOdds.isNotBlank()) {
            val title = localConfiguration.getConfiguration()?.betBuilderConfiguration?.shortName
                ?: resources.getString(R.string.bet_builder___short_bubble_title)

            val bbShortTitle = resources.getString(R.string.betslip___bubble_tile_with_args, title, numPlacedBetBuilderLegs)
            // Last bet-builder odds are shown only with more than one leg, so a single leg gives
            // an empty string.
            val lastBet = if (numPlacedBetBuilderLegs > 1) betBuilderOdds else ""
            
            if (multiplierOdds == "-" || multiplierOdds.isBlank()) {
                 BetslipFabUiModel.InvalidBetslipFabUiModel(
                    prelude = betCount,
                    invalidOddsText = tempInvalidOdds(),
                    bbShortTitle = bbShortTitle,
                    lastBetBuilderOdds = lastBet,
                    state = state
                )
            } else {
                BetslipFabUiModel.ExtendedBetslipFabUiModel(
                    prelude = betCount,
                    state = state,
                    tempMultipleOdds = multiplierOdds,
                    bbShortTitle = bbShortTitle,
                    lastBetBuilderOdds = lastBet,
                    autoExpandOnUpdate = isPlaying
                )
            }

        } else {
            when {
                multiplierOdds.isNotBlank() && multiplierOdds != "-" -> {
                     BetslipFabUiModel.SimpleBetslipFabUiModel(
                        prelude = betCount,
                        tempMultipleOdds = multiplierOdds,
                        autoExpandOnUpdate = isPlaying,
                        state = state
                    )
                }
                else -> {
                     BetslipFabUiModel.InvalidBetslipFabUiModel(
                        prelude = betCount,
                        invalidOddsText = tempInvalidOdds(),
                        state = state,
                        hasSingle = isPlaying
                    )
                }
            }
        }
        
        fabUiModel = newModel
        
        // Compares the variant before and after: simple to extended tells listeners true, and
        // extended to extended tells them nothing.
        if (wasExtended != (fabUiModel is BetslipFabUiModel.ExtendedBetslipFabUiModel)) {
             listeners.forEach { it.onVisibilityChanged(fabUiModel is BetslipFabUiModel.ExtendedBetslipFabUiModel) }
        }
    }

    /**
     * Null or Unselected gives Inactive, and an error gives Error with the placeholder odds text.
     * For success, Inactive becomes Playing and Error becomes Active, while other states stay as
     * they are.
     */
    fun setFlexBetFabState(flexBetState: FlexBetSelectionState?) {
        val currentModel = fabUiModel
        var updatedState = currentModel?.state ?: BetslipState2.Inactive

        when (flexBetState) {
            null, is FlexBetSelectionState.Unselected -> {
                updatedState = BetslipState2.Inactive
            }
            is FlexBetSelectionState.SelectedState.ErrorState -> {
                updatedState = BetslipState2.Error(tempInvalidOdds())
            }
            is FlexBetSelectionState.SelectedState.SuccessState -> {
                if (updatedState == BetslipState2.Inactive) {
                    updatedState = BetslipState2.Playing
                } else if (updatedState is BetslipState2.Error) {
                    updatedState = BetslipState2.Active
                }
            }
        }

        pendingErrorRunnable?.let { removeCallbacks(it) }
        pendingErrorRunnable = null
        if (updatedState is BetslipState2.Error) {
            val errorState = updatedState
            // After 300 ms the captured error state is applied to whatever model is current then;
            // a newer call cancels it first.
            val runnable = Runnable {
                fabUiModel = fabUiModel?.let { copyWithState(it, errorState) }
            }
            pendingErrorRunnable = runnable
            postDelayed(runnable, 300)
        } else {
             // Non-error states are applied at once.
             fabUiModel = fabUiModel?.let { copyWithState(it, updatedState) }
        }
    }
    
    fun setBubbleVisibility(visibility: Int) {
        // Keeps the Compose flag and the Android visibility in step.
        bubbleVisible = visibility == View.VISIBLE
        setVisibility(visibility)
    }
    
    fun setBubbleCountText(text: String) {
        if (text.isNotBlank()) {
            setVisibility(View.VISIBLE)
            bubbleVisible = true
            // Text that is not a whole number, such as "abc", shows a count of 0 while the bubble
            // stays visible.
            updateBubbleCount(text.toIntOrNull() ?: 0)
        } else {
            bubbleVisible = false
        }
    }
    
    /**
     * Only the three data-class variants get the new prelude; Empty and null come back unchanged.
     */
    fun updateBubbleCount(betCount: Int) {
        fabUiModel = when (val model = fabUiModel) {
            is BetslipFabUiModel.SimpleBetslipFabUiModel -> model.copy(prelude = betCount)
            is BetslipFabUiModel.ExtendedBetslipFabUiModel -> model.copy(prelude = betCount)
            is BetslipFabUiModel.InvalidBetslipFabUiModel -> model.copy(prelude = betCount)
            BetslipFabUiModel.Empty -> model
            null -> null
        }
    }

    /**
     * Returns a copy of the given variant with only its state replaced; Empty is returned as it
     * is.
     */
    fun copyWithState(model: BetslipFabUiModel.FabModel, state: BetslipState2): BetslipFabUiModel.FabModel {
        return when (model) {
            is BetslipFabUiModel.SimpleBetslipFabUiModel -> model.copy(state = state)
            is BetslipFabUiModel.ExtendedBetslipFabUiModel -> model.copy(state = state)
            is BetslipFabUiModel.InvalidBetslipFabUiModel -> model.copy(state = state)
            BetslipFabUiModel.Empty -> model
        }
    }
    
    fun tempInvalidOdds(): String {
        // Picks the placeholder odds text by odds format: "----" for "american", "--.--" for any
        // other.
        return if (oddsFormatter.getCurrentOddsFormat() == "american") "----" else "--.--"
    }
    
    fun shouldShowBubble(): Boolean {
        // The bubble shows only if all three hold: flagged visible, a model exists, and it is not
        // suppressed.
        return bubbleVisible && fabUiModel != null && !suppressed
    }

    fun setTouchListener(listener: BetslipTouchListener?) {
        hasTouchListener = listener != null
        if (listener != null) {
            setOnTouchListener(listener)
            // Whenever the touch listener reports a side, leftAligned follows it, which also
            // changes how onSizeChanged treats width changes.
            listener.listener = { isLeft ->
                leftAligned = isLeft
            }
        } else {
            setOnTouchListener(null)
        }
    }
}
