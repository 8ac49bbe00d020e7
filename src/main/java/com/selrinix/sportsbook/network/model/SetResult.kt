/*
 * Contract for results with an optional set limit and an optional score list.
 */
package com.selrinix.sportsbook.network.model

interface SetResult {
    val maxSetsToPlay: Int?
    val setScoreList: List<DanaeScoreDto>?
}
