/*
 * Links each league variation string to a light-theme drawable and a dark-theme drawable.
 * UNDEFINED falls back to the generic sport icon.
 */
package common.enums

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

@Suppress("unused")
enum class EntryPointLeagueType(
    val variation: String,
    @DrawableRes val lightThemeDrawable: Int,
    @DrawableRes val darkThemeDrawable: Int
) {
    WORLD_CUP_2026_SPONSORED("fifaWorldCup2026Sponsored", R.drawable.ic_wc2026_official_light, R.drawable.ic_wc2026_official_dark),
    WORLD_CUP_2026("fifaWorldCup2026", R.drawable.ic_wc2026_unofficial_light, R.drawable.ic_wc2026_unofficial_dark),
    BRAZIL_A("brasileiraoSerieA", R.drawable.brasileirao_seriea, R.drawable.brasileirao_seriea_light),
    FIFA_WC("fifaClubWC", R.drawable.fifa_wc, R.drawable.fifa_wc_light),
    FIFA_WC_OFFICIAL("officialFifaClubWC", R.drawable.fifa_wc_official_light, R.drawable.fifa_wc_official),
    UNDEFINED("undefined", R.drawable.sport_generic_sport, R.drawable.sport_generic_sport_light);

    /**
     * Picks the drawable for the current theme. For example, UNDEFINED with isDarkTheme true
     * returns sport_generic_sport_light.
     */
    fun getDrawableRes(isDarkTheme: Boolean) = if (isDarkTheme) darkThemeDrawable else lightThemeDrawable

    companion object {
        /**
         * Built once on first use. It keys each entry by its variation string, so an unknown
         * string returns null rather than UNDEFINED.
         */
        val map by lazy {
            entries.associateBy(EntryPointLeagueType::variation)
        }
    }
}
