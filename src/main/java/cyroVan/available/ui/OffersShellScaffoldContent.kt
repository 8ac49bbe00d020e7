/*
 * Supplies the offers shell's header as a composable function object that takes the box scope and
 * a scroll-offset provider. On each invocation it builds a CommonHeader from the state. The header
 * always has a close icon and its title comes from the banner, while the back icon appears only
 * when requested. Back clicks send NavigateBack and close clicks send Dismiss through onEvent.
 */
package cyroVan.available.ui

import androidx.compose.foundation.layout.BoxScope as o
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle
import com.selrinix.ui.header.HeaderBackground
import androidx.compose.ui.Alignment

internal class OffersShellScaffoldContent(
    private val state: AvailableOfferState,
    private val onEvent: (AvailableCyroVanAction) -> Unit,
    private val showBackButton: Boolean,
) : @Composable (o, () -> Float) -> Unit {
    @Composable
    override fun invoke(
        scope: o,
        scrollOffset: () -> Float,
    ) = CommonHeader(
        state =
            CommonHeaderState(
                leadingAction =
                    CommonHeaderAction(R.drawable.ic_back_new, false)
                        .takeIf { showBackButton },
                trailingAction =
                    CommonHeaderAction(R.drawable.ic_close, false),
                title =
                    CommonHeaderTitle(text = state.uiModel.banner.title),
                background =
                    HeaderBackground.VerticalGradient(
                        topColor = CommonHeaderColor(),
                        bottomColor = CommonHeaderColor(),
                    ),
            ),
        modifier =
            scope.run { Modifier.align(Alignment.TopCenter) },
        scrollOffset = scrollOffset,
        onLeadingClick =
            remember(onEvent) {
                { onEvent(AvailableCyroVanAction.NavigateBack.INSTANCE) }
            },
        onTrailingClick =
            remember(onEvent) {
                { onEvent(AvailableCyroVanAction.Dismiss.INSTANCE) }
            },
    )
}
