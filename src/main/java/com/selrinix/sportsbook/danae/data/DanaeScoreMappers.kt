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
    return DanaeScore(
        away = away,
        home = home
    )
}

/**
 * Converts DanaePenaltyShootoutScoreDto to DanaePenaltyShootoutScore domain model.
 * Maps home/away to one/two convention.
 */
fun DanaePenaltyShootoutScoreDto.toPenaltyShootoutScore(): DanaePenaltyShootoutScore {
    return DanaePenaltyShootoutScore(
        home = home,
        away = away
    )
}
