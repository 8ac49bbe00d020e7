package common.services.responsible_gaming.age_warning

import common.helpers.TerritoryManager
import common.services.responsible_gaming.age_warning.model.AgeWarningConfiguration

class AgeWarningLocalization(
    private val localConfiguration: TerritoryManager
) {

    /**
     * Dismissed carries no data; Shown holds the configuration the dialog renders with.
     */
    sealed class DialogState {
        object Dismissed: DialogState()

        class Shown(
            val configuration: AgeWarningConfiguration
        ): DialogState()
    }
}
