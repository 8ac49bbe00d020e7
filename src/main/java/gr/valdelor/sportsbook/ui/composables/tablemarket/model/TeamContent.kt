/*
 * Models a row's team visual as a flat jersey image, a 3D jersey image, or nothing, and reports
 * whether a team logo exists.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket.model

import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D

sealed interface TeamContent {
    /**
     * NoTeamContent keeps this default, so it always reports false.
     */
    fun hasImage(): Boolean = false

    data class PlayerJersey(val image: DetailedInfoImage) : TeamContent {
        /**
         * True only when the image has a non-null team logo.
         */
        override fun hasImage(): Boolean = image.teamLogo != null
    }

    data class PlayerJersey3D(val image: DetailedInfoImage3D) : TeamContent {
        override fun hasImage(): Boolean = image.teamLogo != null
    }

    /**
     * A plain class, so two instances are never equal to each other.
     */
    class NoTeamContent : TeamContent
}
