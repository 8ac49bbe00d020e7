/*
 * Turns arena market-group DTOs into renderable market rows by looking up markets and selections
 * in id-keyed maps held by BattleMarketMapper. toMarketSection runs every group through
 * toMarketGroup and keeps only the groups that resolve. toMarketGroup resolves the market and its
 * selections, then builds a Danae Market whose selectionIDs match the kept selections. Companion
 * helpers pick one preferred market for a row and map a numeric type id to a layout.
 */
package arena.data.mappers.battle

import arena.domain.model.battle.ArenaMarket
import arena.domain.model.battle.ArenaMarketLayout
import arena.domain.model.battle.ArenaMarketRow
import arena.network.model.battle.ArenaMarketDto
import arena.network.model.battle.ArenaMarketGroupDto
import arena.network.model.battle.ArenaSelectionDto
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.Market

class BattleMarketMappers {
    /**
     * Converts arena DTO markets/selections into Danae models.
     */
    class BattleMarketMapper(
        val marketsById: Map<Long, ArenaMarketDto>,
        val selectionsById: Map<Long, ArenaSelectionDto>,
    ) {
        /**
         * Converts one API row entry into a renderable/selectable market.
         */
        fun toMarketGroup(group: ArenaMarketGroupDto?): ArenaMarket? {
            // A missing group, market id, map entry or market API id drops the whole group rather
            // than producing a partial market.
            group ?: return null
            val marketId = group.marketId ?: return null
            val market = marketsById[marketId] ?: return null
            val marketApiId = market.id ?: return null

            // The index counts unresolved ids too, because mapIndexedNotNull numbers items before
            // dropping nulls: with ids [a, missing, c], c gets index 2.
            val selections = group.selectionIds.orEmpty().mapIndexedNotNull { index, selectionId ->
                selectionsById[selectionId].toSelectionDto(index)
            }
            if (selections.isEmpty()) return null

            // Absent fields fall back to an empty name, type id 0 and not balanced.
            val marketModel = Market(
                id = marketApiId,
                name = market.name.orEmpty(),
                typeId = market.typeId ?: 0,
                playerId = market.playerId?.toInt(),
                handicap = market.handicap,
                isBalanced = market.isBalanced == true,
                selectionIDs = selections.map { it.id },
            )

            return ArenaMarket(
                market = marketModel,
                selections = selections,
                isBetBuilder = market.betBuilder == true,
            )
        }

        /**
         * Converts a section with groups of selections into ArenaMarketRow.
         */
        fun toMarketSection(
            title: String?,
            layout: ArenaMarketLayout,
            groups: List<ArenaMarketGroupDto>?,
        ): ArenaMarketRow? {
            val markets = groups.orEmpty().mapNotNull(::toMarketGroup)
            // Empty sections become null, so every returned row holds at least one market.
            if (markets.isEmpty()) return null
            return ArenaMarketRow(
                title = title.orEmpty(),
                layout = layout,
                markets = markets,
            )
        }

        companion object {
            /**
             * Picks the first balanced market, falling back to the first market.
             */
            fun pickBalancedMarket(markets: List<ArenaMarket>): ArenaMarket =
                markets.firstOrNull { it.market.isBalanced } ?: markets.first()

            /**
             * Needs a non-empty row, since pickBalancedMarket calls first() and throws on an empty
             * list; rows from toMarketSection meet this.
             */
            fun withSingleMarket(row: ArenaMarketRow): ArenaMarketRow =
                row.copy(markets = listOf(pickBalancedMarket(row.markets)))

            /**
             * Null or unlisted type ids map to DEFAULT.
             */
            fun toMarketLayout(typeId: Int?): ArenaMarketLayout =
                when (typeId) {
                    1 -> ArenaMarketLayout.OVER_UNDER
                    2 -> ArenaMarketLayout.DYNAMIC
                    3 -> ArenaMarketLayout.HEAD_TO_HEAD
                    else -> ArenaMarketLayout.DEFAULT
                }
        }

        /**
         * Builds a Danae selection DTO from API selection metadata and section index.
         */
        private fun ArenaSelectionDto?.toSelectionDto(index: Int): DanaeSelectionDto? {
            val selectionApiId = this?.id ?: return null
            // Both marketIndex and position take the group index; an inactive or unknown active
            // flag marks the selection suspended, and a missing price becomes 0.0.
            return DanaeSelectionDto(
                marketIndex = index,
                position = index,
                name = this.name.orEmpty(),
                id = selectionApiId,
                shortName = null,
                suspended = this.active != true,
                sgmSelectionName = this.name.orEmpty(),
                price = this.price ?: 0.0,
                columnIndex = 0,
                handicap = this.handicap,
                playerId = this.playerId?.toInt(),
                idParent = this.typeId,
            )
        }
    }
}
