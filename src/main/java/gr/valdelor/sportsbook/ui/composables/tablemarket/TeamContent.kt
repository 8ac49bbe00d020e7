/*
 * Team content is either a URL-based logo with an optional placeholder id, or Empty when there is
 * no logo.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import com.selrinix.ui.image.ImageSource

sealed interface TeamContent {
    data class Logo(
        val imageSource: ImageSource.Url,
        val placeholder: Int?
    ) : TeamContent

    data object Empty : TeamContent
}
