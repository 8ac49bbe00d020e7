package common.helpers.deeplinks.adapters

import gr.valdelor.sportsbook.interfaces.SportsbookApi

/**
 * Holder for network service API controller.
 *
 * @property networkServiceController API controller
 */
class NetworkServiceHolder(
    val networkServiceController: SportsbookApi
)
