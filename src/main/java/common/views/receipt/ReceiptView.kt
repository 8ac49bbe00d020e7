/*
 * Builds the bet receipt screen and forwards its taps. It inflates the receipt layout once and
 * looks up its child views. Taps on the container, keep, clear, notify, share and book-code
 * controls go to every registered ReceiptListener. Callers fill the receipt by calling addLegRow
 * once per bet leg. Each call appends a leg row, then an optional card of sub-selections, then a
 * 1dp divider unless it is the last leg. The more-details section is toggled by a click on its
 * frame, whose selected state drives toggleMoreDetails.
 */
package common.views.receipt

import BranoLio.ui.models.ModelUtils
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.isGone
import androidx.core.view.isVisible
import casino.controllers.CasinoMultiAction
import casino.views.extentions.setViewTag
import com.airbnb.lottie.LottieAnimationView
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.sportsbook.network.model.VirtualBetBuilderComponentDto
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.format.odds.OddsFormatter3
import common.ViewBinder
import common.enums.getColorFromView
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.models.OfferDto
import common.views.common.ListenerRegistry
import gr.valdelor.sportsbook.betting.ui.leg.BettingOddsViewHelper
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel.BetEnhancedOddsUIModelFactory
import gr.valdelor.sportsbook.helpers.PushNotificationButtonBinder
import gr.valdelor.sportsbook.helpers.TabbedBindingFunction
import gr.valdelor.sportsbook.helpers.TeamFlagData
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslip.BetslipParticipants

/**
 * Holds the receipt's view tree for its whole life. Every view lookup happens in property
 * initializers that are declared above the init block, so every field is bound before init wires
 * the listeners.
 */
internal class ReceiptView(
    internal val inflater: LayoutInflater,
    parent: ViewGroup?,
    pushNotificationVisibilityHandler: PushNotificationButtonBinder,
    private val assetsImageUtils: AssetsImageUtils,
    private val localConfiguration: LocalConfiguration,
    internal val oddsFormatter: OddsFormatter3,
) : ListenerRegistry<ReceiptListener, Void>() {
    /**
     * Inflated with attachToRoot false, so the view is not added to parent here; parent only
     * supplies layout parameters.
     */
    val rootView: View = inflater.inflate(R.layout.fragment_receipt, parent, false)

    // Runs the callback on every registered receipt listener.
    private fun notifyListeners(callback: ReceiptListener.() -> Unit) = listeners.forEach { it.callback() }

    private val betfriendsContainer: FrameLayout = rootView.findViewById(R.id.fl_betfriends_container)
    internal val betfriendsTitleTextView: AppCompatTextView = rootView.findViewById(R.id.tv_betfriends_title)
    private val betfriendsAnimationView: LottieAnimationView = rootView.findViewById(R.id.lottie_betfriends_succeeded)

    /**
     * A tap anywhere on this container reports onClearTapped, which is the same event the clear
     * button sends (see init).
     */
    private val receiptContainer: FrameLayout = rootView.findViewById(R.id.fl_receipt_container)
    private val receiptContentContainer: ViewGroup = rootView.findViewById(R.id.receipt_content_container)
    private val betsContainer: LinearLayout = rootView.findViewById(R.id.betslip_receipt_bets_container)
    private val totalValueTextView: TextView = rootView.findViewById(R.id.tv_total_val)
    private val maxReturnValueTextView: TextView = rootView.findViewById(R.id.tv_max_return_val)
    private val taxValueTextView: TextView = rootView.findViewById(R.id.tv_tax_val)
    private val taxDescriptionTextView: TextView = rootView.findViewById(R.id.tv_tax_desc)
    internal val keepButton: View = rootView.findViewById(R.id.button_keep)
    private val clearButton: View = rootView.findViewById(R.id.button_close)
    internal val shareButton: FrameLayout = rootView.findViewById(R.id.button_share)
    internal val notifySettledButton: FrameLayout = rootView.findViewById(R.id.btn_notifications)

    private val restContentContainer: ViewGroup = rootView.findViewById(R.id.cl_rest_content)
    private val betsHolder: ViewGroup = rootView.findViewById(R.id.ll_bets_holder)
    private val totalDescriptionTextView: TextView = rootView.findViewById(R.id.tv_total_desc)
    internal val bookCodeButton: FrameLayout = rootView.findViewById(R.id.btn_book_code)

    internal val betslipOfferImageView: ImageView = rootView.findViewById(R.id.iv_betslip_offer_receipt)
    /**
     * Tagged once at construction with a fixed string through setViewTag, as the root view is in
     * init.
     */
    internal val betslipOfferTitleTextView: TextView = rootView.findViewById<TextView>(R.id.tv_betslip_offer_title_receipt).apply {
        setViewTag("receipt_acca_bonus_percentage")
    }
    internal val betslipOfferAmountTextView: TextView = rootView.findViewById<TextView>(R.id.tv_betlip_offer_amount_receipt).apply {
        setViewTag("receipt_acca_bonus_amount")
    }

    /**
     * Its selected state follows the expanded state. init starts it selected, and
     * toggleMoreDetails sets it again on every flip.
     */
    private val showMoreDetailsTextView: TextView = rootView.findViewById(R.id.tv_receipt_more_details)
    internal val showMoreDetailsFrameLayout: FrameLayout = rootView.findViewById(R.id.fl_receipt_more_details)
    internal val moreDetailsContainer: View = rootView.findViewById(R.id.include_more_info)
    internal val footerTopSeparator: View = rootView.findViewById(R.id.receipt_footer_top_separator)
    private val platformValueTextView: TextView = rootView.findViewById(R.id.tv_receipt_platform_value)
    private val placementDateValueTextView: TextView = rootView.findViewById(R.id.tv_receipt_placement_date_value)

    /**
     * Each lazy holder postpones its inflation or findViewById until the first read of value, and
     * the result is kept from then on. The lookups use a non-null as cast, so an id that is not in
     * the layout throws at that first read.
     */
    private val lazyGroupHolder = lazy { parent }
    /**
     * Inflated with attachToRoot false, so this is a detached new ImageView; the parent only
     * shapes its layout params.
     */
    internal val lazyOfferView = lazy { inflater.inflate(R.layout.view_betslip_receipt_acca_bonus, lazyGroupHolder.value, false) as ImageView }
    private val lazyEntryPoint = lazy { rootView?.findViewById(R.id.casino_entry_point_container) as FrameLayout }
    private val lazyContainerView = lazy { rootView?.findViewById(R.id.builder_selections_container) as ViewGroup }
    private val lazyActionView = lazy { rootView?.findViewById(R.id.builder_selection_actions) as ViewGroup }
    private val lazyButtonView = lazy { rootView?.findViewById(R.id.info_button) as Button }
    /**
     * Read by toggleMoreDetails on collapse, and that read resolves this lookup if nothing else
     * has read it before.
     */
    internal val moreDetailsComposeView = lazy {
        rootView.findViewById<androidx.compose.ui.platform.ComposeView>(R.id.receipt_more_details_compose_view)
    }
    private val lazyMarketCardView = lazy {
        // Inflates the market-card layout detached and keeps only its inner ComposeView.
        inflater.inflate(R.layout.composable_market_card, lazyGroupHolder.value, false).findViewById<androidx.compose.ui.platform.ComposeView>(R.id.receipt_composable_market_card)
    }
    private val lazySelectionView = lazy { rootView?.findViewById(R.id.lobby_widget_selection_holder) as ViewGroup }

    /**
     * Every callback goes through notifyListeners, which reads the listener set at tap time.
     * Listeners registered after construction therefore still receive later taps.
     */
    init {

        receiptContainer.setOnClickListener { notifyListeners { onClearTapped() } }
        keepButton.setOnClickListener { notifyListeners { onKeepReceiptTapped() } }
        clearButton.setOnClickListener { notifyListeners { onClearTapped() } }
        pushNotificationVisibilityHandler.bindPushButton(notifySettledButton)
        // The same button instance is passed to onNotifyMeSettledTapped, so listeners receive the
        // view that was tapped.
        notifySettledButton.setOnSafeClickListener { notifyListeners { onNotifyMeSettledTapped(notifySettledButton) } }
        shareButton.setOnSafeClickListener { notifyListeners { onShareBoostTapped() } }
        bookCodeButton.setOnSafeClickListener { notifyListeners { onBookCodeTapped() } }

        // The label starts selected no matter what the frame's state is; from the first tap on,
        // toggleMoreDetails keeps the label in step with the frame.
        showMoreDetailsTextView.isSelected = true
        // The click flips the frame's own isSelected state and passes it on, so the first tap
        // expands and the next one collapses.
        showMoreDetailsFrameLayout.setOnClickListener { v ->
            v.isSelected = !v.isSelected
            toggleMoreDetails(v.isSelected)
        }
        rootView.setViewTag("watch_and_bet_success_box")
    }

    /**
     * Appends one leg to betslipWidgetContainerView. breadcrumbs maps event id to the time text
     * shown in the row, and a null map hides the time holder. eventsOffers maps leg id to offers,
     * and a missing or empty list hides the offer icons. Nothing is removed first, so calling this
     * twice for the same leg adds two rows.
     */
    internal fun addLegRow(
        betslipWidgetContainerView: ViewGroup,
        leg: BetslipLegDto,
        breadcrumbs: LinkedHashMap<String, String>?,
        eventsOffers: LinkedHashMap<String, List<OfferDto>>,
        isLastItem: Boolean,
    ) {
        // True only when the map holds a non-empty list for legId; a missing key and an empty list
        // both give false.
        fun LinkedHashMap<String, List<OfferDto>>.containsOffers(legId: String): Boolean = this[legId] != null && this[legId]?.isNotEmpty() == true

        // inflate leg row itself layout
        val legRowView = inflater.inflate(R.layout.include_betslip_leg_row, betslipWidgetContainerView, false).apply {
            // The colour is resolved from the theme attribute through the row itself, so it
            // follows the theme of the inflater's context.
            setBackgroundColor(MaterialColors.getColor(this, R.attr.bgContainerLowestDefault))
        }

        // divider added after each leg row except the last one
        val divider = View(context).run {
            // The divider is built for every leg but is added at the end only when isLastItem is
            // false. Its height is 1dp converted to pixels.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(1))
            setBackgroundColor(MaterialColors.getColor(this, R.attr.fgDividerBold))
            this
        }

        val paddingVertical = rootView.getDimensionFromResource(R.dimen.generic_padding_xxlarge).toInt()
        // legType 1 legs get no bottom padding here because the selections card added below
        // carries that padding instead.
        legRowView.setPadding(0, paddingVertical, 0, if (leg.legType == 1) 0 else paddingVertical)
        val betMarketName = legRowView.findViewById<TextView>(R.id.bet_market_name)
        val betSelectionName = legRowView.findViewById<TextView>(R.id.bet_selection_name)
        val bettingOddsContainer = legRowView.findViewById<FrameLayout>(R.id.betting_odds_container)
        val deleteIconView = legRowView.findViewById<View>(R.id.cfl_delete_icon)
        val bankerIconView = legRowView.findViewById<View>(R.id.cfl_banker_icon)
        val liveTimeHolderView = legRowView.findViewById<View>(R.id.ll_live_time_holder)
        val legRowTimeTextView = liveTimeHolderView.findViewById<TextView>(R.id.tv_time)
        val liveIndicatorImageView = liveTimeHolderView.findViewById<ImageView>(R.id.iv_live_indicator)
        val scoresHolderView = legRowView.findViewById<View>(R.id.ll_scores_holder)
        val sportIconImageView = legRowView.findViewById<ImageView>(R.id.iv_sport)
        val offerIconsHolderView = legRowView.findViewById<LinearLayout>(R.id.ll_offer_icons_holder)
        val virtualsIndicatorImageView = legRowView.findViewById<ImageView>(R.id.iv_virtuals_indicator)
        val enhancedOddsBannerView = legRowView.findViewById<ComposeView>(R.id.enhanced_odds_banner)
        val outrightInfoTextView = legRowView.findViewById<TextView>(R.id.tv_outright_info)
        val originalOddsTextView = legRowView.findViewById<TextView>(R.id.tv_bet_original_odds)

        // set leg data
        deleteIconView.makeGone()
        // Banker legs show the icon selected but not clickable, so it reads as a fixed marker. The
        // end margin is cleared and the width forced to 24dp only when the params are LinearLayout
        // params; otherwise the as? cast yields null and the resize is skipped.
        if (leg.isBanker) {
            bankerIconView.visibility = View.VISIBLE
            bankerIconView.isClickable = false
            bankerIconView.isSelected = true
            (bankerIconView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                marginEnd = 0
                width = AppUtils.dpToPx(24)
            }
        } else {
            bankerIconView.visibility = View.GONE
        }

        // When breadcrumbs is present, the time holder shows and the live dot hides. A leg whose
        // eventId is absent from the map gets a null text, which clears the TextView. A null map
        // falls through to the elvis branch and hides the holder.
        breadcrumbs?.let { crumbs ->
            liveTimeHolderView.makeVisible()
            liveIndicatorImageView.makeGone()
            legRowTimeTextView.text = crumbs[leg.eventId]
        } ?: liveTimeHolderView.makeGone()

        // Scores stay hidden on every receipt row.
        scoresHolderView.makeGone()
        sportIconImageView.apply {
            // Marked selected so that a state-list icon draws its selected variant.
            setImageResource(SportIcons.getSportIcon(leg.sportId))
            isSelected = true
        }

        // display TeamViews
        val eventNameHome: TextView? = legRowView.findViewById(R.id.tv_event_name_home)
        val eventNameHolderAway: ViewGroup? = legRowView.findViewById(R.id.ll_event_name_away_holder)
        val eventNameAway: TextView? = legRowView.findViewById(R.id.tv_event_name_away)

        var eventNameHomeText: String
        var eventNameAwayText: String?
        var participants = BetslipParticipants.from(leg.participants)

        // Picks the two name texts by priority: parsed participants first, then the event name for
        // non-live legs, then the live team names, then a split of the event name, and finally an
        // empty title.
        when {
            participants != null -> {
                // legs with participants data
                if (leg.isReversed) {
                    // Reversed legs put the away team first. ModelUtils.concat joins the away name
                    // with " @" for the first line, and the home name goes on the second.
                    eventNameHomeText = ModelUtils.concat(participants.awayName, " @")
                    eventNameAwayText = participants.homeName
                } else {
                    eventNameHomeText = participants.homeName
                    eventNameAwayText = participants.awayName
                }
            }

            // outrights
            leg.eventName != null && !leg.isLive -> {
                // Reached only when participants could not be parsed. A non-live leg with any
                // non-null event name uses that name whole on the first line.
                eventNameHomeText = leg.eventName
                eventNameAwayText = null
            }

            // failover on team names (Live)
            leg.liveData?.homeTeamName.isNullOrEmpty().not() && leg.liveData?.awayTeamName.isNullOrEmpty().not() -> {
                // Reached only when both live team names are non-empty; orEmpty only satisfies the
                // nullable type.
                eventNameHomeText = leg.liveData?.homeTeamName.orEmpty()
                eventNameAwayText = leg.liveData?.awayTeamName.orEmpty()

                // Unlike the participants branch, the order is not swapped here. A reversed live
                // leg with home "A" and away "B" shows "A @" over "B". Only the away name is
                // trimmed.
                if (leg.isReversed) {
                    eventNameHomeText = "$eventNameHomeText @"
                    eventNameAwayText = eventNameAwayText?.trim()
                } else {
                    eventNameAwayText = eventNameAwayText?.trim()
                }
            }

            // if nothing else matches, use String leg.eventName
            !leg.eventName.isNullOrBlank() -> {
                // Only live legs reach this branch, because non-live legs with an event name took
                // the branch above. "A - B" splits into "A" and "B". Only the first two parts are
                // used, so "A - B - C" shows "A" and "B". A name with no " - " stays whole on one
                // line.
                val names = leg.eventName.split(" - ")
                if (names.size > 1) {
                    eventNameHomeText = names[0]
                    eventNameAwayText = names[1]
                } else {
                    eventNameHomeText = leg.eventName
                    eventNameAwayText = null
                }
            }

            else -> {
                // No source gave a name, so the home text is empty and the away line is hidden
                // below.
                eventNameHomeText = ""
                eventNameAwayText = null
            }
        }

        // decide if we are showing one or two lined text
        if (eventNameAwayText.isNullOrBlank()) {
            // A null or blank away text gives a single title of up to two lines and hides the away
            // holder; otherwise each name gets one line. The views are looked up as nullable, so a
            // layout without them skips these steps.
            eventNameHome?.maxLines = 2
            eventNameHome?.text = eventNameHomeText
            eventNameHolderAway?.makeGone()
        } else {
            eventNameHolderAway?.makeVisible()
            eventNameHome?.maxLines = 1
            eventNameHome?.text = eventNameHomeText
            eventNameAway?.text = eventNameAwayText
        }

        val logoHome: AppCompatImageView? = legRowView.findViewById(R.id.iv_home_logo)
        val logoAway: AppCompatImageView? = legRowView.findViewById(R.id.iv_away_logo)

        // Flags load only when the layout has both logo views. Each team id is paired with the
        // view in its displayed position, so a reversed leg puts the home team's flag in the away
        // slot. Without participants, both logos hide.
        if (logoHome != null && logoAway != null) {
            if (participants != null) {
                assetsImageUtils.loadTeamFlags(
                    leg.leagueId.toString(),
                    listOf(
                        TeamFlagData(
                            participants.homeTeamId.toString(),
                            if (leg.isReversed) logoAway else logoHome),
                        TeamFlagData(
                            participants.awayTeamId.toString(),
                            if (!leg.isReversed) logoAway else logoHome)),
                    emptyList())
            } else {
                listOf(logoHome, logoAway).forEach { it.makeGone() }
            }
        }

        // legType 0 title: the combo's market name, or else the selection name. When
        // selectionNumber is non-zero the title becomes "N. name", so 3 and "Over" give "3. Over".
        // Any other legType shows the bet builder name from the cached configuration, or the
        // string resource when the configuration gives none.
        if (leg.legType == 0) {
            betSelectionName.setTextColor(betSelectionName.getColorFromView(R.attr.textGrayEmphasis))
            val notMatchComboTileText =
                if (leg.selectionNumber == 0) {
                    leg.virtualsCombo?.marketName ?: leg.selectionName
                } else {
                    String.format("%s. %s", leg.selectionNumber, leg.selectionName)
                }
            betSelectionName.text = notMatchComboTileText
            // Virtual combo titles switch to the primary text colour, overriding the emphasis
            // colour set above.
            if (leg.virtualsCombo != null) {
                betSelectionName.setTextColor(MaterialColors.getColor(betSelectionName, R.attr.textPrimary))
            }
        } else {
            val resources = betSelectionName.resources
            val configuration = localConfiguration.getCachedConfiguration()

            val matchBuilderText = configuration?.betBuilderConfiguration?.name
                ?: resources.getString(R.string.bet_builder___title)

            betSelectionName.text = matchBuilderText
            betSelectionName.setTextColor(MaterialColors.getColor(betSelectionName, R.attr.textPrimary))
        }

        // For legType 0 the subtitle is the combo's selection name when a combo exists, else the
        // market name. A combo thus swaps market and selection compared with a plain leg, and its
        // component rows below do the same.
        if (leg.legType == 0) {
            betMarketName.makeVisible()
            betMarketName.text = (
                leg.virtualsCombo?.selectionName
                    ?: leg.marketName)
        } else {
            // hidden for match builder legs
            betMarketName.makeGone()
        }

        // The offers-design flag is passed to the factory as newOfferIconsEnabled. The resulting
        // model drives both the enhanced-odds banner and the original-odds text further down.
        val offersDesignEnabled = localConfiguration.isOffersDesignEnabled()
        val enhancedOddsUiModel = BetEnhancedOddsUIModelFactory.fromBetslipLeg(
            betslipLegDto = leg,
            oddsFormatter = oddsFormatter,
            newOfferIconsEnabled = offersDesignEnabled,
        )

        enhancedOddsBannerView?.apply {
            // The banner is composed and shown only when the model has a type; otherwise it hides
            // and no content is set. Its shape is the theme's large shape with square top corners.
            if (enhancedOddsUiModel.type != null) {
                setContent {
                    EnhancedOddsBanner(
                        state = enhancedOddsUiModel,
                        modifier = Modifier
                            .clip(
                                MaterialTheme.shapes.large.copy(
                                    topEnd = CornerSize(0.dp),
                                    topStart = CornerSize(0.dp),
                                ),
                            ),
                    )
                }
                isVisible = true
            } else {
                isVisible = false
            }
        }

        // show offer icons if we have any
        if (eventsOffers.containsOffers(leg.legId)) {
            // A new ViewBinder is built on each call and fills the holder with this leg's offer
            // list, using a TabbedBindingFunction keyed by the leg's sport.
            offerIconsHolderView.makeVisible()

            ViewBinder(
                ViewBinder.BinderBuilder<List<OfferDto>>(CasinoMultiAction(20, offerIconsHolderView)).apply {
                    callback = TabbedBindingFunction(leg.sportId)
                },
            ).updateViews(offerIconsHolderView, eventsOffers[leg.legId])
        } else {
            offerIconsHolderView.makeGone()
        }

        // The current price is formatted by the shared oddsFormatter and bound into the odds
        // container.
        BettingOddsViewHelper.bindOdds(bettingOddsContainer, oddsFormatter.formatOdds(leg.selectionPrice))

        originalOddsTextView?.apply {
            // Visibility comes from areOriginalOddsVisible; the text is set from the same model
            // even when the view is hidden.
            isVisible = enhancedOddsUiModel.areOriginalOddsVisible
            // The strike-through is added to the existing paint flags.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = enhancedOddsUiModel.originalOdds
        }

        // show virtuals indicator if necessary
        if (leg.isVirtual) {
            virtualsIndicatorImageView.makeVisible()
        } else {
            virtualsIndicatorImageView.makeGone()
        }

        // set outright info
        leg.outrightInfo.let {
            // Non-blank outright info is shown. A null or blank value hides the view, though its
            // text is still assigned.
            outrightInfoTextView.isVisible = it.isNullOrBlank().not()
            outrightInfoTextView.text = it
        }

        // The row is attached before any selections card, so the card sits directly below its leg
        // and above the divider.
        betslipWidgetContainerView.addView(legRowView)

        // Reads the same dimension as paddingVertical. The card gets it as left and right padding,
        // with no top padding.
        val horizontalPadding = rootView.getDimensionFromResource(R.dimen.generic_padding_xxlarge).toInt()
        when {
            // legType 1 is checked before virtualsCombo, so a legType 1 leg that also has a combo
            // lists its legItems, not the combo components.
            leg.legType == 1 -> {
                // A new card is inflated for each leg, so the holder starts with only the rows the
                // card layout itself contains.
                val cardView = inflater.inflate(R.layout.layout_match_combo_selections_holder, betslipWidgetContainerView, false)
                cardView.setPadding(horizontalPadding, 0, horizontalPadding, paddingVertical)
                betslipWidgetContainerView.addView(cardView)

                val legSelectionParent = cardView.findViewById<ViewGroup>(R.id.ll_match_combo_leg_selection_holder)

                // Missing rows are inflated straight into the holder (attachToRoot true) until
                // childCount equals the item count. For example, 1 existing row and 3 items
                // inflates 2 more. Rows already present beyond the item count are left as the
                // layout made them.
                if (legSelectionParent.childCount < leg.legItems.size) {
                    for (i in legSelectionParent.childCount until leg.legItems.size) {
                        inflater.inflate(R.layout.row_match_combo_leg_selections, legSelectionParent, true)
                    }
                }

                for (i in leg.legItems.indices) {
                    // Rows are matched to items by index, and each row's root is cast to
                    // ViewGroup.
                    val selectionView = legSelectionParent.getChildAt(i) as ViewGroup
                    val legSelection: BetslipLegDto = leg.legItems[i]

                    val legSelectionNameTextView = selectionView.findViewById<TextView>(R.id.tv_leg_selection_name)
                    val legMarketNameTextView = selectionView.findViewById<TextView>(R.id.tv_leg_market_name)
                    val legSelectionDeleteIcon = selectionView.findViewById<View>(R.id.cfl_delete_icon)
                    val offerIconsHolder = selectionView.findViewById<LinearLayout>(R.id.ll_offer_icons_holder)

                    // Offers for a sub-selection are looked up by the sub-leg's own id, while the
                    // binding function still uses the parent leg's sport.
                    if (eventsOffers.containsOffers(legSelection.legId)) {
                        offerIconsHolder.makeVisible()

                        ViewBinder(
                            ViewBinder.BinderBuilder<List<OfferDto>>(CasinoMultiAction(16, offerIconsHolder)).apply {
                                callback = TabbedBindingFunction(leg.sportId)
                            },
                        ).updateViews(offerIconsHolder, eventsOffers[legSelection.legId])
                    } else {
                        offerIconsHolder.makeGone()
                    }

                    legSelectionDeleteIcon.makeGone()
                    legSelectionNameTextView.text = legSelection.selectionName
                    legMarketNameTextView.text = legSelection.marketName

                    // handle bullet list
                    val viewsCount = leg.legItems.size
                    val separatorTopView = selectionView.findViewById<View>(R.id.bullet_list_top_line)
                    val separatorBottomView = selectionView.findViewById<View>(R.id.bullet_list_bottom_line)
                    // Bullet connectors: the first row hides its top line and the last row its
                    // bottom line, so a single item hides both. With 3 items, row 0 shows only its
                    // bottom line, row 1 shows both and row 2 shows only its top line.
                    val isFirst = i == 0
                    val isLast = i == viewsCount - 1
                    separatorTopView.isGone = isFirst
                    separatorBottomView.isGone = isLast
                }
            }

            // Virtual combos reuse the same card and row layouts, filled from combo components
            // instead of legItems.
            leg.virtualsCombo != null -> {
                val cardView = inflater.inflate(R.layout.layout_match_combo_selections_holder, betslipWidgetContainerView, false)
                cardView.setPadding(horizontalPadding, 0, horizontalPadding, paddingVertical)
                betslipWidgetContainerView.addView(cardView)

                val legSelectionParent = cardView.findViewById<ViewGroup>(R.id.ll_match_combo_leg_selection_holder)

                if (legSelectionParent.childCount < leg.virtualsCombo.components.size) {
                    for (i in legSelectionParent.childCount until leg.virtualsCombo.components.size) {
                        inflater.inflate(R.layout.row_match_combo_leg_selections, legSelectionParent, true)
                    }
                }

                for (i in leg.virtualsCombo.components.indices) {
                    val selectionView = legSelectionParent.getChildAt(i) as ViewGroup
                    val legSelection: VirtualBetBuilderComponentDto = leg.virtualsCombo.components[i]

                    val legSelectionNameTextView = selectionView.findViewById<TextView>(R.id.tv_leg_selection_name)
                    val legMarketNameTextView = selectionView.findViewById<TextView>(R.id.tv_leg_market_name)
                    val legSelectionDeleteIcon = selectionView.findViewById<View>(R.id.cfl_delete_icon)
                    val offerIconsHolder = selectionView.findViewById<LinearLayout>(R.id.ll_offer_icons_holder)

                    // Offers here are looked up by the parent leg's id, so every component row
                    // shows its leg's offer set.
                    if (eventsOffers.containsOffers(leg.legId)) {
                        offerIconsHolder.makeVisible()

                        ViewBinder(
                            ViewBinder.BinderBuilder<List<OfferDto>>(CasinoMultiAction(16, offerIconsHolder)).apply {
                                callback = TabbedBindingFunction(leg.sportId)
                            },
                        ).updateViews(offerIconsHolder, eventsOffers[leg.legId])
                    } else {
                        offerIconsHolder.makeGone()
                    }

                    legSelectionDeleteIcon.makeGone()
                    // Component rows put the market name on the top line and the selection name
                    // below it.
                    legSelectionNameTextView.text = legSelection.marketName
                    legMarketNameTextView.text = legSelection.selectionName

                    // handle bullet list
                    val viewsCount = leg.virtualsCombo.components.size
                    val separatorTopView = selectionView.findViewById<View>(R.id.bullet_list_top_line)
                    val separatorBottomView = selectionView.findViewById<View>(R.id.bullet_list_bottom_line)
                    val isFirst = i == 0
                    val isLast = i == viewsCount - 1
                    separatorTopView.isGone = isFirst
                    separatorBottomView.isGone = isLast
                }
            }
        }

        // Added after the leg and after any card it produced, so it separates the whole leg from
        // the next one.
        if (!isLastItem) {
            betslipWidgetContainerView.addView(divider)
        }
    }

    /**
     * Expanding selects the label, switches it to the "less" text and shows both the details block
     * and the footer separator. Collapsing hides the block, and the separator then stays visible
     * only if the compose details view is visible.
     */
    private fun toggleMoreDetails(expanded: Boolean) {
        if (expanded) {
            showMoreDetailsTextView.apply {
                isSelected = true
                setText(R.string.receipt___extra_details_less)
            }
            moreDetailsContainer.makeVisible()
            footerTopSeparator.makeVisible()
        } else {
            showMoreDetailsTextView.apply {
                isSelected = false
                setText(R.string.receipt___extra_details_more)
            }
            moreDetailsContainer.makeGone()
            // Reading moreDetailsComposeView.value here resolves that lazy lookup on the first
            // collapse.
            footerTopSeparator.isVisible = moreDetailsContainer.isVisible || moreDetailsComposeView.value.isVisible
        }
    }

    /**
     * Returns the single root inflated at construction, so every call yields the same view.
     */
    override fun getView(): View = rootView
}
