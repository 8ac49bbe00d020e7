package common.views

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.camera.lifecycle.c
import casino.enums.GamePageMainAction
import com.betano.sportsbook.R
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipUiModel
import com.raltefen.kds.view.components.tooltipXmlComponent.TooltipAutoDisplay
import common.interfaces.PreferenceStore
import gr.valdelor.sportsbook.databinding.FavouriteStarItemBinding

/**
 * Keeps the bottom bar's tab and favourite action lists, their views and the tooltip state; the
 * views themselves are filled in by other callers.
 */
class GamePageBottomNavBar(
    val sharedPrefs: PreferenceStore,
    val tabsContainerLayout: LinearLayout,
    val onTabClick: c
) {
    /**
     * Lazy so no inflater is made until something first asks for one.
     */
    val inflater: LayoutInflater by lazy {
        LayoutInflater.from(tabsContainerLayout.context)
    }

    val tabActions = ArrayList<GamePageMainAction>()
    val favouriteActions = ArrayList<GamePageMainAction>()

    /**
     * Tracks [GamePageMainAction] instances with their views
     */
    val actionViews = LinkedHashMap<GamePageMainAction, View>()

    /**
     * Updates the favourite star from [GamePageMainAction.Favourite].
     *
     * This method looks up the view of the [GamePageMainAction.Favourite] instance, binds it and
     * then sets its favourite star to the favourite/non favourite state.
     *
     * @param isFavourite The new favorite state to be set.
     */
    fun setFavourite(isFavourite: Boolean) {
        // Only the first Favourite key is used; with none, or with no view for it, nothing changes
        // at all.
        val favouriteAction = actionViews.keys.filterIsInstance<GamePageMainAction.Favourite>().firstOrNull()

        if (favouriteAction != null) {
            val favouriteView = actionViews[favouriteAction]
            if (favouriteView != null) {
                // The model flag is set before binding, so it changes even when binding the view
                // fails.
                favouriteAction.favourite = isFavourite

                // Attempt to bind the view; the star update is skipped if binding fails
                val favouriteStarItemBinding = try {
                    // bind throws if the view lacks the expected child, so a mismatched layout
                    // leaves the star untouched rather than crashing.
                    FavouriteStarItemBinding.bind(favouriteView)
                } catch (e: Exception) {
                    null
                }

                val favouriteStar = favouriteStarItemBinding?.favouriteStar

                // Update the favourite star state based on isFavourite
                favouriteStar?.takeIf { it.isFavourite != isFavourite }?.let {
                    if (isFavourite) it.setToFavouriteState(
                        false
                    ) else it.setToNonFavouriteState(
                        false
                    )
                }

                // Update all favouriteActions to reflect the new state
                favouriteActions.filterIsInstance<GamePageMainAction.Favourite>().forEach {
                    it.favourite = isFavourite
                }
            }
        }
    }

    /**
     * Enum class to represent tooltip data with keys and text resources.
     */
    enum class TooltipData(val key: String, @StringRes val stringResource: Int) {
        FOR_YOU("game_play_page_tooltip_games_for_you", R.string.casino_game_page___for_you_tooltip),
        MORE("game_play_page_tooltip_more", R.string.casino_game_page___more_options_tooltip),
        BETANO_JACKPOTS_NOT_OPTED_IN("game_play_page_tooltip_betano_jackpots_not_opted_in", R.string.casino_game_page___betano_jackpots_not_opted_in_tooltip),
        BETANO_JACKPOTS_OPTED_IN("game_play_page_tooltip_betano_jackpots_opted_in", R.string.casino_game_page___betano_jackpots_opted_in_tooltip)
    }

    /**
     * Creates a tooltip for the tab with the given data.
     *
     * @param anchorView The view to anchor the tooltip to.
     * @param tooltipData The data containing the key and string resource for the tooltip.
     * @return The created tooltip.
     */
    fun createTooltip(anchorView: View, tooltipData: TooltipData): TooltipAutoDisplay {
        return TooltipAutoDisplay(
            anchorView,
            KdsTooltipUiModel(
                text = tabsContainerLayout.context.getString(tooltipData.stringResource),
                orientation = KdsTooltipOrientation.Top
            ),
            shouldShow = { !sharedPrefs.contains(tooltipData.key) },
            onClose = { sharedPrefs.set(tooltipData.key, true) },
            tooltipEnabled = true,
        )
    }

    /**
     * Holds a reference to the currently displayed tooltip for the bottom navigation bar.
     */
    var currentTooltip: TooltipAutoDisplay? = null
}
