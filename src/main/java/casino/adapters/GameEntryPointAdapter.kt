/*
 * Renders a mixed list of casino offer items (tournaments, missions, loyalty offers, a header,
 * bonus cards and stake offers) in a RecyclerView. getItemViewType maps each item's class to a
 * layout resource id. onCreateViewHolder switches on that same id to inflate the matching binding
 * and build a holder wired to the constructor's callbacks. onBindViewHolder casts the item back to
 * the class its holder expects and fills the views. Timer-driven holders share timerLiveData: they
 * observe it on attach and stop on detach, while Compose-based holders get their lifecycle and
 * saved-state owners on attach and lose them on detach.
 */
package casino.adapters

import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.SweepGradient
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import renlaFen.presentation.components.common.aiCard.SwitchLambda
import renlaFen.presentation.components.common.aiCard.ComposableLambdaSwitch
import renbeTo.presentation.components.bbboostSection.SwitchingFunction3Lambda
import BranoLio.ui.DispatchingAction
import BranoLio.ui.TaggedLambda
import BranoLio.ui.ViewHelpers
import casino.fragments.MultiFunctionDispatcher
import casino.fragments.CasinoViewClickDispatcher
import casino.helpers.GameLaunchHelper
import casino.viewholders.OptedInRewardsAction
import casino.viewholders.OptInClickHandler
import casino.viewholders.TransitionCompletionListener
import casino.viewholders.MissionViewHolder
import casino.viewholders.LoyaltyOfferViewHolder
import casino.viewholders.OptInCallbacks
import casino.viewholders.OffersEntryPointViewHolder
import casino.viewholders.MultiClickListener
import casino.viewholders.TournamentViewHolder
import casino.viewholders.ViewClickHandler
import casino.viewholders.RewardVisibilityAction
import casino.viewModels.missions.details.CasinoMissionTimerData
import casino.widgets.game_offers_entry_point.list_items.CasinoOfferListItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointHeaderItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointStakeOfferItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import casino.composables.common.evdeNex.uiModel.EvdeNexCard
import casino.composables.filters.FilterLambda
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import com.raltefen.kds.view.components.tooltipXmlComponent.KdsTooltipController
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.rewards.common.ui.timer.TimerType
import common.helpers.AppUtils
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.extensions.setVisibleOrGone
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.models.offer_card.HeroOfferCardModel
import common.widgets.CircleProgressBarView
import gr.valdelor.sportsbook.databinding.GameEntryPointBonusCardItemBinding
import gr.valdelor.sportsbook.databinding.GameEntryPointCasinoMissionItemBinding
import gr.valdelor.sportsbook.databinding.GameEntryPointHeaderItemBinding
import gr.valdelor.sportsbook.databinding.GameEntryPointLoyaltyItemBinding
import gr.valdelor.sportsbook.databinding.GameEntryPointStakeOfferItemBinding
import gr.valdelor.sportsbook.databinding.GameEntryPointTournamentsItemBinding
import gr.valdelor.sportsbook.ui.extensions.missions.buildHighlightedText
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.domain.model.LoyaltyOptInStatus

/**
 * T is bounded by CasinoOfferListItem, but binding only handles the concrete item classes tested
 * in getItemViewType; any other item falls through to a placeholder. The constructor values are
 * not used in binding directly. onCreateViewHolder hands each callback pair to the holder type
 * that owns it, imageUtils to the loyalty and header holders, timeWrapper to the loyalty holder
 * and timerHelper to the mission holder. As a ListAdapter diffed by ItemDiffCallback, new lists
 * are expected through submitList.
 */
class GameEntryPointAdapter<T : CasinoOfferListItem>(
    val imageUtils: ImageUtilsIf,
    val timeWrapper: TimeRemaining,
    val timerHelper: GameLaunchHelper,
    val tournamentClicked: SwitchLambda,
    val onTournamentParticipationClick: DispatchingAction,
    val missionClicked: androidx.compose.foundation.lazy.k0,
    val onMissionParticipationClick: MultiFunctionDispatcher,
    val loyaltyClicked: SwitchingFunction3Lambda,
    val onLoyaltyParticipationClick: androidx.compose.foundation.text.contextmenu.internal.c0,
    val onContributionClick: ag.obraria.virtualstadium.braleria.views.a_2,
    val onBonusCardClick: androidx.compose.animation.core.r1,
    val stakeOfferClicked: androidx.compose.foundation.layout.c1,
    val onStakeOfferParticipationClick: ag.obraria.virtualstadium.datasdk.services.insights.d,
) : ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback<T>()) {

    /**
     * Shared tick source for timers: every attached tournament, mission and loyalty holder is
     * registered as an observer, so one value set here reaches all visible timer holders at once.
     * Detached holders receive nothing until they are attached again.
     */
    val timerLiveData: MutableLiveData<Long> = MutableLiveData()

    /**
     * The returned view type is itself a layout resource id, so onCreateViewHolder can switch on
     * the same constants and its fallback can inflate the id directly. For example a
     * GameEntryPointHeaderItem yields R.layout.game_entry_point_header_item and becomes an
     * ImageViewHolder, while an item of an unlisted class yields R.layout.empty_holder_layout and
     * becomes a PlaceholderViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GameEntryPointTournamentItem -> {
                R.layout.game_entry_point_tournaments_item
            }
            is GameEntryPointCasinoMissionItem -> {
                R.layout.game_entry_point_casino_mission_item
            }
            is GameEntryPointLoyaltyItem -> {
                R.layout.game_entry_point_loyalty_item
            }
            is GameEntryPointHeaderItem -> {
                R.layout.game_entry_point_header_item
            }
            is EvdeNexCard -> {
                R.layout.game_entry_point_bonus_card_item
            }
            is GameEntryPointStakeOfferItem -> {
                R.layout.game_entry_point_stake_offer_item
            }
            else -> {
                R.layout.empty_holder_layout
            }
        }
    }

    /**
     * Dispatches on the holder's runtime type. Each branch casts getItem(position) to the class
     * that getItemViewType paired with that holder's layout, so the casts hold only while both
     * mappings stay in step. A PlaceholderViewHolder matches no branch and is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TournamentViewHolder -> {
                val item = getItem(position) as GameEntryPointTournamentItem
                // Kept on the holder so its click listener and timer updates read the item
                // currently bound, not one from before recycling.
                holder.item = item
                holder.binding.offerTitle.text = item.casinoTournament.description

                // The card click listener receives the holder and the item at bind time.
                holder.binding.cardViewContainer.setOnClickListener(
                    MultiClickListener(holder, item, 0)
                )

                // The timer is computed against the clock at bind time; a null tournament or
                // missing start or end time falls back to 0L.
                val currentTimeMillis = System.currentTimeMillis()
                val itemStartTime = holder.item?.casinoTournament?.startTimeMillis ?: 0L
                val itemEndTime = holder.item?.casinoTournament?.endTimeMillis ?: 0L
                holder.updateTimer(
                    itemStartTime,
                    itemEndTime,
                    currentTimeMillis,
                )

                // The state is recomputed from the item on every bind, so a rebound holder
                // reflects the item's current state.
                holder.applyState(item, item.resolveTournamentState())
            }
            is MissionViewHolder -> {
                val item = getItem(position) as GameEntryPointCasinoMissionItem
                // This is the GameLaunchHelper the holder was built with in onCreateViewHolder,
                // which is the adapter's timerHelper.
                val timerHelperLocal = holder.timerHelper
                val binding = holder.binding
                val missionUiModel = item.casinoMissionUiModel
                val missionId = item.id

                // When casinoMissionUiModel is null, no view of the mission card is touched in
                // this branch.
                missionUiModel?.let { model ->
                    val rewardItemUis = model.rewards
                    val casinoBanner = model.banner
                    val missionProgress = model.progress
                    val userStatus = missionProgress.userStatus
                    // The status is stored before the early return below, so the holder has it
                    // even when only the opt-in state gets bound.
                    holder.status = userStatus

                    val contributeAnimation = casinoBanner?.animateOptin ?: false
                    // A banner flagged for opt-in animation, shown to a user who has not opted in,
                    // short-circuits the bind. bindOptInState is called and the return leaves
                    // onBindViewHolder, so the title, timer, progress, rewards and button below
                    // are not set in this pass.
                    if (contributeAnimation && userStatus == SbMissionUserStatus.NOT_OPTED_IN) {
                        holder.bindOptInState()
                        return
                    }
                    val titleText = binding.offerTitle
                    val missionRewardInfoLabel = binding.missionRewardInfoLabel

                    val targetStakeText = binding.targetStakeText
                    val missionProgressBar = binding.missionProgressBar
                    val neededTimer = binding.timerView
                    val root = binding.root
                    val motionLayout = binding.motionLayout

                    val cardViewModel: HeroOfferCardModel = casinoBanner.banner

                    titleText.text = cardViewModel.title
                    ViewHelpers.applyThemeTextColor(titleText, "view", titleText, R.attr.textGrayEmphasis)

                    // The label is always the fixed missions string, whatever the banner holds.
                    binding.offerLabel.text =
                        root.context.resources.getString(R.string.casino_missions___label)

                    // The card click listener gets the mission model and id captured at this bind.
                    binding.cardViewContainer.setOnClickListener(
                        ViewClickHandler(
                            holder,
                            0,
                            model,
                            missionId
                        )
                    )

                    // Visibility and colors come from the banner's state. The timer uses INVISIBLE
                    // so its space stays reserved, while the status label uses GONE and collapses.
                    // Each color field is a theme attribute resolved against statusLabelView
                    // through MaterialColors.getColor; a null attribute assigns null instead.
                    with(cardViewModel.state) {
                        neededTimer.visibility = if (timerVisible) View.VISIBLE else View.INVISIBLE
                        val statusLabelView = binding.statusLabelView
                        statusLabelView.visibility = if (statusLabelVisible) View.VISIBLE else View.GONE
                        statusLabelView.text =
                            statusLabelText?.let { textResId -> holder.itemView.context.getString(textResId) }
                        statusLabelView.iconResId = statusLabelIconResId
                        statusLabelView.iconTint =
                            iconTintColor?.let { tint ->
                                MaterialColors.getColor(statusLabelView, tint)
                            }
                        statusLabelView.textColor =
                            textColor?.let { color ->
                                MaterialColors.getColor(statusLabelView, color)
                            }
                        statusLabelView.backgroundColor =
                            statusLabelBackgroundColor?.let { backgroundColor ->
                                MaterialColors.getColor(statusLabelView, backgroundColor)
                            }
                    }

                    // The timer data is configured before startTimer so the holder starts from
                    // this banner's times. When the timer is hidden, neither call is made.
                    if (cardViewModel.state.timerVisible) {
                        neededTimer.setType(cardViewModel.timerType)
                        val missionTimerData = CasinoMissionTimerData(
                            timerType = cardViewModel.timerType,
                            expirationTime = casinoBanner.expirationTime,
                            startTime = casinoBanner.startTime,
                        )
                        timerHelperLocal.setupData(missionTimerData)
                        holder.startTimer()
                    }

                    // STARTS_IN marks a mission that has not begun. Such a mission shows no
                    // progress, the same as one the user has not opted into.
                    val isUpcoming = cardViewModel.timerType == TimerType.STARTS_IN
                    // Example: an opted-in user with a timerType other than STARTS_IN gives true,
                    // so the bar shows and the text becomes "currentValue/targetValue", e.g.
                    // "3/10", with all of "3/10" highlighted. A NOT_OPTED_IN user gives false,
                    // which hides the bar and shows the stake-to-get string with targetValue as
                    // its highlighted argument.
                    val shouldShowTargetStake =
                        userStatus != SbMissionUserStatus.NOT_OPTED_IN && !isUpcoming

                    holder.setVisible(missionProgressBar, shouldShowTargetStake)
                    // Progress is assigned whether or not the bar is visible.
                    missionProgressBar.setProgress(missionProgress.progress)
                    val progressValue = "${missionProgress.currentValue}/${missionProgress.targetValue}"
                    val (targetStakeTextText, targetStakeTextArgs) = if (shouldShowTargetStake) {
                        progressValue to listOf(progressValue)
                    } else {
                        root.context.getString(
                            R.string.in_game_widget_casino_missions_stake_to_get,
                            missionProgress.targetValue,
                        ) to listOf(missionProgress.targetValue)
                    }
                    // buildHighlightedText gets the full text plus the list of substrings to
                    // emphasise with the textGrayEmphasis attribute.
                    targetStakeText.text = root.context.buildHighlightedText(
                        targetStakeText,
                        targetStakeTextText,
                        targetStakeTextArgs,
                        R.attr.textGrayEmphasis,
                    )

                    // The reward info label appears only when progress is shown and the mission
                    // has not failed. A completed mission gets the reward title with nothing
                    // highlighted. Any other mission gets the stake-more string with
                    // stakeInfoValueToFormat inserted and highlighted.
                    val shouldShowRewardInformationLabel =
                        shouldShowTargetStake && !userStatus.isFailed()
                    val stakeValueText = missionProgress.stakeInfoValueToFormat
                    holder.setVisible(
                        missionRewardInfoLabel,
                        shouldShowRewardInformationLabel
                    )
                    if (shouldShowRewardInformationLabel) {
                        val (rewardInformationLabelText, rewardInformationLabelArgs) =
                            if (userStatus.isCompleted()) {
                                root.context.getString(R.string.in_game_widget_casino_missions_reward_title) to emptyList<String>()
                            } else {
                                root.context.getString(
                                    R.string.in_game_widget_casino_missions_stake_more,
                                    stakeValueText,
                                ) to listOf(stakeValueText)
                            }
                        missionRewardInfoLabel.text = root.context.buildHighlightedText(
                            missionRewardInfoLabel,
                            rewardInformationLabelText,
                            rewardInformationLabelArgs,
                            R.attr.textGrayEmphasis,
                        )
                    }

                    // moreRewards counts rewards beyond the first: three rewards give 2 and one
                    // gives 0. An empty list gives -1, which only happens when shouldShowRewards
                    // is already false.
                    val shouldShowRewards = !userStatus.isFailed() && rewardItemUis.isNotEmpty()
                    val moreRewards = (rewardItemUis.size - 1)

                    // The two reward slots are complementary. When shouldShowRewards is true, a
                    // NOT_OPTED_IN or upcoming mission uses rewardView and any other mission uses
                    // optedInRewardView. When it is false, both bindReward calls receive false.
                    val shouldShowReward =
                        shouldShowRewards && (userStatus == SbMissionUserStatus.NOT_OPTED_IN || isUpcoming)

                    val reward = rewardItemUis.firstOrNull()?.reward

                    holder.bindReward(
                        binding.rewardView,
                        binding.moreRewards,
                        shouldShowReward,
                        reward,
                        moreRewards
                    )

                    val shouldShowOptedInReward =
                        shouldShowRewards && userStatus != SbMissionUserStatus.NOT_OPTED_IN && !isUpcoming

                    holder.bindReward(
                        binding.optedInRewardView,
                        binding.optedInMoreRewards,
                        shouldShowOptedInReward,
                        rewardItemUis.firstOrNull()?.reward,
                        moreRewards
                    )

                    val cardTitle = cardViewModel.title

                    val footer = model.footer

                    val optInButton = binding.buttonOptIn
                    // The opt-in button is visible only while the footer status is NOT_OPTED_IN
                    // and the footer is visible. Its info and click handler are set even when it
                    // is hidden.
                    holder.setVisible(optInButton, footer.status == OptInButtonStatus.NOT_OPTED_IN && footer.isVisible)

                    optInButton.info = OptInButtonInfo(footer.status, null)

                    // The click handler captures the card title and mission id from this bind.
                    optInButton.setUp(
                        OptInClickHandler(
                            holder,
                            cardTitle,
                            missionId,
                        )
                    )

                    // item.animateOptin is the item-level flag, separate from the banner's
                    // animateOptin checked above. An upcoming mission runs optinUpcomingTransition
                    // with RewardVisibilityAction; any other mission runs optinTransition with
                    // OptedInRewardsAction. The listener is attached before transitionToEnd, so
                    // the action runs when the transition completes. showRewardMore is true only
                    // when there is more than one reward.
                    val animateOptin = item.animateOptin
                    if (animateOptin) {
                        val showRewardMore = moreRewards > 0
                        if (isUpcoming) {
                            motionLayout.setTransition(R.id.optinUpcomingTransition)
                            motionLayout.setTransitionListener(
                                TransitionCompletionListener(
                                    RewardVisibilityAction(
                                        holder,
                                        binding,
                                        shouldShowRewards,
                                        showRewardMore
                                    )
                                )
                            )
                        } else {
                            motionLayout.setTransition(R.id.optinTransition)
                            motionLayout.setTransitionListener(
                                TransitionCompletionListener(
                                    OptedInRewardsAction(
                                        holder,
                                        binding,
                                        shouldShowRewards,
                                        showRewardMore
                                    )
                                )
                            )
                        }
                        motionLayout.transitionToEnd()
                        return
                    }
                }
            }
            is LoyaltyOfferViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as GameEntryPointLoyaltyItem
                // Kept on the holder so its callbacks read the item currently bound.
                holder.offerItem = item

                val uiModel = item.loyaltyModel
                val backgroundImageUrl = uiModel.backgroundImageUrl
                val phaseType = uiModel.phaseType
                val imageUtils = holder.imageUtils

                // All three gem icons load the same myPointsIconUrl. The bulk and next reward
                // views are updated only when their models are non-null.
                with(binding) {
                    imageUtils.loadUrlWithContext(root.context, backgroundImageUrl, offerBackgroundImage)

                    val iconUrl = uiModel.myPointsIconUrl
                    imageUtils.loadUrlWithContext(root.context, iconUrl, ivGem1)
                    imageUtils.loadUrlWithContext(root.context, iconUrl, ivGem2)
                    imageUtils.loadUrlWithContext(root.context, iconUrl, ivGem3)

                    uiModel.bulkReward?.let { bulkRewardView.setReward(it) }
                    uiModel.nextReward?.let { rewardView.setReward(it) }

                    tvNextRewardLabel.setText(uiModel.messageResId)

                    // Tooltips from an earlier bind are dismissed and cleared before new
                    // controllers are made, so a recycled holder never keeps a tooltip anchored to
                    // a previous item. onViewDetachedFromWindow does the same on detach.
                    holder.infoTooltip?.dismissImmediately()
                    holder.infoTooltip = null

                    val infoTooltipModel = KdsTooltipUiModel(
                        root.context.getString(R.string.in_game_widget_loyalty_reward_tooltip),
                        KdsTooltipOrientation.Top,
                    )

                    // The info controller is built on every bind, even when the icon below ends up
                    // GONE.
                    holder.infoTooltip = KdsTooltipController(
                        ivRewardInfo,
                        infoTooltipModel,
                        androidx.compose.foundation.gestures.u(7),
                    )

                    // The info icon is shown only after the recurring phase is completed.
                    ivRewardInfo.visibility =
                        if (uiModel.recurringPhaseCompleted) View.VISIBLE else View.GONE
                    ivRewardInfo.setOnSafeClickListener(androidx.compose.foundation.layout.TaggedDispatchLambda(holder, 15))

                    tvMyPoints.text = uiModel.lazyValue.value
                    val gameContributionInfoView = holder.contributionInfoView
                    holder.secondaryTooltip?.dismissImmediately()
                    holder.secondaryTooltip = null

                    // The contribution view is set up for every user, but its tooltip and label
                    // click exist only when opted in. Otherwise secondaryTooltip stays null from
                    // the reset above and no listener is set on the label container here.
                    val contributionValue = item.loyaltyModel.gameContribution
                    gameContributionInfoView.setup(contributionValue)

                    if (item.optInStatus.isOptedIn()) {
                        val tooltipModel = KdsTooltipUiModel(
                            root.context.getString(R.string.in_game_widget_loyalty_game_contribution_tooltip_text),
                            KdsTooltipOrientation.Top,
                        )

                        val controller = KdsTooltipController(
                            gameContributionInfoView.binding.ivInfoIcon,
                            tooltipModel,
                            androidx.compose.foundation.gestures.u(7),
                        )

                        holder.secondaryTooltip = controller

                        gameContributionInfoView.binding.lContributionLabelContainer.setOnSafeClickListener(
                            androidx.compose.foundation.gestures.k1(controller, holder, 5)
                        )
                    }

                    // The ring's progress paint gets a vertical gradient, from
                    // phaseType.colorLight at the top to phaseType.color at the bar's height. Both
                    // colors are resolved from theme attributes. Width and height read the same
                    // dimension, so the area is square. CLAMP extends the end colors beyond that
                    // span.
                    val circleProgressBarView = roundProgressView
                    val width = AppUtils.getDimension(R.dimen.in_game_widget_loyalty_progress_bar_size).toInt()
                    val height = AppUtils.getDimension(R.dimen.in_game_widget_loyalty_progress_bar_size).toInt()
                    val color = MaterialColors.getColor(circleProgressBarView, phaseType.colorLight)
                    val color2 = MaterialColors.getColor(circleProgressBarView, phaseType.color)

                    val gradientStyle = CircleProgressBarView.GradientStyle.TOP_TO_BOTTOM
                    val shader: Shader = when (gradientStyle) {
                        CircleProgressBarView.GradientStyle.TOP_TO_BOTTOM -> LinearGradient(
                            0f,
                            0f,
                            0f,
                            height.toFloat(),
                            color,
                            color2,
                            Shader.TileMode.CLAMP,
                        )
                        CircleProgressBarView.GradientStyle.CIRCLE -> {
                            val centerX = width / 2f
                            val centerY = height / 2f
                            val sweepGradient = SweepGradient(
                                centerX,
                                centerY,
                                intArrayOf(color, color2),
                                floatArrayOf(0f, 1f),
                            )
                            // Start the sweep at the top of the circle
                            val matrix = Matrix()
                            matrix.postRotate(-90f, centerX, centerY)
                            sweepGradient.setLocalMatrix(matrix)
                            sweepGradient
                        }
                    }

                    circleProgressBarView.progressPaint.shader = shader

                    // Example: OPTED_IN with animateOptInChanges true gives OPT_IN_SUCCESS.
                    // OPTED_IN without it gives OPTED_IN. Any other LoyaltyOptInStatus gives
                    // NOT_OPTED_IN.
                    val optInButtonStatus = when (item.optInStatus) {
                        LoyaltyOptInStatus.OPTED_IN -> {
                            if (item.animateOptInChanges) {
                                OptInButtonStatus.OPT_IN_SUCCESS
                            } else {
                                OptInButtonStatus.OPTED_IN
                            }
                        }

                        else -> OptInButtonStatus.NOT_OPTED_IN
                    }

                    // The button callbacks are installed before its info is assigned; both
                    // callbacks capture the holder and this item.
                    binding.buttonOptIn.setUp(
                        OptInCallbacks(
                            androidx.compose.foundation.lazy.grid.u(holder, item, 5),
                            TaggedLambda(holder, item, 6),
                        )
                    )

                    binding.buttonOptIn.info = OptInButtonInfo(optInButtonStatus, null)

                    holder.bind(item, false)

                    // The card click goes through CasinoViewClickDispatcher with the holder and
                    // this item.
                    cardViewContainer.setOnClickListener(CasinoViewClickDispatcher(holder, item, 1))
                }
            }
            is ImageViewHolder -> {
                val offer = getItem(position) as GameEntryPointHeaderItem

                val binding = holder.binding
                val root = binding.root
                val offerSubtitle = binding.offerSubtitle
                val offerImage = binding.offerImage
                val context = root.context
                with(offer) {
                    val imageUtils = holder.imageUtils
                    // The header image is loaded with a cross-fade transition built through
                    // ImageUtilsInput.
                    val imageInput = ImageUtilsInput.Builder(imgUrl)
                    imageInput.setTransition(ImageUtilsIf.Transition.CROSS_FADE)
                    imageUtils.loadWithOptions(
                        offerImage.context,
                        offerImage,
                        imageInput.build()
                    )
                    // Title and subtitle are resolved against the item view's context. When the
                    // subtitle resolves to null or empty, the view gets empty text and is set
                    // GONE.
                    binding.offerTitle.setText(title.resolve(context))
                    val subtitleText = subtitle?.resolve(context)
                    offerSubtitle.text = subtitleText.orEmpty()
                    offerSubtitle.setVisibleOrGone(!subtitleText.isNullOrEmpty())
                }
            }
            is EvdeNexViewHolder -> {
                // Compose content is set only when activeRewardModel is non-null.
                val item = getItem(position) as EvdeNexCard
                val activeRewardModel = item.activeRewardModel
                if (activeRewardModel != null) {
                    val casinoBinding = holder.binding
                    val composeView = casinoBinding.composeView
                    // The composable wraps ComposableLambdaSwitch, which captures the reward
                    // model, the holder and the item.
                    composeView.setContent(
                        composableLambdaInstance(
                            2025950655,
                            true,
                            ComposableLambdaSwitch(activeRewardModel, 3, holder, item),
                        ) as @Composable () -> Unit
                    )
                }
            }
            is OffersEntryPointViewHolder -> {
                val stakeOfferItem = getItem(position) as GameEntryPointStakeOfferItem
                // The holder's current absoluteAdapterPosition is written into the item on every
                // bind, before the content that receives the item is set.
                stakeOfferItem.position = holder.absoluteAdapterPosition
                holder.binding.composeView.setContent(
                    composableLambdaInstance(
                        -1050380007,
                        true,
                        FilterLambda(stakeOfferItem, holder, 1),
                    ) as @Composable () -> Unit
                )
            }
        }
    }

    /**
     * Switches on the same layout ids that getItemViewType returns. Each binding is inflated with
     * attachToParent false, because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            R.layout.game_entry_point_tournaments_item -> {
                val binding =
                    GameEntryPointTournamentsItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                // The tournament holder receives the tournament click and participation callbacks.
                TournamentViewHolder(
                    binding,
                    tournamentClicked,
                    onTournamentParticipationClick
                )
            }
            R.layout.game_entry_point_casino_mission_item -> {
                val binding = GameEntryPointCasinoMissionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // The mission holder receives the shared timerHelper plus its click and
                // participation callbacks.
                MissionViewHolder(
                    binding,
                    timerHelper,
                    missionClicked,
                    onMissionParticipationClick,
                )
            }
            R.layout.game_entry_point_loyalty_item -> {
                val binding = GameEntryPointLoyaltyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The loyalty holder is the only one given timeWrapper and the contribution
                // callback.
                LoyaltyOfferViewHolder(
                    binding,
                    timeWrapper,
                    imageUtils,
                    loyaltyClicked,
                    onLoyaltyParticipationClick,
                    onContributionClick,
                )
            }
            R.layout.game_entry_point_header_item -> {
                val binding = GameEntryPointHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageViewHolder(binding, imageUtils)
            }
            R.layout.game_entry_point_bonus_card_item -> {
                val casinoEvdeNexModuleItemBinding =
                    GameEntryPointBonusCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EvdeNexViewHolder(
                    casinoEvdeNexModuleItemBinding,
                    onBonusCardClick
                )
            }
            R.layout.game_entry_point_stake_offer_item -> {
                val composeContentBinding =
                    GameEntryPointStakeOfferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OffersEntryPointViewHolder(
                    composeContentBinding,
                    stakeOfferClicked,
                    onStakeOfferParticipationClick
                )
            }
            else -> {
                // Fallback for any unmatched view type: since view types are layout ids, the id is
                // inflated directly into a plain placeholder holder.
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                PlaceholderViewHolder(
                    view
                )
            }
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so each registration here is paired with
     * removeObserver in onViewDetachedFromWindow. Without that pairing the LiveData would keep
     * holding off-screen holders.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is TournamentViewHolder -> timerLiveData.observeForever(holder)
            is MissionViewHolder -> timerLiveData.observeForever(holder)
            is LoyaltyOfferViewHolder -> timerLiveData.observeForever(holder)
            is EvdeNexViewHolder -> {
                holder.binding.composeView.run {
                    // A ComposeView needs a lifecycle owner and a saved-state registry owner. Here
                    // they are copied from the item view's ancestors, which are found by walking
                    // up the view tree and so are reachable once the view is attached.
                    setViewTreeLifecycleOwner(holder.itemView.findViewTreeLifecycleOwner())
                    setViewTreeSavedStateRegistryOwner(holder.itemView.findViewTreeSavedStateRegistryOwner())
                }
            }
            is OffersEntryPointViewHolder -> {
                holder.binding.composeView.run {
                    setViewTreeLifecycleOwner(holder.itemView.findViewTreeLifecycleOwner())
                    setViewTreeSavedStateRegistryOwner(holder.itemView.findViewTreeSavedStateRegistryOwner())
                }
            }
        }
    }

    /**
     * Undoes the attach step. Timer holders stop observing, loyalty holders also dismiss and drop
     * both tooltips, and ComposeView owners are cleared to null.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is TournamentViewHolder -> timerLiveData.removeObserver(holder)
            is MissionViewHolder -> timerLiveData.removeObserver(holder)
            is LoyaltyOfferViewHolder -> {
                timerLiveData.removeObserver(holder)
                holder.secondaryTooltip?.dismissImmediately()
                holder.secondaryTooltip = null
                holder.infoTooltip?.dismissImmediately()
                holder.infoTooltip = null
            }
            is EvdeNexViewHolder -> {
                holder.binding.composeView.run {
                    setViewTreeLifecycleOwner(null)
                    setViewTreeSavedStateRegistryOwner(null)
                }
            }
            is OffersEntryPointViewHolder -> {
                holder.binding.composeView.run {
                    setViewTreeLifecycleOwner(null)
                    setViewTreeSavedStateRegistryOwner(null)
                }
            }
        }
    }
}
