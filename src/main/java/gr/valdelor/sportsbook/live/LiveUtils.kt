/*
 * Stateless helpers for building a jersey image from team colors and for picking an incident
 * index.
 */
package gr.valdelor.sportsbook.live

import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.JerseysHelper
import com.selrinix.ui.extensions.ColorParser.parseColor
import com.selrinix.utils.primitives.hasLength

/**
 * Helpers to resolve jersey info.
 */
object LiveUtils {


    fun resolveJersey(primaryColor: String, secondaryColor: String?, jerseysHelper: JerseysHelper): DetailedInfoImage? {
        // The primary color wins when it has length. The secondary color is only the fallback, and
        // with neither present the result is null.
        val colorHex = when {
            primaryColor.hasLength() -> primaryColor
            secondaryColor.hasLength() -> secondaryColor
            else -> return null
        }

        return DetailedInfoImage(
            color = parseColor(colorHex),
            jerseyResources = jerseysHelper
        )
    }

    /**
     * For example, index 3 with ["1", "-"] gives 3, while a null list or a list with no "-" gives
     * null.
     */
    fun selectIfDashPresent(
        index: Int,
        incidents: List<String?>?
    ): Int? {
        // Returns the index only if one of the strings is "-"
        return index.takeIf { incidents?.any { s -> s == "-" } == true }
    }
}
