/*
 * Holds a statistics header whose texts and two images may each be null, while the label–value
 * information list must always be given.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D

data class DetailedInfoStatisticsHeader(
    val title: String?,
    val subtitle: String?,
    val additionalInfo: String?,
    val primaryImage: DetailedInfoImage3D?,
    val secondaryImage: DetailedInfoImage?,
    val information: List<DetailedInfoStatisticsInformation>
)
