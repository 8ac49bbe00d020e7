/*
 * Turns a StatDto into a PitchState by branching on its numeric provider code, and falls back to
 * NoPitch whenever required inputs are missing. The screen context, base URL, local configuration
 * and HTML rendering all come from WebViewPitchHelper. Some providers get a direct or built URL
 * sized to the screen width in dp. Provider 4 instead gets HTML rendered from the DTO, in two
 * momentum variants. Separately, buildPitchHtml picks a light or dark palette from a view's theme
 * and substitutes it, along with optional virtualised flags, into placeholder tokens of an HTML
 * template.
 */
package gr.valdelor.sportsbook.live.event.pitches

import android.view.View
import renlaFen.presentation.fragment.ObrariaThemeColorsResolver
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.getScreenSize
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.network.model.PitchVersion
import com.selrinix.sportsbook.network.model.StatDto
import common.enums.getColorFromView

class PitchStateMapper(
    private val webViewPitchHelper: WebViewPitchHelper,
    obrariaThemeColorsResolver: ObrariaThemeColorsResolver
) {

    /**
     * Maps a [StatDto] to the [PitchState] of its pitch provider.
     */
    fun resolvePitch(
        dto: StatDto,
        eventId: String?,
        sportId: String?
    ): PitchState {
        // A missing provider yields NoPitch, which makes the non-null assertion in the when
        // subject hold.
        if (dto.provider == null) return PitchState.NoPitch
        // A null sportId becomes an empty string, so it can never equal "FOOT" below.
        val sport = sportId.orEmpty()
        return when (dto.provider!!) {
            // The width is in dp, not pixels: for example, 1080 px at density 2.625 gives 411.4,
            // truncated to 411.
            1, 3, 5, 8 -> {
                // Screen width in dp
                val screenWidth = (webViewPitchHelper.context.getScreenSize().x /
                    webViewPitchHelper.context.resources.displayMetrics.density).toInt()
                val src = dto.url
                if (src.isNullOrEmpty()) {
                    PitchState.NoPitch
                } else {
                    // A "{WIDTH}" token in the URL is replaced with the dp width, so
                    // "...?w={WIDTH}" becomes "...?w=411". A URL without the token is used
                    // unchanged.
                    val finalUrl = if (src.contains("{WIDTH}")) src.replace("{WIDTH}", "$screenWidth") else src
                    PitchState.Show(PitchData.WebViewPitch(url = finalUrl, isScrollable = true))
                }
            }

            4 -> {
                // This rejects only when both ids are present and empty: with matchId null and
                // stageId "", the first comparison is false and the code goes on.
                if (dto.matchId?.isEmpty() == true && dto.stageId?.isEmpty() == true) {
                    PitchState.NoPitch
                } else if (dto.cssUrl.isNullOrEmpty() || dto.widgetUrl.isNullOrEmpty() || dto.bgIconUrl.isNullOrEmpty()) {
                    PitchState.NoPitch
                } else {
                    // If the helper cannot render the template, the elvis operator returns NoPitch
                    // from the whole function.
                    val htmlPitch = webViewPitchHelper.renderPitchHtml(dto, sportId.orEmpty())
                        ?: return PitchState.NoPitch

                    // The main variant turns the momentum view to "compact" only for the "FOOT"
                    // sport, and to "disable" for every other sport.
                    val dataPitch = htmlPitch.replace(
                        "__momentum__",
                        if (sport == "FOOT") "compact" else "disable"
                    )

                    // The compact variant always disables momentum, whatever the sport.
                    val momentumPitch = htmlPitch.replace("__momentum__", "disable")

                    PitchState.Show(
                        PitchData.WebViewWithDataPitch(
                            url = dto.widgetUrl.orEmpty(),
                            data = dataPitch,
                            dataCompact = momentumPitch,
                            supportedVersion = dto.supportedVersion
                        )
                    )
                }
            }

            6 -> {
                // Screen width in dp
                val screenWidth = (webViewPitchHelper.context.getScreenSize().x /
                    webViewPitchHelper.context.resources.displayMetrics.density).toInt()
                // A missing matchId is sent as the literal text "null". The URL always carries
                // mini=true and the dp width.
                val url = ServiceUrlBuilder.buildSportsBookUrl(
                    webViewPitchHelper.baseUrlResolver.getBaseUrl(),
                    "v3/api/live/getperformstatplayer",
                    listOf(
                        QueryParameter("id", dto.matchId ?: "null"),
                        QueryParameter("sportId", sport),
                        QueryParameter("width", screenWidth.toString()),
                        QueryParameter("mini", "true")
                    )
                )

                // An empty built URL means no pitch.
                if (url.isEmpty()) {
                    PitchState.NoPitch
                } else {
                    // Only pitches whose version matches V1 are scrollable.
                    val isV1Version = dto.version == PitchVersion.V1.value
                    PitchState.Show(PitchData.WebViewPitch(url = url, isScrollable = isV1Version))
                }
            }

            7 -> {
                // The event id, not the DTO's matchId, is sent as matchId, and it becomes an empty
                // string when null.
                val applicableEventId = eventId.orEmpty()
                // A missing or empty language falls back to "en", while a missing theme is sent as
                // an empty string.
                val language = webViewPitchHelper.localConfiguration.getConfiguration()
                    ?.inHouseVisualizationsConfig?.language
                    .let { if (it.isNullOrEmpty()) "en" else it }
                val theme = webViewPitchHelper.localConfiguration.getConfiguration()
                    ?.inHouseVisualizationsConfig?.theme.orEmpty()
                val url = ServiceUrlBuilder.buildSportsBookUrl(
                    webViewPitchHelper.baseUrlResolver.getBaseUrl(),
                    "gwapi/sbpitches/webview",
                    listOf(
                        QueryParameter("matchId", applicableEventId),
                        QueryParameter("lang", language),
                        QueryParameter("theme", theme),
                        QueryParameter("component", "pitch")
                    )
                )
                // Unlike the other branches, this one shows its URL without checking whether it is
                // empty.
                PitchState.Show(PitchData.WebViewPitch(url = url, isScrollable = false))
            }

            else -> PitchState.NoPitch
        }
    }

    /**
     * Resolves the Obraria theme colors from [themedView] and fills them into the HTML template.
     */
    fun buildPitchHtml(
        originalHtmlFile: String,
        enableVirtualised: Boolean,
        enableVirtualisedType: String?,
        themedView: View
    ): String {
        // The container background decides the palette: a light background selects the light
        // colors below.
        val backgroundColor = getColorFromView(R.attr.bgContainerLowestDefault, themedView)
        val isLightTheme = MaterialColors.isColorLight(backgroundColor)

        val srColors = if (isLightTheme) {
            // In the light palette, primary and tabActive use the same gray emphasis color.
            ObrariaThemeColors(
                primary = ObrariaThemeColorsResolver.formatHexColor(MaterialColors.getColor(themedView, R.attr.fgGrayEmphasis)),
                tabActive = ObrariaThemeColorsResolver.formatHexColor(MaterialColors.getColor(themedView, R.attr.fgGrayEmphasis)),
                background = ObrariaThemeColorsResolver.formatHexColor(backgroundColor),
                text = ObrariaThemeColorsResolver.formatHexColor(MaterialColors.getColor(themedView, R.attr.textGrayEmphasis)),
                surface = ObrariaThemeColorsResolver.formatHexColor(MaterialColors.getColor(themedView, R.attr.bgContainerLowDefault)),
                surface2 = ObrariaThemeColorsResolver.formatHexColor(MaterialColors.getColor(themedView, R.attr.bgContainerMediumDefault))
            )
        } else {
            // In the dark palette, both surface colors are absolute black.
            ObrariaThemeColors(
                primary = ObrariaThemeColorsResolver.formatHexColor(MaterialColors.getColor(themedView, R.attr.bgGrayStrongActive)),
                tabActive = ObrariaThemeColorsResolver.formatHexColor(MaterialColors.getColor(themedView, R.attr.textAbsoluteWhite)),
                background = ObrariaThemeColorsResolver.formatHexColor(backgroundColor),
                text = ObrariaThemeColorsResolver.formatHexColor(MaterialColors.getColor(themedView, R.attr.textGrayEmphasis)),
                surface = ObrariaThemeColorsResolver.formatHexColor(MaterialColors.getColor(themedView, R.attr.bgAbsoluteBlack)),
                surface2 = ObrariaThemeColorsResolver.formatHexColor(MaterialColors.getColor(themedView, R.attr.bgAbsoluteBlack))
            )
        }

        // Each placeholder is replaced at every place it appears, and any token not listed here
        // stays in the HTML unchanged.
        var result = originalHtmlFile
            .replace("__mmaPrimary__", srColors.primary)
            .replace("__mmaTabActive__", srColors.tabActive)
            .replace("__mmaBackground__", srColors.background)
            .replace("__mmaText__", srColors.text)
            .replace("__mmaSurface2__", srColors.surface2)
            .replace("__mmaSurface__", srColors.surface)

        // The virtualised tokens are filled only when the feature is on and a type is given;
        // otherwise they stay in the template as they are.
        if (enableVirtualised && !enableVirtualisedType.isNullOrEmpty()) {
            // The two flags are always opposites: "virtualized" gives true and false, and any
            // other non-empty type gives false and true.
            val shouldShowVirtualised = enableVirtualisedType == "virtualized"
            val lightTheme = enableVirtualisedType != "virtualized"

            result = result.replace("__enableVirtualised__", shouldShowVirtualised.toString())
                .replace("__enableVirtualisedLight__", lightTheme.toString())
        }

        return result
    }
}
