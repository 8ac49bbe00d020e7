/*
 * Models the virtuals lobby as diffable widget rows, each subclass using a widget type number as
 * its view type and a widgetId of the form number_suffix. Single-instance widgets use the suffix
 * -1 and match any other instance of the same class, so the diff treats them as one row that only
 * updates in place. Game category rows use categoryId as the suffix instead, so several can
 * coexist. equalsContent decides whether a matched row is rebound, and each subclass picks which
 * of its fields count.
 */
package gr.valdelor.sportsbook.adapters.listitem

import common.adapters.DiffRecyclerAdapter
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.uimodel.VideoThemedComponentUIModel
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecommendedModel

sealed class VirtualsLobbyListItem(viewType: Int, val widgetId: String) : DiffRecyclerAdapter.BaseItem(viewType) {
    data class VirtualVideoItem(val game: VirtualLobbyGameUIModel, val videoUIModel: VideoThemedComponentUIModel, val isLoading: Boolean) : VirtualsLobbyListItem(VirtualsLobbyWidgetType.VIDEO.number, "${VirtualsLobbyWidgetType.VIDEO.number}_-1") {
        /**
         * Content looks only at videoUIModel, so a different game or isLoading value with an equal
         * video model counts as unchanged.
         */
        override fun equalsContent(obj: RecyclerItemDiff) = if (obj !is VirtualVideoItem) false else this.videoUIModel == obj.videoUIModel
        override fun equalsItem(obj: RecyclerItemDiff) = obj is VirtualVideoItem
    }

    data class VirtualStartingSoonItem(val startingSoonList: List<StartingSoonListItem.StartingSoonItem>, val isLoading: Boolean) : VirtualsLobbyListItem(VirtualsLobbyWidgetType.STARTING_SOON.number, "${VirtualsLobbyWidgetType.STARTING_SOON.number}_-1") {
        /**
         * The size test is a cheap early exit before the element-wise list comparison, and
         * isLoading also counts, so switching between loading and loaded rebinds the row.
         */
        override fun equalsContent(obj: RecyclerItemDiff) = if (obj !is VirtualStartingSoonItem) false else this.startingSoonList.size == obj.startingSoonList.size && this.startingSoonList == obj.startingSoonList && this.isLoading == obj.isLoading
        override fun equalsItem(obj: RecyclerItemDiff) = obj is VirtualStartingSoonItem
    }

    data class VirtualRecentlyPlayedItem(val recentlyPlayedList: List<VirtualRecentlyPlayedModel>, val isLoading: Boolean) : VirtualsLobbyListItem(VirtualsLobbyWidgetType.RECENTLY_PLAYED.number, "${VirtualsLobbyWidgetType.RECENTLY_PLAYED.number}_-1") {
        override fun equalsContent(obj: RecyclerItemDiff) = if (obj !is VirtualRecentlyPlayedItem) false else this.recentlyPlayedList.size == obj.recentlyPlayedList.size && this.recentlyPlayedList == obj.recentlyPlayedList && this.isLoading == obj.isLoading
        override fun equalsItem(obj: RecyclerItemDiff) = obj is VirtualRecentlyPlayedItem
    }

    data class VirtualRecommendedItem(val recommendedList: List<VirtualRecommendedModel>, val isLoading: Boolean) : VirtualsLobbyListItem(VirtualsLobbyWidgetType.RECOMMENDED.number, "${VirtualsLobbyWidgetType.RECOMMENDED.number}_-1") {
        /**
         * Content compares only the list, with the size check first as an early exit.
         */
        override fun equalsContent(obj: RecyclerItemDiff) = if (obj !is VirtualRecommendedItem) false else this.recommendedList.size == obj.recommendedList.size && this.recommendedList == obj.recommendedList
        override fun equalsItem(obj: RecyclerItemDiff) = obj is VirtualRecommendedItem
    }

    /**
     * widgetId embeds categoryId, so widget number N with category 7 gives "N_7" and each category
     * gets its own key, unlike the -1 widgets.
     */
    data class VirtualGamesItem(val categoryId: Int, val categoryName: String, val slug: String, val gamesList: List<VirtualGameListItem.VirtualGameItem>, val isLoading: Boolean) : VirtualsLobbyListItem(VirtualsLobbyWidgetType.VIRTUAL_GAMES.number, "${VirtualsLobbyWidgetType.VIRTUAL_GAMES.number}_$categoryId") {
        override fun equalsContent(obj: RecyclerItemDiff) = if (obj !is VirtualGamesItem) false else this.gamesList.size == obj.gamesList.size && this.gamesList == obj.gamesList && this.categoryName == obj.categoryName && this.slug == obj.slug && this.isLoading == obj.isLoading
        /**
         * Each category is its own row, matched by categoryId, and content compares gamesList,
         * name, slug and loading, so a change in any of them is redrawn.
         */
        override fun equalsItem(obj: RecyclerItemDiff) = obj is VirtualGamesItem && this.categoryId == obj.categoryId

        // hashCode and toString use the order gamesList, isLoading, categoryId, categoryName, slug
        override fun hashCode(): Int {
            // Folds each field in with the 31 multiplier, wrapping silently on Int overflow. For
            // example, an empty gamesList hashes to 1, isLoading false gives 31*1+1237=1268, and
            // categoryId 5 gives 31*1268+5=39313 before the name and slug are folded in.
            var result = gamesList.hashCode()
            result = 31 * result + isLoading.hashCode()
            result = 31 * result + categoryId
            result = 31 * result + categoryName.hashCode()
            return 31 * result + slug.hashCode()
        }

        override fun toString() = "VirtualGamesItem(gamesList=$gamesList, isLoading=$isLoading, categoryId=$categoryId, categoryName=$categoryName, slug=$slug)"
    }
}
