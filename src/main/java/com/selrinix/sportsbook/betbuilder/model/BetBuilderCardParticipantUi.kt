package com.selrinix.sportsbook.betbuilder.model

import androidx.annotation.DrawableRes

/**
 * UI model of a bet builder card participant
 * */
data class BetBuilderCardParticipantUi(
    val name: String,
    val logoUrl: String?,
    val jersey3DUrl: String?,
    @DrawableRes val placeholder: Int?
)
