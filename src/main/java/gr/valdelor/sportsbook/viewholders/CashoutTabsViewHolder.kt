/*
 * Hosts the coupon cashout tabs composable in a ComposeView, driven by a mutable state holding the
 * tab model.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.camera.camera2.internal.d0
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.models.CashoutTabsUiModel

class CashoutTabsViewHolder(
    composeView: ComposeView,
    val palette: ColorPalette,
    val callback: d0?,
) :
    ViewHolder(composeView) {

    /**
     * Starts at (0, 0); assigning a new model recomposes the tabs.
     */
    val cashoutState = mutableStateOf(CashoutTabsUiModel(0, 0))

    init {
        // The composition is torn down when detached or pooled and rebuilt on reuse.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        composeView.setContent {
            // Each isActive change goes to the callback only when one was given.
            CouponCashoutTabs(palette = palette, cashoutTabsUiModel = cashoutState.value) { isActive ->
                callback?.run(isActive)
            }
        }
    }
}
