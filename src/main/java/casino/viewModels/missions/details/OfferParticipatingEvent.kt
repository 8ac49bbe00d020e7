/*
 * Describes one event linked to an offer: display name, id, image, event type and the URL it
 * navigates to.
 */
package casino.viewModels.missions.details

import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText

data class OfferParticipatingEvent(
    val name: UiText,
    val eventId: String,
    val imageSource: ImageSource,
    val type: CasinoOfferEventType,
    val navigationUrl: String
) {

    /**
     * The no-argument constructor fills every field with an empty value and uses the GAME type,
     * giving a placeholder event.
     */
    constructor() : this(
        name = UiText.EmptyText.EMPTY,
        eventId = "",
        imageSource = ImageSource.Url(""),
        type = CasinoOfferEventType.GAME,
        navigationUrl = ""
    )
}
