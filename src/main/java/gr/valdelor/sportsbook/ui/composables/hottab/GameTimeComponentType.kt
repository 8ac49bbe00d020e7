package gr.valdelor.sportsbook.ui.composables.hottab

import androidx.annotation.StringRes
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant

/**
 * Title variant for the hot-tab game time section. Only the title is required; subtitle and icon
 * stay null, and the icon test tag is empty because no drawable is set.
 */
enum class GameTimeComponentType(
    val typeId: Int,
    @StringRes override val titleRes: Int,
    @StringRes override val subtitleRes: Int? = null,
    override val drawableRes: Int? = null,
    override val titleTestTag: String,
    override val subtitleTestTag: String? = null,
    override val drawableTestTag: String,
    override val viewMoreTestTag: String?,
    @StringRes override val overrideSubtitleRes: Int? = null,
) : ComponentTitleVariant {
    /**
     * Title and view-more each have their own test tag, so each can be looked up on its own.
     */
    GAME_TIME(
        typeId = 12,
        titleRes = R.string.game_time_text,
        titleTestTag = "hot-tab-game-time-title",
        drawableTestTag = "",
        viewMoreTestTag = "hot-tab-game-time-view-more",
    )
}
