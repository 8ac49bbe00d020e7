/*
 * Defines the regulatory logo state: NoLogos, or Logos holding a list of RegulatoryLogo entries,
 * for a use case built on local configuration.
 */
package common.services.responsible_gaming.top_banner.use_case

import common.helpers.LocalConfiguration
import common.services.responsible_gaming.top_banner.model.RegulatoryLogo

class LogosUseCase(
    private val localConfiguration: LocalConfiguration
) {
    sealed class LogosState {
        object NoLogos : LogosState()
        class Logos(val logos: List<RegulatoryLogo>) : LogosState()
    }
}
