/*
 * Turns a place-bet response into the receipt screen: each placed bet gets an inflated row with
 * its name, stake, odds, offer icon and one sub-row per leg or group, followed by betfriends,
 * tax-adjusted totals, overask, retain, booking-code, flex and regulation sections. onCreate
 * launches calculateReceiptData on the main scope. That method first runs handleAccaBonus and
 * calls handleBetBuilderBooster only when the acca handler returns false. Both handlers can write
 * into bonusOffersByBetId before any row is built, and the rows read it for their header icon, so
 * this order must be kept. The offer banner itself is filled through showBetslipOffer and the
 * fragment's offer visibility setters.
 */
package gr.valdelor.sportsbook.presenters

import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString
import com.selrinix.sportsbook.betting_common.model.BetslipPromotionTypes
import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType
import com.selrinix.sportsbook.betting_common.presentation.offer.iconRes
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.enums.BetslipBonusTokenType
import common.enums.getColorFromView
import common.helpers.AppUtils
import common.helpers.CurrencyFormatter
import common.helpers.PushPreferences
import common.helpers.TaxBreakdownCalculator
import common.helpers.TaxInfo
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BetslipAnalyticsHolder
import common.helpers.extensions.getDimensionFromResource
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.findBoosterConfig
import common.views.receipt.ReceiptScreenComposable
import common.views.receipt.ReceiptViewType
import casino.views.extentions.setViewTag
import gr.valdelor.sportsbook.accabonus.domain.AccaBonusEligibility
import gr.valdelor.sportsbook.betting.ui.leg.BettingOddsViewHelper
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.helpers.AccaBonusCalculator
import gr.valdelor.sportsbook.helpers.AccaBonusHelper
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterBannerFactory
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.BetslipAccaBonusSummaryHelper
import gr.valdelor.sportsbook.helpers.BoosterPromotionLookup
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.myBets.usecase.BetsUseCase
import kotlinx.coroutines.launch

/**
 * Wraps one place-bet response plus the fragment and helpers needed to render it; a null
 * placeResponse leaves receipts empty, so the per-bet parts render nothing and response-based
 * sections are hidden or skipped.
 */
class ReceiptPresenter(
    val view: ReceiptFragment,
    val localConfiguration: TerritoryManager,
    val placeResponse: BetslipPlaceResponseDto?,
    val pushNotificationHelper: PushNotificationManager,
    val shareBetAnalyticsUseCase: BetslipAnalyticsHolder,
    val currencySymbol: String,
    val receiptViewType: ReceiptViewType,
    val userSettings: PushPreferences,
    val accaBonusHelper: AccaBonusHelper,
    val betsHelper: BetsUseCase,
    val accaBonusFormatHelper: BetslipAccaBonusSummaryHelper,
    val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    val betBuilderBoosterFormatter: BetBuilderBoosterBannerFactory,
    val taxHelper: TaxBreakdownCalculator,
    val dateFormatHelper: RelativeDateFormatter,
    val getAccaBonusEligibilityUseCase: AccaBonusEligibility,
    customCoroutineScopeProvider: CoroutineScopeProvider
) {
    /**
     * With a null response this list is empty, so every loop over receipts does nothing and both
     * offer handlers stop at their eligibility checks.
     */
    val receipts = placeResponse?.receipt ?: emptyList()
    /**
     * Maps a bet id to the offer whose icon is shown in that bet's row header; a later put for the
     * same bet id replaces the earlier offer, and insertion order is kept.
     */
    val bonusOffersByBetId = LinkedHashMap<String, BetBonusOffer>()
    /**
     * Main-thread scope, because calculateReceiptData inflates and changes views directly.
     */
    val customCoroutineScope =
        customCoroutineScopeProvider.mainScope

    /**
     * Runs its steps one after another on the main scope: offer handlers first, then one row per
     * receipt, then the slip-wide sections.
     */
    suspend fun calculateReceiptData() {

        // handleAccaBonus returns false only after hiding the offer views, when there is no acca
        // config or no receipt passes its filter; in every other case it returns true, so at most
        // one of the two handlers fills the offer banner.
        if (!handleAccaBonus()) {
            handleBetBuilderBooster()
        }

        receipts.forEach { betslipReceiptDto: BetslipReceiptDto ->
            with(view.receiptView) {
                //Bet Name
                val betName = betslipReceiptDto.betName ?: ""

                // The token type decides both the price label below and whether acca bonus is
                // allowed for this bet.
                val betTokenType = BetslipBonusTokenType.fromId(betslipReceiptDto.betAmountType)

                // Bet Id
                val betId = betslipReceiptDto.betId ?: ""

                //Amount text and odds
                var betPrice = when (betslipReceiptDto.numOfLines) {
                    // Single-line bets show the total stake; multi-line bets show the line count
                    // times the per-line stake, e.g. numOfLines 4 with amountPerLine 2.5 gives "4
                    // X " followed by the formatted 2.5.
                    1 -> CurrencyFormatter.formatNumber(
                        betslipReceiptDto.totalAmount
                    )
                    else -> betslipReceiptDto.numOfLines.toString() + " X " + CurrencyFormatter.formatFloatDefaults(
                        betslipReceiptDto.amountPerLine
                    )
                }

                // Edit BetBuilder button - enabled unless explicitly disabled in config
                val showEditMatchComboButton = localConfiguration.getCachedConfiguration()?.matchComboConfiguration?.isEditBetBuilderDisabled != true

                // Date details for betslip offer legs
                val legsDateDetails = if (isRegulationCardDisplayed()) {
                    // Built only when the regulation card is shown; keyed by eventId, so parts
                    // sharing an event keep the date of the last one, and null is passed on to
                    // addLegRow otherwise.
                    betslipReceiptDto.parts.associate { part ->
                        part.eventId to dateFormatHelper.formatShortDateShortTime(part.eventStartTime)
                    }
                } else {
                    null
                }

                // Accabonus offer per leg
                val collectedLegs = betslipReceiptDto.parts.flatMap { it.legItems ?: listOf(it) }

                // Keyed by legId over the flattened legs, where a group part contributes its
                // legItems and a plain part contributes itself; a repeated leg id overwrites the
                // earlier entry.
                val offerTypesPerLeg: MutableMap<String?, List<OfferType>> = mutableMapOf()
                // Builds each leg's offer list from the server ids and appends ACCABONUS when the
                // receipt and the leg both qualify.
                collectedLegs.forEach { leg ->
                    val legId = leg.legId

                    // Depends only on the receipt, not on the leg: allowed token type, at least
                    // two parts and exactly one line, the same filter handleAccaBonus uses.
                    val canApplyAccaBonus = betTokenType.inAccaBonusAllowedTokens(localConfiguration.getCachedConfiguration())
                            && betslipReceiptDto.parts.size >= 2
                            && betslipReceiptDto.numOfLines == 1

                    // No leg is eligible when any part of the receipt is a group (legType 2)
                    val isElegibleLeg = canApplyAccaBonus && betslipReceiptDto.parts.all { it.legType != 2 }

                    // Offer ids that OfferType.fromId does not recognise map to null and are
                    // dropped; the list is mutable so ACCABONUS can be appended.
                    val legProcessingOffersList = leg.offerTypes.asSequence().mapNotNull { OfferType.fromId(it) }.toMutableList()

                    // Per-leg check against market, league, zone, odds, live state and flex data;
                    // isSingletonLeg is true only for legType 0. Example: a three-part single-line
                    // bet where one part is a group fails isElegibleLeg, so none of its legs reach
                    // this call.
                    if (isElegibleLeg && getAccaBonusEligibilityUseCase.isEligible(
                            marketTypeId = leg.marketTypeId,
                            leagueId = leg.leagueId,
                            zoneId = leg.zoneId,
                            oddValue = leg.selectionPrice.toDouble(),
                            isLive  = leg.isLive,
                            isSingletonLeg = leg.legType == 0,
                            flexData = betslipReceiptDto.flexBetData,
                            currentTimeMillis = 0L
                        )
                    ) {

                        // Appended after the server-supplied offers, so ACCABONUS ends up last in
                        // the leg's list.
                        val offerType = OfferType.ACCABONUS
                        val iconId = offerType.iconRes()
                        legProcessingOffersList.add(offerType)
                    }

                    // Each leg's list is stored even when empty, so addLegRow finds an entry for
                    // every collected leg id.
                    offerTypesPerLeg[legId] = legProcessingOffersList
                }

                val legs = betslipReceiptDto.parts
                val totalOdds = betslipReceiptDto.totalOdds
                val showBetId = isRegulationCardDisplayed()
                // Null unless one of the handlers stored an offer for this bet id, which hides the
                // header icon below.
                val bonusOffer = bonusOffersByBetId[betId]

                // Inflate
                val row = inflater.inflate(R.layout.row_receipt, receiptHolder, false)

                // Views
                val containerLinearLayout = row.findViewById<ViewGroup>(R.id.ll_receipt_container)
                val betTextView = row.findViewById<TextView>(R.id.tv_receipt_bet_type)
                // Odds go into a FrameLayout container that BettingOddsViewHelper.bindOdds fills
                // with the formatted total odds.
                val oddsTextView = row.findViewById<FrameLayout>(R.id.tv_receipt_bet_odds)
                val priceTextView = row.findViewById<TextView>(R.id.tv_receipt_bet_price)
                val cardReceipt = row.findViewById<CardView>(R.id.cv_receipt)

                val offerIconImageView = row.findViewById<ImageView>(R.id.iv_acca_bonus_receipt_header)
                offerIconImageView.setViewTag("acca_bonus_icon")

                val betIdTextView = row.findViewById<TextView>(R.id.tv_receipt_header_bet_id)

                betTextView.text = betName

                // Bonus tokens show a fixed label instead of an amount; NO_BONUS and MEGA_ODDS
                // show the computed betPrice.
                val priceValue = when (betTokenType) {
                    BetslipBonusTokenType.FULLBET -> priceTextView.context.getString(R.string.betslip___fullbet)
                    BetslipBonusTokenType.FREEBET -> priceTextView.context.getString(R.string.betslip___freebet)
                    BetslipBonusTokenType.RISK_FREE -> priceTextView.context.getString(R.string.betslip___risk_free)
                    BetslipBonusTokenType.NO_BONUS, BetslipBonusTokenType.MEGA_ODDS -> betPrice
                }
                priceTextView.text = priceValue
                BettingOddsViewHelper.bindOdds(
                    container = oddsTextView,
                    formattedOdds = oddsFormatter.format(totalOdds)
                )
                // The header icon uses the offer stored for this bet, whether it came from the
                // acca bonus or the booster handler.
                if (bonusOffer != null) {
                    offerIconImageView.makeVisible()
                    FS.Resources_setImageResource(offerIconImageView, bonusOffer.offerIcon)
                } else {
                    offerIconImageView.makeGone()
                }

                // Show Bet ID
                if(showBetId){
                    // The bet id line follows the same regulation-card flag that controls leg
                    // dates and the extra details.
                    betIdTextView.makeVisible()
                    betIdTextView.text = betIdTextView.context.getString(R.string.receipt___extra_details_bet_id, betId)
                } else {
                    betIdTextView.makeGone()
                }

                // Parts
                legs.forEachIndexed { receiptIndex: Int, betslipLegDto: BetslipLegDto ->
                    if (betslipLegDto.legType == 2) {
                        // The card background is set on every part, so the last part decides it: a
                        // group part gives the section colour and any other part the
                        // lowest-container colour, e.g. parts [group, single] end with the
                        // lowest-container colour.
                        cardReceipt.setCardBackgroundColor(getColorFromView(R.attr.bgSection, cardReceipt))
                        with(betslipLegDto) {
                            val tournamentName = partTag
                            val groupLegs = legItems?.size ?: 0
                            val isBankerLeg = isBanker
                            // Only the group that is the last part gets the large margin, applied
                            // on all four sides of its header.
                            val needsMarginBottom = receiptIndex == legs.lastIndex

                            // Group header row
                            val groupRow = inflater.inflate(R.layout.row_receipt_group_light, containerLinearLayout, false)
                            val groupLegsContainer = groupRow.findViewById<ViewGroup>(R.id.ll_receipt_container_group)
                            val groupNameTextView = groupRow.findViewById<TextView>(R.id.group_name)
                            val groupOddsTextView = groupRow.findViewById<TextView>(R.id.group_odds)
                            val groupBankerIcon = groupRow.findViewById<View>(R.id.group_banker_icon)
                            val groupTitle = containerLinearLayout.context.getString(
                                R.string.betslip___header_superkombi_group,
                                tournamentName
                            )
                            val selectionsText = containerLinearLayout.context.resources.getQuantityString(
                                R.plurals.betslip___header_superkombi_selections,
                                groupLegs,
                                groupLegs
                            )
                            // The header shows the group title, then the plural-aware selection
                            // count in brackets; a null legItems counts as 0 selections.
                            groupNameTextView.text = "$groupTitle ($selectionsText)"
                            groupOddsTextView.text = oddsFormatter.format(selectionPrice)
                            // The banker icon is both shown and marked selected only for banker
                            // groups.
                            groupBankerIcon.visibility = if (isBankerLeg) View.VISIBLE else View.GONE
                            groupBankerIcon.isSelected = isBankerLeg
                            if (needsMarginBottom) {
                                val margin = getDimensionFromResource(
                                    R.dimen.generic_margin_large,
                                    containerLinearLayout.rootView
                                ).toInt()
                                groupRow.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    setMargins(margin, margin, margin, margin)
                                }
                            }
                            // The header is added to the card container first, and its own inner
                            // container then receives the group's leg rows.
                            containerLinearLayout.addView(groupRow)

                            // The bottom margin goes only to the final leg of a group that is also
                            // the last part, e.g. a four-leg group at index 2 of 3 parts marks
                            // only legIndex 3.
                            legItems?.forEachIndexed { legIndex, legDto ->
                                addLegRow(
                                    containerLinearLayout = groupLegsContainer,
                                    legDetails = legDto,
                                    legsDateDetails = legsDateDetails,
                                    offerTypesPerLeg = offerTypesPerLeg,
                                    addBottomMargin = receiptIndex == legs.lastIndex && legIndex == groupLegs - 1
                                )
                            }
                        }
                    } else {
                        cardReceipt.setCardBackgroundColor(getColorFromView(R.attr.bgContainerLowestDefault, cardReceipt))
                        // Non-group parts render directly into the card container, and only the
                        // last part gets a bottom margin.
                        addLegRow(
                            containerLinearLayout = containerLinearLayout,
                            legDetails = betslipLegDto,
                            legsDateDetails = legsDateDetails,
                            offerTypesPerLeg = offerTypesPerLeg,
                            addBottomMargin =  receiptIndex == legs.lastIndex

                        )
                    }
                }

                // Receipt holder
                receiptHolder.addView(row)
            }
        }

        // Betfriends
        if (!receiptViewType.showBetFriends) {
            // When the view type disables betfriends, the share button is hidden too, whatever the
            // response says.
            with(view.receiptView) {
                // Hide betFriends if not enabled in receipt
                betFriendsContainer.makeGone()
                shareButton.makeGone()
            }
        } else if(!placeResponse?.betFriends.isNullOrEmpty()) {
            // Reached only with a non-empty betFriends value: MANUAL offers the share button, AUTO
            // shows the shared state and plays its animation, and any other value hides the
            // section.
            when (placeResponse?.betFriends) {
                BetslipPlaceResponseDto.MANUAL -> {
                    with(view.receiptView) {
                        betFriendsContainer.makeVisible()
                        betfriendsTitleTextView.text =
                            rootView.context.getString(R.string.receipt___betfriends_not_shared)
                        rootView.findViewById<FrameLayout>(R.id.btn_betfriends)
                            .setOnClickListener {
                                onBetfriendsButtonClicked()
                            }
                    }
                }

                BetslipPlaceResponseDto.AUTO -> {
                    with(view.receiptView) {
                        betFriendsContainer.makeVisible()
                        betFriendsSucceeded.makeVisible()
                        betfriendsTitleTextView.text =
                            rootView.context.getString(R.string.receipt___betfriends_shared)
                        betFriendsSucceeded.playAnimation()
                    }
                }

                else -> {
                    view.receiptView.betFriendsContainer.makeGone()
                }
            }

        } else {
            view.receiptView.betFriendsContainer.makeGone()
        }

        // The settled-notification button is hidden while the push manager still needs a
        // permission prompt; otherwise its visibility is left unchanged.
        if (userSettings == null || pushNotificationHelper.needsPermissionPrompt) {
            view.receiptView.notifySettledButton.makeGone()
        }

        // Totals and buttons
        if (!receiptViewType.showButtonsAndTotals) {
            // With totals disabled for this view type, no tax calculation runs at all.
            view.receiptView.buttonsAndTotalsContainer.makeGone()
        } else {
            var sumTaxFees = 0.0
            var sumTaxToPay = 0.0
            var sumPotentialReturns = 0.0
            var sumSubsidizedReturn = 0.0
            // Each pass overwrites this, so the payout type of the last receipt is the one passed
            // to calculateTax for the whole slip.
            var subsidizedReturnType: TokenPayoutRewardType? = null
            var sumTotalAmount = 0.0

            receipts.forEach {
                val potentialReturns = it.potentialReturns
                val betTokenType = BetslipBonusTokenType.fromId(it.betAmountType)
                val totalAmount = it.totalAmount

                subsidizedReturnType = TokenPayoutRewardType.fromId(it.subsidizedReturns?.payoutType)
                val payoutType = subsidizedReturnType
                val subsidizedAmount = it.subsidizedReturns?.amount ?: 0.0

                // The subsidized amount is taken out before tax unless the payout type is absent
                // or listed as taxable, e.g. returns 50 with subsidy 10 and a non-taxable type
                // gives 40 for the per-receipt tax.
                val potentialWinnings =
                    if (payoutType == null ||
                        taxHelper.getTaxationConfig().taxableRewardPayoutTypes.contains(payoutType.id)
                    )
                        potentialReturns
                    else
                        potentialReturns - subsidizedAmount

                // Tax is calculated per receipt from its stake, taxable winnings and token type,
                // and only its fees and tax-to-pay are summed.
                val taxInfo = taxHelper.getTaxCalculator()
                    .calculate(
                        betAmount = totalAmount,
                        potentialReturns = potentialWinnings,
                        betTokenType = betTokenType
                    )

                // Gross returns and subsidies are summed apart from the taxable figure, so
                // calculateTax gets the slip totals together with the summed TaxInfo.
                sumPotentialReturns += potentialReturns
                sumSubsidizedReturn += subsidizedAmount
                sumTaxFees += taxInfo.taxFees
                sumTaxToPay += taxInfo.taxToPay
                sumTotalAmount += totalAmount
            }

            val taxBreakdown = taxHelper.calculateTax(
                totalAmount = sumTotalAmount,
                potentialReturns = sumPotentialReturns,
                subsidizedReturns = sumSubsidizedReturn,
                subsidizedReturnsType = subsidizedReturnType,
                taxInfo = TaxInfo(
                    sumTaxFees,
                    sumTaxToPay
                ),
            )

            // The fragment renders the slip-level breakdown, not the per-receipt figures.
            view.setWinningsSummary(taxBreakdown)
        }


        // Overask message
        if (receipts.size <= 1) {
            // Overask text is considered only with at most one receipt; with none, firstOrNull
            // gives null and nothing is shown.
            val betslipReceiptDto = receipts.firstOrNull()
            val overAskMessage = betslipReceiptDto?.overaskMessage
            if (!overAskMessage.isNullOrBlank()) {
                // The lazy view is read and cast to TextView only when a non-blank message exists.
                val offerTextView = view.receiptView.lazyOfferView.value as TextView
                with(offerTextView) {
                    text = overAskMessage
                    makeVisible()
                }
            }
        }

        // retain button
        if (!placeResponse?.currentSlipData.isNullOrEmpty() && !hasMegaOddsSelection()) {
            // The keep button needs saved slip data and no part carrying a mega-odds enhancement.
            view.receiptView.keepButton.makeVisible()
        } else {
            view.receiptView.keepButton.makeGone()
        }

        // Missing slip data is logged twice, once with the whole response serialized by Gson and
        // once as a plain message; the rest of the screen is still built.
        if (placeResponse?.currentSlipData.isNullOrEmpty()) {
            val placeResponseJson = Gson().toJson(placeResponse)
            AppUtils.logThrowable(Exception("Retain bet error, BetslipPlaceResponseDto JSON: $placeResponseJson"))
            AppUtils.logThrowable(Exception("Retain bet error, BetslipPlaceResponseDto currentSlipData is empty or null"))
        }

        // Booking Code
        val isShareBetslipEnabled = localConfiguration.getCachedConfiguration()?.shareBookingCodeConfig?.enabled == true
        // The booking-code button appears only when the cached config explicitly enables sharing;
        // a missing config hides it.
        view.receiptView.bookCodeButton.visibility = if (isShareBetslipEnabled) View.VISIBLE else View.GONE

        // Only the first single-line receipt with at least two parts supplies flex data; later
        // receipts of that kind are ignored.
        val flexReceipt = receipts.firstOrNull { receipt ->
            receipt.parts.size >= 2 && receipt.numOfLines == 1
        }
        val flexData = flexReceipt?.flexBetData

        if (flexReceipt != null && flexData != null) {
            // size counts the flexBetData entries and legsNum counts the receipt's parts; both go
            // to the compose content.
            val size = flexData.size
            val legsNum = flexReceipt.parts.size

            with(view.receiptView) {
                footerTopSeparator.makeVisible()
                // Reading value on the lazy compose view creates it before it is made visible and
                // given its content.
                moreDetailsComposeView.value.makeVisible()
                footerTopSeparator.makeVisible()
                moreDetailsComposeView.value.setContent {
                    ReceiptScreenComposable(
                        size = size,
                        legsNum = legsNum
                    )
                }
            }
        }

        // more details
        if (isRegulationCardDisplayed()) {
            // With the regulation card, the toggle is shown, the total label gets extra top
            // spacing and the details start collapsed.
            view.receiptView.showMoreDetailsFrameLayout.makeVisible()
            view.receiptView.totalLabelTextView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = getDimensionFromResource(R.dimen.generic_padding_xlarge, view.receiptView.rootView).toInt()
            }
            view.receiptView.setMoreDetailsExpanded(false)
        } else {
            view.receiptView.showMoreDetailsFrameLayout.makeGone()
            view.receiptView.moreDetailsContainer.makeGone()
            with(view.receiptView.footerTopSeparator) {
                // moreDetailsContainer was hidden just above, so the separator's visibility here
                // follows the flex compose view set up earlier.
                visibility = when {
                    view.receiptView.moreDetailsContainer.visibility == View.VISIBLE -> View.VISIBLE
                    view.receiptView.moreDetailsComposeView.value.visibility == View.VISIBLE -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }

        // Platform and placement date are filled only with a response and the regulation card; a
        // null platform shows empty text.
        if (placeResponse != null && isRegulationCardDisplayed()) {
            val platform = placeResponse.platform ?: ""
            view.receiptView.extraDetailsPlatformValueTextView.text = platform
            view.receiptView.extraDetailsPlacementDateValueTextView.text = dateFormatHelper.formatShortDateShortTime(placeResponse.placedAt)
        }

        // Bottom background
        val bottomBackgroundResId = receiptViewType.getBottomBackground()
        // The background drawable depends on the receipt view type and is skipped when the view
        // has no context.
        view.receiptView.getContext()?.let { context2 ->
            view.receiptView.llBetsHolder.background =
                FS.Resources_getDrawable(context2, bottomBackgroundResId)
        }
    }
    /**
     * Flattens the parts of all receipts and returns true at the first part whose enhanced-odds
     * type equals MEGA_ODDS; group parts are checked as a whole, not their legItems, and no
     * receipts gives false.
     */
    fun hasMegaOddsSelection(): Boolean {
        val legDtos = arrayListOf<BetslipLegDto>()
        receipts.forEach {
            legDtos.addAll(it.parts)
        }

        if(legDtos.isNotEmpty()){
            legDtos.forEach { part ->
                part?.enhancedOddsDetails?.let { enhancedDetails ->
                    if(enhancedDetails.type == SelectionEnhancedOddsType.MEGA_ODDS.value){
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * Handles AccaBonus display for receipt
     * Returns false if no receipt is eligible for AccaBonus, true otherwise
     */
    suspend fun handleAccaBonus() : Boolean{
        // No config or no eligible receipt hides both offer views and returns false; one eligible
        // receipt uses its own offer; several use a per-bet map combined into one summary.
        with(view){
            if (!accaBonusHelper.hasAccaBonusConfig()) {
                setBetslipOfferVisible(false)
                hideOfferView()
                return false
            }

            // Same three conditions as the per-leg check: allowed token type, at least two parts
            // and exactly one line.
            val accaBonusEligibleReceipts = receipts.filter { receipt ->
                BetslipBonusTokenType.fromId(receipt.betAmountType).inAccaBonusAllowedTokens(localConfiguration.getCachedConfiguration())
                        && receipt.parts.size >= 2
                        && receipt.numOfLines == 1
            }

            if (accaBonusEligibleReceipts.isEmpty()) {
                setBetslipOfferVisible(false)
                hideOfferView()
                return false
            }

            if (accaBonusEligibleReceipts.size == 1) {
                val targetReceipt = accaBonusEligibleReceipts.first()
                val offerFromReceipt = accaBonusHelper.getAccaBonusReceipt(targetReceipt)

                // The offer must be applicable, non-null and carry a bonus amount; otherwise both
                // views are hidden, but true is still returned, so the booster handler does not
                // run.
                if (accaBonusFormatHelper.isBonusApplicable(offerFromReceipt) && offerFromReceipt != null && offerFromReceipt.hasBonusAmount()) {

                    // Header icons are stored only when flexible eligibility is explicitly false;
                    // a null config or flag leaves the map untouched.
                    if (localConfiguration.getCachedConfiguration()?.accaBonusConfig?.isFlexibleEligibilityEnabled == false) {
                        targetReceipt.betId?.let { betId ->
                            bonusOffersByBetId[betId] = offerFromReceipt
                        }
                    }

                    val accaBonusOfferDto = AccaBonusCalculator.calculateDefault(
                        accaBonusFormatHelper,
                        offerFromReceipt
                    )

                    // Ladder mode: the percentage text is null for 0.0; hasReachedMax gives
                    // MAX_PAYOUT_REACHED, otherwise null or empty nextPercentages give
                    // MAX_PERCENTAGE_REACHED, otherwise the state stays null.
                    if (localConfiguration.getCachedConfiguration()?.rewriteConfiguration?.useAccaBonusLadder == true) {
                        setBetslipOfferVisible(false)
                        val percentage = offerFromReceipt.percentage?.takeIf { it != 0.0 }?.let { "${androidx.camera.core.impl.utils.formatDecimal(it)}%" }
                        var state: MaxAccaBonusState? = null
                        if (offerFromReceipt.hasReachedMax == true) {
                            state = MaxAccaBonusState.MAX_PAYOUT_REACHED
                        } else if(offerFromReceipt.nextPercentages.isNullOrEmpty()){
                            state = MaxAccaBonusState.MAX_PERCENTAGE_REACHED
                        }
                        showAccaBonus(percentage, state, accaBonusOfferDto?.amountString ?: "")
                    } else {
                        // Without the ladder, the ladder view is hidden and the banner shows the
                        // default-formatted offer with its icon.
                        hideOfferView()
                        setBetslipOfferVisible(true)
                        showBetslipOffer(accaBonusOfferDto, offerFromReceipt.offerIcon)
                    }
                    return true
                }

                setBetslipOfferVisible(false)
                hideOfferView()
                return true
            }

            // With several eligible receipts, the helper returns offers keyed by bet id and takes
            // bankers into account.
            val bonusFromReceipt = accaBonusHelper.getAccaBonusReceiptWithBanker(accaBonusEligibleReceipts)

            if (localConfiguration.getCachedConfiguration()?.accaBonusConfig?.isFlexibleEligibilityEnabled == false) {
                bonusFromReceipt?.let { bonusOffersByBetId.putAll(it) }
            }

            // One entry per eligible receipt, in order; null where the map lacks the bet id or the
            // offer has no bonus amount.
            val offersPerReceipt = accaBonusEligibleReceipts.map { receipt ->
                bonusFromReceipt?.get(receipt.betId)?.takeIf { it.hasBonusAmount() }
            }

            val combinedOffer = accaBonusFormatHelper.buildCombinedBonusSummary(offersPerReceipt)
            // The icon comes only from the first eligible receipt, so it is null when that receipt
            // has no usable offer, even if others do.
            val combinedOfferIcon = offersPerReceipt.first()?.offerIcon

            // A null combined summary hides both views but still returns true.
            if (combinedOffer == null) {
                setBetslipOfferVisible(false)
                hideOfferView()
                return true
            }

            // The combined ladder shows only the summed amount, with no percentage and no max
            // state.
            if (localConfiguration.getCachedConfiguration()?.rewriteConfiguration?.useAccaBonusLadder == true) {
                setBetslipOfferVisible(false)
                val percentage = null
                val state = null
                showAccaBonus(percentage, state, combinedOffer.amountString)
            } else {
                hideOfferView()
                setBetslipOfferVisible(true)
                showBetslipOffer(combinedOffer, combinedOfferIcon)
            }
            return true
        }
    }

    /**
     * Handles BetBuilderBooster display for receipt
     */
    suspend fun handleBetBuilderBooster() {
        // Without booster configs the offer area is hidden and no receipt is checked.
        if (!betBuilderBoosterHelper.hasBoosterConfigs()) {
            view.setBetslipOfferVisible(false)
            return
        }

        // A receipt qualifies when its token type is allowed by the booster config found from its
        // campaign id and it carries a bet-builder-booster promotion; null promotions exclude it.
        val eligibleReceipts = receipts.filter { receipt ->
            val tokenType = BetslipBonusTokenType.fromId(receipt.betAmountType)
            tokenType.inBBBoosterAllowedTokens(
                config = localConfiguration.findBoosterConfig(
                    BoosterPromotionLookup.campaignIdFromReceipt(receipt),
                ),
            ) && receipt.promotions?.any {
                it.promotionType == BetslipPromotionTypes.BET_BUILDER_BOOSTER.value
            } == true
        }
        if (eligibleReceipts.isEmpty()) {
            view.setBetslipOfferVisible(false)
            return
        }

        var totalBooster : BetBuilderBoosterResult? = null
        eligibleReceipts.forEach { receipt ->
            val boosterResult = betBuilderBoosterHelper.getBetBuilderBoosterForReceipt(receipt)
            if (boosterResult != null) {
                view.setBetslipOfferVisible(true)
                receipt.betId?.let { betId ->
                    bonusOffersByBetId[betId] = boosterResult
                }
                // Results are summed with the result type's plus operator, starting from an empty
                // result, so totalBooster stays null when every lookup returns null.
                totalBooster = (totalBooster ?: BetBuilderBoosterResult()) + boosterResult

            }
        }
        // The banner is built and shown even when totalBooster is null; showBetslipOffer hides the
        // offer area if the factory returns null.
        val formattedOffer = betBuilderBoosterFormatter.createBoosterBanner(totalBooster, isBetslip = false)
        showBetslipOffer(formattedOffer, totalBooster?.offerIcon)
    }

    /**
     * A null configuration at any level counts as false; this flag drives the bet id line, leg
     * dates, the more-details toggle and the extra details.
     */
    fun isRegulationCardDisplayed(): Boolean = localConfiguration.getCachedConfiguration()?.betslipConfiguration?.isReceiptRegulationCardDisplayed == true


    // region Create Presenter
    fun onCreate() {
        // Fire-and-forget launch on the main scope; onCreate returns before the receipt is built.
        customCoroutineScope.launch {
            calculateReceiptData()
        }
    }

    fun showBetslipOffer(
        bonusData: BetBonusOfferResultString?,
        imageId: Int?
    ) {
        // Null data hides the offer area; otherwise the title and amount are set, and the image
        // only when an id is given, leaving any earlier image in place.
        if (bonusData != null) {
            with(view.receiptView) {
                betslipOfferTitleTextView.text = bonusData.bonusTitle
                betslipOfferAmountTextView.text = bonusData.amountString
                if (imageId != null) {
                    betslipOfferImageView.setImageResource(imageId)
                }
            }
        } else {
            view.setBetslipOfferVisible(false)
        }
    }
}
