/*
 * Immutable UI state for one smart pick card shown as a carousel item. It holds the display text,
 * the selection data and the action taken when the card is used. The constructor is internal, and
 * @ConsistentCopyVisibility gives the generated copy() the same visibility, so instances can be
 * created only inside this module.
 */
package com.selrinix.sportsbook.smartpicks.presentation.model

import androidx.annotation.DrawableRes
import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantsLayoutUi
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import com.selrinix.sportsbook.carousel.CarouselItem
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.smartpicks.model.SmartPickAction
import com.selrinix.ui.utils.UiText

/**
 * id implements CarouselItem. copy() is shallow, so a copied card refers to the same details
 * ArrayList as the original, and changing that list changes both.
 */
@ConsistentCopyVisibility
data class SmartPickCardUiModel internal constructor(
    override val id: Long,
    val type: SmartPickCard,
    val sportId: String,
    @DrawableRes val sportDrawable: Int,
    val percentageOffer: Int,
    val leagueId: String,
    val date: String,
    val participants: BetBuilderCardParticipantsLayoutUi?,
    val isReversed: Boolean,
    val socialProofText: UiText?,
    val details: ArrayList<BetDetailUiModel>,
    val selectionUiData: SelectionUiData,
    val callToAction: SmartPickAction,
    val leagueName: String,
    val regionName: String,
    val eventName: String,
    val marketName: String,
    val selectionName: String,
    val matchType: String,
    val config: SmartPickCardConfig,
    val useNewOfferLabel: Boolean,
) : CarouselItem
