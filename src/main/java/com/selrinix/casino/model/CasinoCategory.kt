/*
 * Holds one casino category as a Parcelable value whose every constructor property has a default,
 * so a category can be built from partial data. The games list is the only content that
 * withLiveFeedGames rewrites, returning a new instance rather than changing this one. The mutable
 * position lives outside the constructor and so stays apart from the generated data-class members.
 */
package com.selrinix.casino.model

import android.os.Parcelable
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.model.enums.CasinoCategoryLayout
import com.selrinix.casino.model.enums.CasinoCategoryType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CasinoCategory(
    val id: Int = -1,
    val title: String = "",
    val subTitle: String = "",
    val iconUrl: String = "",
    val slug: String = "",
    val backgroundImage: String = "",
    val avatarImage: String = "",
    val categoryType: CasinoCategoryType = CasinoCategoryType.DEFAULT,
    val layout: CasinoCategoryLayout = CasinoCategoryLayout.CAROUSEL,
    val dataSource: CasinoCategoryDataSourceType = CasinoCategoryDataSourceType.DEFAULT,
    val algorithmTypeId: Int = -1,
    val games: List<CasinoGameViewModel> = listOf(),
    val label: CasinoCategoryLabel = CasinoCategoryLabel.NO_LABEL,
    val numberOfGames: Int = -1,
    val videoUrl: String = "",
    val videoPoster: String = "",
    val regulatoryText: String = "",
    val jackpotPoolCode: String = "",
    val jackpotPoolName: String = "",
    val providers: List<GameProvider> = listOf(),
    val showTags: Boolean = true,
    val excludedTags: List<String> = listOf(),
    val generatedId: Int? = null
) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString, copy and parcelling;
     * every copy or unparcelled instance starts again at -1.
     */
    var position: Int = -1

    /**
     * Passes the same map to each game's withLiveFeedGame and returns a copy with the mapped list;
     * all other constructor fields are kept, but position falls back to -1.
     */
    fun withLiveFeedGames(liveFeedGamesMap: Map<Int, LiveFeedGame>) = copy(
        games = this.games.map { game -> game.withLiveFeedGame(liveFeedGamesMap) }
    )
}
