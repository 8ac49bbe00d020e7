/*
 * Defines the rows of a casino lobby list, one subclass per kind of row, each passing a fixed view
 * type number up to BaseItem; spacer, loading, empty and placeholder rows take a type from the
 * caller instead. Every row answers two checks against another RecyclerItemDiff. equalsItem is the
 * looser one: it matches by class, and for category rows also by category id. equalsContent is the
 * stricter one: it also compares the data the row carries. Rows wrap a CasinoCategory or a
 * CasinoComponent variant, and several carry an index that only some content checks include.
 */
package casino.adapters

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsLobbyUiModel
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.casino.ui.uimodels.LoadState
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import casino.viewModels.CasinoComponent.BetanoJackpots as BetanoJackpotsComponent
import casino.viewModels.CasinoComponent.GameProviders as GameProvidersComponent
import casino.viewModels.CasinoComponent.HotColdCategoriesComponent
import casino.viewModels.CasinoComponent.Jackpots as JackpotsComponent
import casino.viewModels.CasinoComponent.MoreCategories as MoreCategoriesComponent
import casino.viewModels.CasinoComponent.PlaySomething as PlaySomethingComponent
import casino.viewModels.CasinoComponent.TopWinners as TopWinnersComponent
import casino.viewModels.CasinoComponent.Tournaments as TournamentsComponent
import casino.viewModels.CasinoComponent.VideoThemedComponent
import common.adapters.DiffRecyclerAdapter.BaseItem

/**
 * Being sealed, a when over LobbyItem can list every row kind without an else branch; the itemType
 * given here goes straight to BaseItem.
 */
sealed class LobbyItem constructor(itemType: Int) : BaseItem(itemType) {

    class Heading(val title: String?) : LobbyItem(0) {

        /**
         * Any Heading matches any other here, so a new title surfaces only as a content change of
         * the same row; two null titles count as equal content.
         */
        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is Heading
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is Heading && obj.title == title
        }
    }

    /**
     * index is mutable and only equalsContent reads it. Category id 7 at index 1 and id 7 at index
     * 2 are the same row with changed content.
     */
    class CategoryChips constructor(val category: CasinoCategory, var index: Int) : LobbyItem(2) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryChips && category.id == obj.category.id
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryChips && category == obj.category && index == obj.index
        }
    }

    class CategoryBanner constructor(val category: CasinoCategory) : LobbyItem(3) {

        /**
         * Two banners whose categories share an id are the same row; equalsContent then relies on
         * CasinoCategory's own equals to spot any other change.
         */
        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryBanner && category.id == obj.category.id
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryBanner && category == obj.category
        }
    }

    class CategoryPromo constructor(val category: CasinoCategory) : LobbyItem(4) {

        /**
         * Same id-based matching as CategoryBanner, kept separate by the class check, so a promo
         * and a banner for one category never match.
         */
        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryPromo && category.id == obj.category.id
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryPromo && category == obj.category
        }
    }

    class CategoryStrip constructor(val category: CasinoCategory) : LobbyItem(5) {

        /**
         * A strip and any other category row for the same id stay distinct rows because each check
         * starts with its own class test.
         */
        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryStrip && category.id == obj.category.id
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryStrip && category == obj.category
        }
    }

    class PlaySomething constructor(val playSomethingItem: PlaySomethingComponent) : LobbyItem(6) {

        /**
         * Matching is by class only, so swapping in a different component shows up as a content
         * change of the one row rather than as a new row.
         */
        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is PlaySomething
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is PlaySomething && playSomethingItem == obj.playSomethingItem
        }
    }

    /**
     * index is in neither check. A GameProviders row that differs only by index reports unchanged
     * content, unlike MoreCategories, TopWinners or UctLobby.
     */
    class GameProviders constructor(val gameProvidersItem: GameProvidersComponent, var index: Int) : LobbyItem(7) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is GameProviders
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is GameProviders && gameProvidersItem == obj.gameProvidersItem
        }
    }

    class MoreCategories constructor(val moreCategoriesItem: MoreCategoriesComponent, var index: Int) : LobbyItem(8) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is MoreCategories
        }

        /**
         * Here index does count, so moving the same component to another position marks the
         * content changed.
         */
        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is MoreCategories && moreCategoriesItem == obj.moreCategoriesItem && index == obj.index
        }
    }

    class TopWinners constructor(val topWinnersItem: TopWinnersComponent, var index: Int) : LobbyItem(9) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is TopWinners
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is TopWinners && topWinnersItem == obj.topWinnersItem && index == obj.index
        }
    }

    /**
     * Wraps the tournaments component; matched by class only, with the component and index
     * compared in the content check.
     */
    class UctLobby constructor(val uctItem: TournamentsComponent, var index: Int) : LobbyItem(10) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is UctLobby
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is UctLobby && uctItem == obj.uctItem && index == obj.index
        }
    }

    class Spacer constructor(itemType: Int) : LobbyItem(itemType) {

        /**
         * itemType plays no part in either check, so two spacers built with different types still
         * compare equal as item and as content.
         */
        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is Spacer
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is Spacer
        }
    }

    /**
     * Follows the category-id pattern of the other category rows; the view type differs but the
     * checks are the same shape.
     */
    class CategoryBadge constructor(val category: CasinoCategory) : LobbyItem(12) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryBadge && category.id == obj.category.id
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryBadge && category == obj.category
        }
    }

    class CategoryTitle constructor(val category: CasinoCategory) : LobbyItem(14) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryTitle && category.id == obj.category.id
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryTitle && category == obj.category
        }
    }

    /**
     * Matched by class only; the content check compares the whole hot and cold component with its
     * equals.
     */
    class HotColdCategories constructor(val hotColdCategories: HotColdCategoriesComponent) : LobbyItem(15) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is HotColdCategories
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is HotColdCategories && hotColdCategories == obj.hotColdCategories
        }
    }

    /**
     * Like CategoryChips, identity comes from the category id and index only affects content.
     */
    class CategoryHeader constructor(val category: CasinoCategory, var index: Int) : LobbyItem(16) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryHeader && category.id == obj.category.id
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryHeader && category == obj.category && index == obj.index
        }
    }

    /**
     * checked is the only mutable field. Flipping it from false to true while the filters and
     * pinned stay the same keeps the row matched but marks its content changed. The filter lists
     * are compared element by element in order.
     */
    class QuickFilters constructor(val quickFilters: List<Filter>, val pinned: Boolean, var checked: Boolean) : LobbyItem(18) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is QuickFilters
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is QuickFilters && quickFilters == obj.quickFilters && pinned == obj.pinned && checked == obj.checked
        }
    }

    /**
     * Unlike the other indexed rows, index is a val here, but it still takes part in the content
     * check.
     */
    class JackpotsLobby constructor(val jackpotsItem: JackpotsComponent, val index: Int) : LobbyItem(19) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is JackpotsLobby
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is JackpotsLobby && jackpotsItem == obj.jackpotsItem && index == obj.index
        }
    }

    /**
     * Identity is the category id. Content adds the games list, compared in order, and gridState,
     * compared with LazyGridState's own equals.
     */
    class CategoryGames constructor(val category: CasinoCategory, val games: List<GameCardModel>, val gridState: LazyGridState) : LobbyItem(20) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryGames && category.id == obj.category.id
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is CategoryGames && category == obj.category && games == obj.games && gridState == obj.gridState
        }
    }

    /**
     * Matched by class only, so a change of LoadState is reported as new content for the same row.
     */
    class ScreenState constructor(val state: LoadState) : LobbyItem(22) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is ScreenState
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is ScreenState && obj.state == state
        }
    }

    /**
     * The three values are read from the component once, at construction, and both checks use only
     * these copies; two items built from components with equal uiModel, slug and id compare as
     * equal content whatever else the components hold.
     */
    class BetanoJackpotsItem constructor(betanoJackpotsLobbyItem: BetanoJackpotsComponent) : LobbyItem(23) {

        val jackpotItem: BetanoJackpotsLobbyUiModel? = betanoJackpotsLobbyItem.uiModel
        val slug: String = betanoJackpotsLobbyItem.slug
        /**
         * position is taken from the component's id field.
         */
        val position: Int = betanoJackpotsLobbyItem.id

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is BetanoJackpotsItem
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is BetanoJackpotsItem &&
                    jackpotItem == obj.jackpotItem &&
                    slug == obj.slug &&
                    position == obj.position
        }
    }

    class VideoThemed constructor(val videoThemedComponent: VideoThemedComponent) : LobbyItem(13) {

        /**
         * forwardId holds the whole component, not an id. A match needs equal title, gameId and
         * tableId: same title and gameId but another tableId gives a different row.
         */
        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            val forwardId = videoThemedComponent
            val forwardGame = videoThemedComponent.game

            return obj is VideoThemed && forwardId.title == obj.videoThemedComponent.title
                    && forwardGame.gameId == obj.videoThemedComponent.game.gameId
                    && forwardGame.tableId == obj.videoThemedComponent.game.tableId
        }

        /**
         * Content compares the whole component with its equals, which can differ even when the
         * three identity fields match.
         */
        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is VideoThemed && videoThemedComponent == obj.videoThemedComponent
        }
    }

    /**
     * Matched by class only; content also compares gridState, so a row carrying a different grid
     * state object can count as changed.
     */
    class TopWinnersGrid constructor(val topWinnersItem: TopWinnersComponent, val gridState: LazyGridState) : LobbyItem(24) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is TopWinnersGrid
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is TopWinnersGrid && topWinnersItem == obj.topWinnersItem && gridState == obj.gridState
        }
    }

    /**
     * As with Spacer, the caller's type is ignored by both checks, so any two Loading rows are
     * equal in both.
     */
    class Loading(type: Int) : LobbyItem(type) {
        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is Loading
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is Loading
        }

    }

    /**
     * Any two Empty rows match and have equal content, whatever type each was built with.
     */
    class Empty(type: Int) : LobbyItem(type) {
        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is Empty
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is Empty
        }

    }

    /**
     * Any two Placeholder rows match and have equal content, whatever type each was built with.
     */
    class Placeholder constructor(itemType: Int) : LobbyItem(itemType) {

        override fun equalsItem(obj: RecyclerItemDiff): Boolean {
            return obj is Placeholder
        }

        override fun equalsContent(obj: RecyclerItemDiff): Boolean {
            return obj is Placeholder
        }

    }
}
