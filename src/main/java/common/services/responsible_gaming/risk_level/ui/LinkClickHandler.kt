package common.services.responsible_gaming.risk_level.ui

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import common.services.responsible_gaming.risk_level.model.RgpaLink

/**
 * Forwards a click on a link annotation to [onClick] with the captured [link].
 */
class LinkClickHandler(
    private val onClick: (RgpaLink) -> Unit,
    private val link: RgpaLink,
) : LinkInteractionListener {
    /**
     * The clicked annotation is ignored; the callback always receives the link captured at
     * construction, so each link span needs its own handler.
     */
    override fun onClick(it: LinkAnnotation) {
        onClick.invoke(link)
    }
}
