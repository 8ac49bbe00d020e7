/*
 * Builds the statistics model for a team or player detail screen from a statistics DTO and
 * optional team assets, on the default dispatcher. Header text is copied, while the jersey and
 * colour images come from toJersey and toJerseyColors, which subclasses override per sport. The
 * base versions return images holding only the placeholder from getDefaultJerseyIcon or
 * getDefaultFlagIcon, both -1 here. Statistics groups, their items and item values are mapped in
 * order, with icon and type IDs resolved through lookup tables.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsGroup
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsGroupItem
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsHeader
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsIcon
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsInformation
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValueType
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValues
import kotlinx.coroutines.withContext

open class TeamAssetsMapper(private val dispatcherProvider: DispatcherProvider) {

    open fun toJersey(teamAssets: TeamAssets?, number: String?, sportId: String): DetailedInfoImage3D =
        DetailedInfoImage3D(placeHolder = getDefaultJerseyIcon())

    open fun getDefaultJerseyIcon(): Int = -1

    open fun toJerseyColors(teamAssets: TeamAssets?): DetailedInfoImage =
        DetailedInfoImage(placeHolderColorResource = getDefaultFlagIcon())

    open fun getDefaultFlagIcon(): Int = -1

    /**
     * As a member extension it must be called with the mapper in scope; calling toJersey and
     * toJerseyColors from here lets subclass overrides pick the header images.
     */
    suspend fun TeamPlayerStatisticsDto.toDetailedInfoStatistics(teamAssetsDto: TeamAssets?, sportId: String) = withContext(dispatcherProvider.defaultDispatcher) {
        with(this@toDetailedInfoStatistics) {
            // A null header gives null title, subtitle, extra info and number and an empty
            // information list; the images are still built from the assets.
            val detailHeaderInfoModel = DetailedInfoStatisticsHeader(
                header?.title,
                header?.subtitle,
                header?.additionalInfo,
                toJersey(teamAssetsDto, header?.number, sportId),
                toJerseyColors(teamAssetsDto),
                header?.information?.map {
                    DetailedInfoStatisticsInformation(
                        it.title,
                        it.description,
                    )
                } ?: emptyList(),
            )

            val detailedInfoStatistics = DetailedInfoStatistics(
                detailHeaderInfoModel,
                ArrayList(statisticsGroups.map { group ->
                    DetailedInfoStatisticsGroup(
                        group.title,
                        ArrayList(group.items.map { item ->
                            val showQuestionMark = !item.information.isNullOrBlank()
                            // showQuestionMark is per item: when information is non-blank every
                            // value of that item gets the STAT_INFO icon, otherwise none does, so
                            // whitespace-only information such as " " shows no marker.
                            DetailedInfoStatisticsGroupItem(
                                item.title,
                                item.information,
                                item.values.map { itemValue ->
                                    StatisticsGroupItemValues(
                                        itemValue.value,
                                        DetailedInfoStatisticsIcon.idsToIcons[itemValue.icon],
                                        DetailedInfoStatisticsIcon.STAT_INFO.icon.takeIf { showQuestionMark },
                                        StatisticsGroupItemValueType.idsToTypes[itemValue.type],
                                    )
                                },
                            )
                        }),
                    )
                }),
            )


            // withContext returns this model as the function's result.
            detailedInfoStatistics
        }
    }
}
