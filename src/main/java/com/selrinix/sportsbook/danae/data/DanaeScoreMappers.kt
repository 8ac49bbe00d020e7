package com.selrinix.sportsbook.danae.data

import com.selrinix.sportsbook.danae.model.DanaePenaltyShootoutScore
import com.selrinix.sportsbook.danae.model.DanaeScore
import com.selrinix.sportsbook.network.model.DanaePenaltyShootoutScoreDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto

/*
 * Mapper functions for converting Danae score DTOs to domain models.
 */

/**
 * Converts DanaeScoreDto to DanaeScore domain model.
 * Maps away to one and home to two.
 */
fun DanaeScoreDto.toScore(): DanaeScore {
    // one takes away and two takes home, the opposite of the penalty shootout mapping below.
    return DanaeScore(
        one = away,
        two = home
    )
}

/**
 * Converts DanaePenaltyShootoutScoreDto to DanaePenaltyShootoutScore domain model.
 * Maps home/away to one/two convention.
 */
fun DanaePenaltyShootoutScoreDto.toPenaltyShootoutScore(): DanaePenaltyShootoutScore {
    // Unlike toScore, home maps to one here, so the two kinds of score do not share a side order.
    return DanaePenaltyShootoutScore(
        one = home,
        two = away
    )
}
