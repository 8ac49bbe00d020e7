/*
 * Shows the details screen of a mission. The view is inflated under a dark theme, onViewCreated
 * wires the recyclers for rules, bets and conditional rewards once, and then asks the
 * fragment-scoped SbMissionViewModel for the mission. bindMissionDetails fills the binding from a
 * SbMissionProgressUiModel. Users whose status is NOT_OPTED_IN get a reward-conditions card, and
 * every other status gets a progress card. For settlement missions that card draws two ring icons
 * joined by a vertical line, with colours and icons chosen from the user status ordinal and the
 * progress values. The binding field lives from onCreateView to onDestroyView, and outside that
 * window a bind does nothing and returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.fragments.missions

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.fragments.BaseFragment
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import common.ViewBinder
import common.helpers.AppUtils
import common.helpers.RegionFlagManager
import common.helpers.extensions.applyStatusBarPrimaryColor
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import common.viewmodels.offersShell.OffersShellViewModel
import common.widgets.GlowRingDrawable
import common.widgets.LastItemSkippingDivider
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.adapters.missions.BetsAdapter
import gr.valdelor.sportsbook.adapters.missions.ConditionalRewardsAdapter
import gr.valdelor.sportsbook.adapters.missions.MissionRuleAdapter
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.databinding.OfferDetailBinding
import gr.valdelor.sportsbook.decorators.GridSpacingItemDecoration
import gr.valdelor.sportsbook.models.missions.ui.MissionType
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionReward
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus
import gr.valdelor.sportsbook.ui.extensions.missions.MissionViewHelpers
import gr.valdelor.sportsbook.ui.extensions.missions.setPerCornerGradientBackground
import gr.valdelor.sportsbook.viewModels.missions.SbMissionViewModel
import javax.inject.Inject

/**
 * Hilt injects the two lateinit fields below, so neither may be read before the fragment is
 * attached.
 */
@AndroidEntryPoint
class SbMissionDetailsFragment : BaseFragment() {

    /**
     * Image loader handed to BetsAdapter when the bets list is built in onViewCreated.
     */
    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Passed to BetsAdapter together with imageUtils.
     */
    @Inject
    lateinit var flagManager: RegionFlagManager

    /**
     * The adapters are created in onViewCreated, so they are null until the view exists.
     */
    internal var rulesAdapter: MissionRuleAdapter? = null
    internal var betsAdapter: BetsAdapter? = null
    /**
     * Created lazily by setupRecyclerView and then reused by both sections that list conditional
     * rewards.
     */
    private var conditionalRewardsAdapter: ConditionalRewardsAdapter? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null-safe
     * call.
     */
    internal var binding: OfferDetailBinding? = null

    /**
     * Scoped to this fragment, so a new instance of the screen gets its own mission state.
     */
    val missionViewModel: SbMissionViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so it is the same instance that other fragments of that
     * activity see.
     */
    internal val offersShellViewModel: OffersShellViewModel by activityViewModels()
    /**
     * Built in onViewCreated only when the binding root has a context.
     */
    internal var bannerCarousel: ViewBinder<SbMissionReward>? = null

    /**
     * Builds a divider that LastItemSkippingDivider draws between rows. The tint that counts is
     * the last one assigned, which is the fgDividerSoft theme colour resolved from the given view.
     */
    companion object {
        private fun createDividerDecoration(view: View): LastItemSkippingDivider {
            val params = LastItemSkippingDivider.Params().apply {
                divider = AppUtils.getDrawable(R.drawable.divider)
                tintColor = Color.WHITE
                divider = AppUtils.getDrawable(R.drawable.divider)
                // Resolving the colour from the view picks up the dark theme that onCreateView
                // applied.
                tintColor = MaterialColors.getColor(
                    view, R.attr.fgDividerSoft
                )
            }
            return LastItemSkippingDivider(params)
        }

        /**
         * Sets a drawable resource through FS.Resources_setImageResource, and through
         * setImageResource on the other branch.
         */
        private fun AppCompatImageView.setImageResourceTracked(resId: Int) {
            if (this is ImageView) {
                FS.Resources_setImageResource(this, resId)
            } else {
                setImageResource(resId)
            }
        }
    }

    /**
     * The inflater argument is not used. The layout is inflated from a themed copy of the
     * fragment's own layoutInflater instead.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // inflateWithTheme wraps the inflater in the AppTheme_NoActionBar_KDS_Dark style, so every
        // theme attribute read later through MaterialColors resolves against that dark theme.
        val themeInflater = layoutInflater
            .inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, pageHelper, false)
        // The binding is stored before the root is returned, so it is already set when
        // onViewCreated runs.
        return OfferDetailBinding.inflate(themeInflater).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so that any later bindMissionDetails call sees null and does
        // nothing, instead of touching views that are being destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each pending action runs against the view model, and removeIf drops the actions that
        // return true. An action that returns false stays in the list and runs again on the next
        // resume.
        missionViewModel.pendingActions.removeIf { action -> action.invoke(missionViewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The header's trailing icon closes the screen by popping the navigation back stack.
            headerView.setTrailingIconClickListener { findNavController().popBackStack() }
            thirdSection.apply {
                // The rules list diffs its items with MissionRuleAdapter.DiffCallback.
                rulesAdapter = MissionRuleAdapter(MissionRuleAdapter.DiffCallback)

                // The bets adapter's add-country callback opens taxCountryFragment through the nav
                // graph.
                betsAdapter =
                    BetsAdapter(
                        imageUtils = imageUtils,
                        flagManager = flagManager,
                        onAddCountryClick = { findNavController().navigate(R.id.taxCountryFragment) })
                secondRecycler.apply {
                    // NoChangeItemAnimator is set on each list that these steps configure.
                    itemAnimator = NoChangeItemAnimator()
                    adapter = rulesAdapter
                    layoutManager = LinearLayoutManager(context)
                    // Rule rows get a divider that skips the last item.
                    addItemDecoration(createDividerDecoration(this))
                }
                // The bets list gets grid spacing instead of dividers.
                firstRecycler.apply {
                    itemAnimator = NoChangeItemAnimator()
                    adapter = betsAdapter
                    addItemDecoration(GridSpacingItemDecoration())
                }
            }

            // The safe calls leave bannerCarousel null when no context can be read from the root.
            bannerCarousel = root?.context?.let { context ->
                ViewBinder(
                    ViewBinder.BinderBuilder<SbMissionReward> { context }.apply {
                        bindCallback = { offerType, context, item -> }
                    }
                )
            }

            // The error view starts hidden.
            errorView.binding.root.isVisible = false
        }

        // fireObservers runs and the status bar colour is applied before the first
        // fetchMission(false) request.
        fireObservers()
        applyStatusBarPrimaryColor()
        missionViewModel.fetchMission(false)
    }

    private fun fireObservers() {
        // Collects only while the view lifecycle is at least STARTED.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
        }
    }

    private fun setupRecyclerView(recycler: RecyclerView) {
        // The adapter is created once and reused, so both call sites share one instance; the
        // divider decoration is added only when the recycler has none yet.
        conditionalRewardsAdapter =
            conditionalRewardsAdapter ?: ConditionalRewardsAdapter(ConditionalRewardsAdapter.DiffCallback)

        recycler.apply {
            itemAnimator = NoChangeItemAnimator()
            adapter = conditionalRewardsAdapter
            layoutManager = LinearLayoutManager(context)
            if (itemDecorationCount == 0) addItemDecoration(createDividerDecoration(this))
        }
    }

    /**
     * Returns the same binding it filled, or null when the view is gone. In the NOT_OPTED_IN
     * branch only firstSection is populated, and the progress views are hidden. In the other
     * branch firstSection is hidden and the progress card is filled. The two branches never show
     * both sections at once.
     */
    internal fun bindMissionDetails(
        missionDetails: SbMissionProgressUiModel, missionType: MissionType
    ): OfferDetailBinding? {
        return binding?.apply {
            // For example, an opted-out user on a SETTLEMENT mission with two conditional rewards
            // sees firstSection listing those two rows and no progress card.
            if (missionDetails.userStatus == SbMissionUserStatus.NOT_OPTED_IN) {
                fourthSection.root.makeGone()
                progressTitle.makeGone()
                missionBetsView.makeGone()
                val conditionalRewards = missionDetails.conditionalRewards
                firstSection.apply {
                    // return@apply leaves only the firstSection block. The outer apply still
                    // finishes, and the binding is returned.
                    if (conditionalRewards.isEmpty() || missionType != MissionType.SETTLEMENT) {
                        root.makeGone()
                        return@apply
                    }
                    root.makeVisible()

                    titleText.text = getString(R.string.sb_missions___reward_conditions_title)
                    // Attaching the shared adapter here means a later bind in the other branch
                    // reuses it on the fourthSection list.
                    setupRecyclerView(recycler = conditionalsRecyclerView)

                    conditionalRewardsAdapter?.submitList(conditionalRewards)
                }
            } else {

                firstSection.root.makeGone()

                // Decides both the visibility of the bets view and the corner radii of the
                // progress card.
                val emptyBets = missionDetails.betsUiModel.bets.isEmpty()

                // The progress card's corner radii depend on whether bets follow it.
                fourthSection.root.run {
                    missionBetsView.isVisible = !emptyBets
                    val backgroundColor = MaterialColors.getColor(
                        this, R.attr.bgContainerLowestDefault
                    )

                    // With bets listed, the top corners use generic_margin_xlarge and the bottom
                    // corners use generic_margin_medium. With no bets, all four corners use
                    // xlarge.
                    if (!emptyBets) {
                        this.setPerCornerGradientBackground(
                            color = backgroundColor,
                            cornerTopLeftRadius = AppUtils.getDimension2(R.dimen.generic_margin_xlarge),
                            cornerTopRightRadius = AppUtils.getDimension2(R.dimen.generic_margin_xlarge),
                            cornerBottomRightRadius = AppUtils.getDimension2(R.dimen.generic_margin_medium),
                            cornerBottomLeftRadius = AppUtils.getDimension2(R.dimen.generic_margin_medium)
                        )
                    } else {
                        this.setPerCornerGradientBackground(
                            color = backgroundColor,
                            cornerTopLeftRadius = AppUtils.getDimension2(R.dimen.generic_margin_xlarge),
                            cornerTopRightRadius = AppUtils.getDimension2(R.dimen.generic_margin_xlarge),
                            cornerBottomRightRadius = AppUtils.getDimension2(R.dimen.generic_margin_xlarge),
                            cornerBottomLeftRadius = AppUtils.getDimension2(R.dimen.generic_margin_xlarge)
                        )
                    }
                }

                progressTitle.apply {
                    makeVisible()
                    text = getString(R.string.sb_missions___progress_header)
                }
                fourthSection.apply {
                    // The title is an optional string resource id. A null id sets the text to
                    // null.
                    text2.text = missionDetails.title?.let { getString(it) }
                    text3.text = missionDetails.currentValue
                    text1.text = missionDetails.targetValue
                    root.makeVisible()
                    // The whole progress value goes to the progress view. Its currentValue and
                    // targetValue also pick the ring state below for one status.
                    progressView.setProgress(missionDetails.progress)

                    // An empty reward list hides the list instead of showing an empty one.
                    if (missionDetails.conditionalRewards.isNotEmpty()) {
                        conditionalsRecyclerView.makeVisible()
                        // Runs on every bind; the divider decoration is added only once while
                        // the adapter is reused.
                        setupRecyclerView(recycler = conditionalsRecyclerView)
                        conditionalRewardsAdapter?.submitList(missionDetails.conditionalRewards)
                    } else {
                        conditionalsRecyclerView.makeGone()
                    }

                    // Only settlement missions draw the two rings and the connecting line. Any
                    // other type hides betSettlementTypeGroup and skips the status switch.
                    if (missionType == MissionType.SETTLEMENT) {
                        betPlacementTitle.makeVisible()
                        betPlacementTitle.text =
                            root.context.getString(R.string.sb_missions___progress_bets_settlement)
                        // Statuses are matched by their declaration order in SbMissionUserStatus.
                        when (missionDetails.userStatus.ordinal) {
                            1 -> {
                                // A target counts as reached only with a non-zero current value.
                                // For example, current 3 with target 3 takes the first path,
                                // current 1 with target 3 takes the second, and current 0 takes
                                // the last path even when the target is also 0.
                                val progress = missionDetails.progress
                                if (progress.currentValue != 0f && progress.currentValue >= progress.targetValue) {
                                    progressOuterIcon.makeVisible()
                                    progressInnerIcon.makeInvisible()
                                    betPlacementInnerIcon.makeVisible()
                                    betPlacementOuterIcon.makeVisible()
                                    // Stroke widths scale with betPlacementOuterIcon's width at
                                    // bind time. A 70 px icon gives 70/3.5 = 20 px and 70/5 = 14
                                    // px.
                                    val returnMoreBorder = betPlacementOuterIcon.width / 3.5f
                                    val claimable = betPlacementOuterIcon.width / 5f
                                    val color = MaterialColors.getColor(
                                        root, R.attr.borderAmberBold
                                    )
                                    // Amber ring for the progress icon using the thinner stroke.
                                    // The bet-placement icon gets a thicker amber ring with 16 as
                                    // its third argument instead of 8.
                                    val amberBorder = GlowRingDrawable(
                                        color, claimable, 8
                                    )
                                    val returnMorePulsingBorder =
                                        GlowRingDrawable(
                                            MaterialColors.getColor(root, R.attr.borderAmberBold),
                                            returnMoreBorder, 16
                                        )
                                    progressOuterIcon.setImageDrawable(amberBorder)
                                    betPlacementOuterIcon.setImageDrawable(returnMorePulsingBorder)
                                    betPlacementInnerIcon.setImageResourceTracked(R.drawable.ic_ellipsis_pluto)
                                    // The connector line takes the amber colour, with start and
                                    // end margins of 30 and 36 dp converted to pixels.
                                    MissionViewHelpers.applyBackgroundWithMargins(
                                        view = progressVerticalLine,
                                        color = color,
                                        startMarginDp = AppUtils.dpToPx(30),
                                        endMarginDp = AppUtils.dpToPx(36)
                                    )
                                } else if (progress.currentValue > 0f) {
                                    // Partial progress shows an amber ring with the ellipsis icon
                                    // on the progress step and a gray ring on the bet-placement
                                    // step. The line is gray and its margins are swapped to 36 and
                                    // 30.
                                    progressOuterIcon.makeVisible()
                                    progressInnerIcon.makeVisible()
                                    betPlacementInnerIcon.makeInvisible()
                                    betPlacementOuterIcon.makeVisible()
                                    val outerStroke = betPlacementOuterIcon.width / 3.5f
                                    val innerStroke = betPlacementOuterIcon.width / 5f
                                    val grayColor = MaterialColors.getColor(
                                        root, R.attr.borderGrayBold
                                    )
                                    val amberColor = MaterialColors.getColor(
                                        root, R.attr.borderAmberBold
                                    )
                                    val progressBorder = GlowRingDrawable(amberColor, outerStroke, 16)
                                    val placementBorder = GlowRingDrawable(grayColor, innerStroke, 8)
                                    progressOuterIcon.setImageDrawable(progressBorder)
                                    progressInnerIcon.setImageResourceTracked(R.drawable.ic_ellipsis_pluto)
                                    betPlacementOuterIcon.setImageDrawable(placementBorder)
                                    MissionViewHelpers.applyBackgroundWithMargins(
                                        view = progressVerticalLine,
                                        color = grayColor,
                                        startMarginDp = AppUtils.dpToPx(36),
                                        endMarginDp = AppUtils.dpToPx(30)
                                    )
                                } else {
                                    // No progress yet: both steps share one gray ring drawable,
                                    // neither inner icon is shown, and the line has equal 30 dp
                                    // margins.
                                    progressOuterIcon.makeVisible()
                                    progressInnerIcon.makeInvisible()
                                    betPlacementInnerIcon.makeInvisible()
                                    betPlacementOuterIcon.makeVisible()
                                    val innerStroke = betPlacementOuterIcon.width / 5f
                                    val grayColor = MaterialColors.getColor(
                                        root, R.attr.borderGrayBold
                                    )
                                    // The same drawable instance is set on both outer icons.
                                    val grayBorder = GlowRingDrawable(grayColor, innerStroke, 8)
                                    progressOuterIcon.setImageDrawable(grayBorder)
                                    betPlacementOuterIcon.setImageDrawable(grayBorder)
                                    MissionViewHelpers.applyBackgroundWithMargins(
                                        view = progressVerticalLine,
                                        color = grayColor,
                                        startMarginDp = AppUtils.dpToPx(30),
                                        endMarginDp = AppUtils.dpToPx(30)
                                    )
                                }
                            }

                            // Both rings and the line use borderGreenSubtle. The bet-placement
                            // step shows the tick icon inside a thicker ring with 24 as its third
                            // argument.
                            2 -> {
                                progressOuterIcon.makeVisible()
                                progressInnerIcon.makeInvisible()
                                betPlacementInnerIcon.makeVisible()
                                betPlacementOuterIcon.makeVisible()
                                val returnMore = betPlacementOuterIcon.width / 3.5f
                                val claimable = betPlacementOuterIcon.width / 5f
                                val color = MaterialColors.getColor(
                                    root, R.attr.borderGreenSubtle
                                )
                                val greenBorder = GlowRingDrawable(
                                    color, claimable, 8
                                )
                                val returnMoreBorder = GlowRingDrawable(
                                    color, returnMore, 24
                                )
                                progressOuterIcon.setImageDrawable(greenBorder)
                                betPlacementOuterIcon.setImageDrawable(returnMoreBorder)
                                betPlacementInnerIcon.setImageResourceTracked(R.drawable.ic_tick_zeus)
                                MissionViewHelpers.applyBackgroundWithMargins(
                                    view = progressVerticalLine,
                                    color = color,
                                    startMarginDp = AppUtils.dpToPx(30),
                                    endMarginDp = AppUtils.dpToPx(36)
                                )
                            }

                            // The progress step gets a red ring with the x icon, and the
                            // bet-placement step stays gray. The margins are 36 and 30, as in the
                            // partial-progress path.
                            3 -> {
                                progressOuterIcon.makeVisible()
                                progressInnerIcon.makeVisible()
                                betPlacementInnerIcon.makeInvisible()
                                betPlacementOuterIcon.makeVisible()
                                val outerStroke = betPlacementOuterIcon.width / 3.5f
                                val innerStroke = betPlacementOuterIcon.width / 5f
                                val grayColor = MaterialColors.getColor(
                                    root, R.attr.borderGrayBold
                                )
                                val redColor = MaterialColors.getColor(
                                    root, R.attr.borderRedSubtle
                                )
                                val redBorder = GlowRingDrawable(redColor, outerStroke, 24)
                                val grayBorder = GlowRingDrawable(grayColor, innerStroke, 8)
                                progressOuterIcon.setImageDrawable(redBorder)
                                progressInnerIcon.setImageResourceTracked(R.drawable.ic_x_mars)
                                betPlacementOuterIcon.setImageDrawable(grayBorder)
                                MissionViewHelpers.applyBackgroundWithMargins(
                                    view = progressVerticalLine,
                                    color = grayColor,
                                    startMarginDp = AppUtils.dpToPx(36),
                                    endMarginDp = AppUtils.dpToPx(30)
                                )
                            }

                            // Ordinals 4 and 5 share one look: red rings on both steps and the x
                            // icon on the bet-placement step. Here the colour is resolved from
                            // betPlacementTitle, not from root.
                            4, 5 -> {
                                progressOuterIcon.makeVisible()
                                progressInnerIcon.makeInvisible()
                                betPlacementInnerIcon.makeVisible()
                                betPlacementOuterIcon.makeVisible()
                                val outerStroke = betPlacementOuterIcon.width / 3.5f
                                val innerStroke = betPlacementOuterIcon.width / 5f
                                val color = MaterialColors.getColor(
                                    betPlacementTitle, R.attr.borderRedSubtle
                                )
                                val innerBorder = GlowRingDrawable(color, innerStroke, 8)
                                val outerBorder = GlowRingDrawable(color, outerStroke, 24)
                                // The thinner red ring goes on the progress icon and the thicker
                                // one on the bet-placement icon.
                                progressOuterIcon.setImageDrawable(innerBorder)
                                betPlacementOuterIcon.setImageDrawable(outerBorder)
                                betPlacementInnerIcon.setImageResourceTracked(R.drawable.ic_x_mars)
                                MissionViewHelpers.applyBackgroundWithMargins(
                                    view = progressVerticalLine,
                                    color = color,
                                    startMarginDp = AppUtils.dpToPx(30),
                                    endMarginDp = AppUtils.dpToPx(36)
                                )
                            }

                            else -> root.makeGone()
                        }
                    } else {
                        // Non-settlement missions hide the whole settlement timeline group.
                        betSettlementTypeGroup.makeGone()
                    }
                }
            }
        }
    }


}
