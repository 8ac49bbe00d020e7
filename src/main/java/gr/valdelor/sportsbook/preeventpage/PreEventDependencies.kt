/*
 * Groups what the pre-event page needs into one object: a colour palette, the session and
 * self-exclusion services, a user helper, two feature-flag use cases, a toast manager, a URL click
 * callback and an article action dispatcher. Other code, such as the footer content, reads them
 * from its read-only properties.
 */
package gr.valdelor.sportsbook.preeventpage

import com.raltefen.kds.ColorPalette
import com.selrinix.android_utils.toast.ToastManager as ToastDisplayer
import com.selrinix.android_utils.toast.ToastManager
import common.helpers.SbCasinoUserHelper
import common.services.responsible_gaming.lugas_germany.service.LugasSessionService
import common.services.responsible_gaming.lugas_germany.use_case.GetPlayerStatusInfoUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher

class PreEventDependencies(
    val palette: ColorPalette,
    val activeSessionService: LugasSessionService,
    val selfExclusionService: ResponsibleGamingSelfExclusionService,
    val userHelper: SbCasinoUserHelper,
    val selfExclusionFeatureFlag: SelfExclusionFeatureFlagUseCase,
    val activeSessionFeatureFlag: GetPlayerStatusInfoUseCase,
    toastDisplayer: ToastDisplayer,
    val onItemClick: ((url: String) -> Unit),
    val onArticleAction: ActionDispatcher
) {
    /**
     * ToastDisplayer is only an import alias of ToastManager, so this property holds the
     * constructor argument unchanged, typed under the original name.
     */
    val toastDisplayer: ToastManager = toastDisplayer
}
