package common.controllers.bonus

import com.selrinix.android_utils.resources.StringResources

/**
 * Holds what the bonus request lambdas read: a client made fresh by serviceControllerFactory for
 * each request, and the strings for the generic error message. Also named BonusRepositoryImpl by
 * the lambdas of another version (same endpoints).
 */
class BonusController(
    val serviceControllerFactory: ControllerProvider,
    val resourceProvider: StringResources,
)
