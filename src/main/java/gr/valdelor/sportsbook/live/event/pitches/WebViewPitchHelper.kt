/*
 * Builds the HTML for a pitch widget shown in a WebView by reading a template from the app assets
 * and replacing its placeholder tokens with values from a StatDto. The stat type code picks the
 * variant. A stage stat fills the stage id and a compact scoreboard instead of the match id. A
 * football pitch fills the banner, background image and colour, and sets the four pitch-effect
 * flags to true. An MMA stat adds a widget class and, when the entity id fits, an entity id
 * attribute. A template that can't be read, or that is empty, gives null.
 */
package gr.valdelor.sportsbook.live.event.pitches

import android.content.Context
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.network.model.StatDto
import com.selrinix.territories.baseurl.BaseUrlStore
import common.helpers.LocalConfiguration
import java.io.IOException
import java.util.Locale

class WebViewPitchHelper(
    val context: Context,
    val localConfiguration: LocalConfiguration,
    val baseUrlResolver: BaseUrlStore,
    urlHelper: ServiceUrlBuilder,
) {

    /**
     * Builds the HTML rendered inside the WebView.
     * Returns null if the template asset could not be read or is empty.
     *
     * Parameters:
     * @param pitchDto contains the configuration data for the pitch widget
     * @param pitchStatType the stat type code that selects the pitch variant
     */
    fun renderPitchHtml(pitchDto: StatDto, pitchStatType: String): String? {
        // Reads the whole asset as text, and `use` closes the reader even when reading fails; an
        // IOException is logged to the console and becomes null.
        val rawTemplate =
            try {
                context.assets.open("lmt3.html").bufferedReader()
                    .use { it.readText() }
            } catch (e: IOException) {
                Logger3.logException(TAG, e, LoggerType.CONSOLE)
                null
            }
        // A failed read and an empty asset both stop here, before any replacement is attempted.
        if (rawTemplate.isNullOrEmpty()) return null

        // These are exact, case-sensitive matches, so at most one flag is true. Any other code,
        // such as "BASK", leaves all three false: the match id is used, the scoreboard is
        // "disable", no football images are set, the flags read "false" and there is no MMA class.
        val isStageStat = pitchStatType == PITCH_STAT_TYPE_FRM1
        val isFootballPitch = pitchStatType == FOOTBALL_PITCH_TYPE_FOOT
        val isMmafStat = pitchStatType == PITCH_STAT_TYPE_MMAF

        // The attribute is built only for MMAF when the id matches the tournament pattern. For
        // example, "sr:tournament:123" gives data-sr-entity-id="sr:tournament:123", while
        // "sr:match:9", a null id or a non-MMAF type gives an empty string, which removes the
        // placeholder.
        val entityIdAttribute = pitchDto.entityId
            ?.takeIf { isMmafStat && TOURNAMENT_ID_PATTERN.matches(it) }
            ?.let { """data-sr-entity-id="$it"""" }
            .orEmpty()


        val widgetUrl = pitchDto.widgetUrl.orEmpty()

        // Each replace swaps every occurrence of its token, and a token missing from the template
        // is a no-op. The CSS step runs first, while the link tag still holds the raw CSS
        // placeholder it searches for.
        val html = rawTemplate
                .applyCssUrl(pitchDto.cssUrl)
                .replace(LANGUAGE_PLACEHOLDER, Locale.getDefault().language)
                .replace(INVERT_TEAMS_PLACEHOLDER, pitchDto.isReversed.toString())
                .replace(WIDGET_URL_PLACEHOLDER, widgetUrl)
                .replace(MATCH_ID_PLACEHOLDER, pitchDto.matchId.orEmpty().takeIf { !isStageStat }.orEmpty())
                .replace(STAGE_ID_PLACEHOLDER, pitchDto.stageId.orEmpty().takeIf { isStageStat }.orEmpty())
                .replace(SCOREBOARD_PLACEHOLDER, if (isStageStat) "compact" else "disable")
                .replace(BANNER_IMAGE_PLACEHOLDER, if (isFootballPitch) FOOTBALL_BANNER_IMAGE else "")
                .replace(PITCH_BACKGROUND_IMAGE_PLACEHOLDER, if (isFootballPitch) FOOTBALL_PITCH_BACKGROUND_IMAGE else "")
                .replace(PITCH_BACKGROUND_COLOR_PLACEHOLDER, if (isFootballPitch) FOOTBALL_PITCH_BACKGROUND_COLOR else "")
                .replace(DISABLE_PITCH_NOISE_PLACEHOLDER, isFootballPitch.toString())
                .replace(DISABLE_PITCH_STRIPES_PLACEHOLDER, isFootballPitch.toString())
                .replace(DISABLE_PITCH_OVERLAY_PLACEHOLDER, isFootballPitch.toString())
                .replace(DISABLE_PITCH_SPOTLIGHTS_PLACEHOLDER, isFootballPitch.toString())
                .replace(WIDGET_CLASS_PLACEHOLDER, if (isMmafStat) "obraria-widget--mma" else "")
                .replace(ENTITY_ID_ATTRIBUTE_PLACEHOLDER, entityIdAttribute)

        return html
    }

    /**
     * A non-empty URL replaces every CSS token. Otherwise only the exact link tag text, with these
     * quotes and spacing, is removed, and any other occurrence of the token stays in the HTML.
     */
    private fun String.applyCssUrl(cssUrl: String?): String =
        if (!cssUrl.isNullOrEmpty()) {
            replace(CSS_URL_PLACEHOLDER, cssUrl)
        } else {
            // Without a CSS URL the whole stylesheet link is removed
            replace("<link rel=\"stylesheet\" href=\"$CSS_URL_PLACEHOLDER\">", "")
        }

    companion object {
        private const val TAG = "WebViewPitchHelper"

        /**
         * The pattern is anchored at both ends, so only "sr:tournament:" followed by digits alone
         * matches; "sr:tournament:12a" does not.
         */
        private val TOURNAMENT_ID_PATTERN = Regex("^sr:tournament:\\d+$")

        private const val PITCH_STAT_TYPE_FRM1 = "FRM1"
        private const val FOOTBALL_PITCH_TYPE_FOOT = "FOOT"
        private const val PITCH_STAT_TYPE_MMAF = "MMAF"

        private const val CSS_URL_PLACEHOLDER = "__cssurl__"
        private const val LANGUAGE_PLACEHOLDER = "__language__"
        private const val INVERT_TEAMS_PLACEHOLDER = "__invertTeams__"
        private const val WIDGET_URL_PLACEHOLDER = "__widgeturl__"
        private const val MATCH_ID_PLACEHOLDER = "__matchid__"
        private const val STAGE_ID_PLACEHOLDER = "__stageid__"
        private const val SCOREBOARD_PLACEHOLDER = "__scoreboard__"
        private const val BANNER_IMAGE_PLACEHOLDER = "__bannerImage__"
        private const val PITCH_BACKGROUND_IMAGE_PLACEHOLDER = "__pitchBgImage__"
        private const val PITCH_BACKGROUND_COLOR_PLACEHOLDER = "__pitchBgColor__"
        private const val DISABLE_PITCH_NOISE_PLACEHOLDER = "__disablePitchNoise__"
        private const val DISABLE_PITCH_STRIPES_PLACEHOLDER = "__disablePitchStripes__"
        private const val DISABLE_PITCH_OVERLAY_PLACEHOLDER = "__disablePitchOverlay__"
        private const val DISABLE_PITCH_SPOTLIGHTS_PLACEHOLDER = "__disablePitchSpotlights__"
        private const val WIDGET_CLASS_PLACEHOLDER = "__widgetClass__"
        private const val ENTITY_ID_ATTRIBUTE_PLACEHOLDER = "__entityIdAttribute__"

        private const val FOOTBALL_BANNER_IMAGE = "file:///android_asset/bet_radar_banner.svg"
        private const val FOOTBALL_PITCH_BACKGROUND_IMAGE = "file:///android_asset/bet_radar_soccer_pitch.svg"
        private const val FOOTBALL_PITCH_BACKGROUND_COLOR = "#156930"
    }
}
