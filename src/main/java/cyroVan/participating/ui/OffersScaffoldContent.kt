package cyroVan.participating.ui

import renlaFen.presentation.AiCardTertiaryAction
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import arena.presentation.screens.battle.DispatchAction
import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.HeaderBackground

// Header slot of the offers shell scaffold; the back icon is only shown when requested.
internal fun OffersScaffoldContent(
    onAction: Function1<*, *>,
    showBackButton: Boolean
): @Composable BoxScope.(scrollOffset: () -> Dp) -> Unit = { scrollOffset ->
    CommonHeader(
        CommonHeaderState(
            if (showBackButton) CommonHeaderAction(R.drawable.ic_back_new, false) else null,
            null,
            null,
            null,
            HeaderBackground.Solid(CommonHeaderColor(R.attr.bgLayout, 0f), 0)
        ),
        Modifier.align(Alignment.TopCenter),
        scrollOffset,
        remember(onAction) { DispatchAction(17, onAction) } as () -> Unit,
        remember(onAction) { AiCardTertiaryAction(19, onAction) } as () -> Unit
    )
}
