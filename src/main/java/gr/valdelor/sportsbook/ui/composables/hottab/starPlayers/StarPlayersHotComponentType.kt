/*
 * Describes the star-players title on the hot tab as a ComponentTitleVariant. The companion's
 * EnumValueLookup, built over entries and keyed on typeId, lets code find the variant by its
 * numeric type id.
 */
package gr.valdelor.sportsbook.ui.composables.hottab.starPlayers

import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumValueLookup
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant

internal enum class StarPlayersHotComponentType(
    val typeId: Int,
    override val titleRes: Int,
    override val subtitleRes: Int? = null,
    override val drawableRes: Int,
    override val titleTestTag: String,
    override val subtitleTestTag: String? = null,
    override val drawableTestTag: String,
    override val viewMoreTestTag: String?,
    override val overrideSubtitleRes: Int? = null
) : ComponentTitleVariant {
    /**
     * This is the only entry, with id 5. It leaves the subtitle, subtitle test tag and override
     * subtitle at their null defaults, so only title, icon and view-more tags are set.
     */
    STAR_PLAYERS_HOT(
        typeId = 5,
        titleRes = R.string.star_players_title,
        drawableRes = R.drawable.ic_star_unselected,
        titleTestTag = "star_players_hot_tab_title",
        drawableTestTag = "star_players_hot_tab_icon",
        viewMoreTestTag = "star_players_hot_tab_view_more"
    );

    companion object : EnumValueLookup<Int, StarPlayersHotComponentType>(
        entries,
        StarPlayersHotComponentType::typeId
    )
}
