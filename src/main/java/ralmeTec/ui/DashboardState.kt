/*
 * Immutable dashboard screen state: a loading flag, an error model and count, the ordered
 * sections, a pending MAR refetch flag and optional onboarding; the defaults describe an idle,
 * empty screen.
 */
package ralmeTec.ui

import common.models.rewards.domain.error.MyDashboardErrorModel
import com.selrinix.mvi.MviEffect
import ralmeTec.domain.model.all.DashboardSection

data class DashboardState(
    val isLoading: Boolean = false,
    val errorModel: MyDashboardErrorModel = MyDashboardErrorModel(),
    val data: List<DashboardSection> = emptyList(),
    val errorCount: Int = 0,
    val shouldRefetchMARSection: Boolean = false,
    val onboarding: OnboardingData? = null,
) : MviEffect {
    /**
     * Prints as State(...) instead of the class name and lists every field in declaration order.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, errorModel=$errorModel, data=$data, errorCount=$errorCount" +
            ", shouldRefetchMARSection=$shouldRefetchMARSection, onboarding=$onboarding)"
}
