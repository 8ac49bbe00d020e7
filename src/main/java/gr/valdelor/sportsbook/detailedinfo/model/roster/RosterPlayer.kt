/*
 * Describes one roster entry: id, position, name, path url and a 3D image.
 */
package gr.valdelor.sportsbook.detailedinfo.model.roster

import com.selrinix.sportsbook.jersey.DetailedInfoImage3D

data class RosterPlayer(
    val id: String,
    val position: String,
    val name: String,
    val pathUrl: String,
    val image: DetailedInfoImage3D,
)
