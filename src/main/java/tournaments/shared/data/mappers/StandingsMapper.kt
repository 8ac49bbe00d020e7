/*
 * Maps each how-to-play page, in page order, to one item in the info model, and the page's
 * subTitle becomes the item description.
 */
package tournaments.shared.data.mappers

import com.selrinix.network.base.Converter2
import tournaments.shared.data.models.HowToPlayDto2
import tournaments.shared.domain.models.TournamentsHowToPlayInfo
import tournaments.shared.domain.models.TournamentsHowToPlayItem

class StandingsMapper: Converter2<HowToPlayDto2, TournamentsHowToPlayInfo> {
    override fun convert(data: HowToPlayDto2): TournamentsHowToPlayInfo = map(data)

    companion object {
        fun map(data: HowToPlayDto2) = TournamentsHowToPlayInfo(
            items = data.pages.mapTo(ArrayList()) {
                TournamentsHowToPlayItem(
                    title = it.title,
                    description = it.subTitle,
                    imageUrl = it.imageUrl
                )
            }
        )
    }
}
