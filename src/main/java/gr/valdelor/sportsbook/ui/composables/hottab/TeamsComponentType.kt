/*
 * Describes the teams section of the hot tab as a title variant with its type id, title, icon and
 * test tags, and lets callers find the entry from a type id through the companion lookup.
 */
package gr.valdelor.sportsbook.ui.composables.hottab

import androidx.annotation.StringRes
import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumValueLookup
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant

/**
 * Unlike optional subtitles, the icon and its test tag must be given for every entry.
 */
enum class TeamsComponentType(
    val typeId: Int,
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int? = null,
    override val drawableRes: Int,
    override val titleTestTag: String,
    override val subtitleTestTag: String? = null,
    override val drawableTestTag: String,
    override val viewMoreTestTag: String?,
    @StringRes override val overrideSubtitleRes: Int? = null,
) : ComponentTitleVariant {
    /**
     * The companion lookup matches on typeId, so an id of 5 resolves to this entry.
     */
    TEAMS(
        typeId = 5,
        titleRes = R.string.teams_tab_teams_section,
        drawableRes = R.drawable.hot_tab_teams_icon,
        titleTestTag = "hot-tab-teams-title",
        drawableTestTag = "hot-tab-teams-icon",
        viewMoreTestTag = "hot-tab-teams-view-more",
    );

    // Looks up entries by their type id.
    companion object : EnumValueLookup<Int, TeamsComponentType>(entries, TeamsComponentType::typeId)
}
