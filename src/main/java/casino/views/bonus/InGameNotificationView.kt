/*
 * Shows in-game bonus and reward notifications as a padded, themed card inside a caller-supplied
 * container. show() slides the card in through NotificationBehavior. When a card is already
 * visible, it first dismisses that card and then runs the slide-in again. The notification's
 * image, texts and action buttons are bound when the slide-in transition starts, and the Lottie
 * animation then follows the transition's pause, resume, cancel and end. Action taps and
 * dismissView() both leave through NotificationBehavior.animateDismiss.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.views.bonus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.betano.sportsbook.R
import common.enums.getThemedDrawable
import common.helpers.CurrencyFormatter
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.setOnSafeClickListener
import common.models.GenericGameParcel
import common.models.bonus.model.InGameNotification
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.LottieStatusBinding
import javax.inject.Inject

@AndroidEntryPoint
class InGameNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_InGameNotificationView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    /**
     * Wraps the inflated root, so the first use forces binding to inflate. Every show and dismiss
     * goes through this one instance, so its stored fields and onSwipeDismissed carry over between
     * notifications.
     */
    private val behavior by lazy { NotificationBehavior(binding.root) }

    /**
     * Inflated with this view as the parent on first access, whether that comes from behavior or
     * from bindNotification.
     */
    private val binding by lazy { LottieStatusBinding.inflate(LayoutInflater.from(context), this) }

    init {
        // Injected once, before the theme helper is read below.
        if (!injected) {
            injected = true
            (generatedComponent() as InGameNotificationListener).onNotificationReady(this)
        }
        // The same xlarge margin is applied as padding on all four sides.
        context.resources.getDimensionPixelSize(R.dimen.generic_margin_xlarge).let { padding ->
            setPadding(padding, padding, padding, padding)
        }
        // The background is replaced only when a themed drawable is returned; a null result leaves
        // the default background in place.
        getThemedDrawable(context, R.drawable.bg_overlay_emphasis_16dp, themeDataStoreHelper)?.let {
            background = it
        }
    }

    /**
     * Can be called while a previous notification is still on screen. activeGames decides whether
     * game-related actions are offered, handleActionClick receives the tapped ActionType, and
     * onSwipeDismissed is stored on the behavior.
     */
    fun show(
        container: ViewGroup,
        notification: InGameNotification,
        activeGames: List<GenericGameParcel.CasinoGameParcel>,
        handleActionClick: (InGameNotification.ActionType) -> Unit,
        onSwipeDismissed: (isSwiped: Boolean) -> Unit
    ) {
        // Keeps the Lottie animation in step with the slide-in: it pauses, resumes or cancels with
        // the transition and only starts playing once the slide has finished.
        val transitionListener = object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                // Content is bound when the slide begins rather than when show() is called, so in
                // the replace path the outgoing card keeps its old texts until the new transition
                // starts.
                notification.bindNotification(activeGames, handleActionClick)
            }

            override fun onTransitionResume(transition: Transition) {
                binding.animationView.resumeAnimation()
            }

            override fun onTransitionPause(transition: Transition) {
                binding.animationView.pauseAnimation()
            }

            override fun onTransitionCancel(transition: Transition) {
                binding.animationView.cancelAnimation()
            }

            override fun onTransitionEnd(transition: Transition) {
                binding.animationView.playAnimation()
            }
        }

        if (behavior.view.isVisible) {
            // Finishes any transition still running in the container before the visible card is
            // animated away.
            TransitionManager.endTransitions(container)
            // a notification is already showing: dismiss it first, then show the new one
            behavior.animateDismiss(delay = 300) {
                container.let {
                    // Returns the view to originalX, originalY and full alpha, so the next
                    // slide-in starts from the resting position rather than from the off-screen
                    // one.
                    behavior.animateBack()
                    // beginTransition must run before isVisible is set, so the delayed transition
                    // records the hidden state and animates the change to visible.
                    behavior.beginTransition(container, transitionListener)
                    behavior.onSwipeDismissed = onSwipeDismissed
                    behavior.view.isVisible = true
                }
            }
        } else {
            // Same order as in the replace path: the transition is begun first, so the visibility
            // change below is what the Slide animates.
            behavior.beginTransition(container, transitionListener)
            behavior.onSwipeDismissed = onSwipeDismissed
            behavior.view.isVisible = true
        }
    }

    /**
     * Fills the image, title and message for each notification subtype from string resources and
     * fields of the notification, then decides which of the two action buttons to show.
     */
    private fun InGameNotification.bindNotification(
        activeGames: List<GenericGameParcel.CasinoGameParcel>,
        handleActionClick: (InGameNotification.ActionType) -> Unit
    ) {
        when (this) {
            is InGameNotification.ReliableFreeSpinsNotification -> {
                binding.animationView.setImageResource(eligibility.reward.rewardType.icon)
                binding.valueText.text = context.getString(
                    R.string.in_game_notifications_title_format_exclamation,
                    rewardDesc
                )
                binding.labelText.text = context.getString(R.string.in_game_notifications_rdfs_message, rewardDesc)
            }
            is InGameNotification.ReliableFreeSpinsAssignmentCompleted -> {
                binding.animationView.setImageResource(reward.rewardType.icon)
                binding.valueText.text = context.getString(R.string.in_game_notifications_rdfs_assignment_completed_title)
                binding.labelText.text = context.getString(
                    R.string.in_game_notifications_rdfs_assignment_completed_message,
                    reward.rewardType.getTextOrEmpty(context),
                    game?.title.orEmpty()
                )
            }
            is InGameNotification.ReliableFreeSpinsAssignmentRejected -> {
                binding.animationView.setImageResource(R.drawable.ic_warning_notification)
                binding.valueText.text = context.getString(
                    R.string.in_game_notifications_rdfs_assignment_rejected_title
                )
                binding.labelText.text = context.getString(
                    R.string.in_game_notifications_rdfs_assignment_rejected_message,
                    eligibility.reward.rewardType.getTextOrEmpty(context)
                )
            }
            is InGameNotification.ReliableFreeSpinsGameSelectionPending -> {
                binding.animationView.setImageResource(R.drawable.ic_reward_free_spins)
                binding.valueText.text = context.getString(
                    R.string.in_game_notifications_rdfs_game_selection_pending_title
                )
                binding.labelText.text = context.getString(
                    R.string.in_game_notifications_rdfs_game_selection_pending_message,
                    context.getString(R.string.casino_tournament___free_spins_caps)
                )
            }
            is InGameNotification.ReliableFreeSpinsAssignmentCompletedNudge -> {
                binding.animationView.setImageResource(R.drawable.ic_reward_free_spins)
                binding.valueText.text = context.getString(
                    R.string.in_game_notifications_rdfs_assignment_completed_title
                )
                binding.labelText.text = context.getString(
                    R.string.rfs__successful_assignment_toast_message
                )
            }
            is InGameNotification.ReliableFreeSpinsReminder -> {
                binding.animationView.setImageResource(R.drawable.ic_reward_free_spins)
                binding.valueText.text = context.getString(
                    R.string.in_game_notifications_rdfs_reminder_title
                )
                binding.labelText.text = context.getString(
                    R.string.in_game_notifications_rdfs_reminder_message
                )
            }
            is InGameNotification.LoyaltyAchievementNotification -> {
                binding.apply {
                    // A zero resource id for either title or description skips this binding and
                    // leaves whatever the views last showed, but the action handling below still
                    // runs.
                    if (achievementType.title == 0 || achievementType.description == 0) {
                        return@apply
                    }
                    animationView.setAnimation("present.lottie")
                    valueText.text = context.getString(achievementType.title)
                    // Points are formatted with CurrencyFormatter's default decimals before being
                    // inserted into the description together with the bonus amount.
                    labelText.text = achievementType.getDescriptionFormatted(context, bonusAmountFormatted, CurrencyFormatter.formatFloatDecimalDefaults(points))
                }
            }
            is InGameNotification.CasinoRewardsNotification -> {
                binding.animationView.setImageResource(reward.rewardType.icon)
                binding.valueText.text =
                    context.getString(
                        R.string.in_game_notifications_title_format_exclamation,
                        reward.text
                    )
                // Only this subtype's description is built from activeGames.
                binding.labelText.text = getDescription(context, activeGames)
            }
            is InGameNotification.FreeSpinsWagerNotification -> {
                binding.animationView.setAnimation("present.lottie")
                binding.valueText.text = context.getString(R.string.free_spins_wager___title)
                binding.labelText.text = getDescription(context)
            }
            // The Dismiss object binds no new content; it starts an upward dismissal of the card
            // from within the transition start.
            InGameNotification.Dismiss -> dismissView(true)
        }

        // With no actions, both buttons are hidden whatever the subtype.
        if (availableActions.isEmpty()) {
            hideActions()
            return
        }

        // A rewards notification whose game is already among activeGames shows no buttons at all.
        if (this is InGameNotification.CasinoRewardsNotification &&
            this.isGameAlreadyOpen(activeGames = activeGames)
        ) {
            hideActions()
            return
        }

        // For a completed assignment whose game is already open, buttons keep their labels but
        // each action's type becomes NoAction. A tap then only dismisses the card and reports
        // NoAction.
        val actions = if (this is InGameNotification.ReliableFreeSpinsAssignmentCompleted) {
            if (this.isGameAlreadyOpen(activeGames)) {
                availableActions.map { it.copy(type = InGameNotification.ActionType.NoAction) }
            } else {
                availableActions
            }
        } else {
            availableActions
        }
        // Only the first two actions are used, and getOrNull yields null past the end, which hides
        // that button. For example, one action shows bAction1 and hides bAction2, and a third
        // action is ignored.
        binding.bAction1.bindActionButton(actions.getOrNull(0), handleActionClick)
        binding.bAction2.bindActionButton(actions.getOrNull(1), handleActionClick)
    }

    /**
     * A tap first clears onSwipeDismissed, so that callback is null during a button-driven
     * dismissal. It then passes the action's type to the caller.
     */
    private fun TextView.bindActionButton(action: InGameNotification.Action?, clickListener: (InGameNotification.ActionType) -> Unit) {
        if (action != null) {
            isVisible = true
            text = context.getString(action.text)
            setOnSafeClickListener {
                behavior.onSwipeDismissed = null
                dismissView(true)
                clickListener(action.type)
            }
        } else {
            isVisible = false
            text = ""
            // The listener is replaced with a no-op so a hidden button cannot fire an action bound
            // by an earlier notification.
            setOnSafeClickListener {}
        }
    }

    /**
     * Always dismisses upward with no delay; isSwiped is forwarded as animateDismiss's isSwipe
     * flag.
     */
    fun dismissView(isSwiped: Boolean) {
        behavior.animateDismiss(isSwipe = isSwiped)
    }

    private fun hideActions() {
        binding.bAction1.isVisible = false
        binding.bAction2.isVisible = false
    }
}
