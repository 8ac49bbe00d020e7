/*
 * Renders the reality check sheet as a rounded surface column. The column holds a top divider, the
 * session content, a second divider and then the buttons. Link taps in the content and button taps
 * both reach the caller as events through onEvent.
 */
package common.realitycheck

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.raltefen.kds.KdsTheme

@Composable
fun RealityCheckSheet(
    uiModel: RealityCheckUiModel,
    modifier: Modifier = Modifier,
    onEvent: ((RealityCheckEvent) -> Unit)? = null,
    onAction: ((RealityCheckAction) -> Unit)? = null,
) {
    // Clipping comes before the background, so the surface colour stays inside the rounded
    // corners.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(KdsTheme.colorScheme.surface.default),
    ) {
        // The top padding leaves space above the first divider.
        HorizontalDivider(
            modifier = Modifier.padding(top = KdsTheme.spacing.large).fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.color,
        )
        // The content reports each clicked link string, which is wrapped as LinkClicked. When
        // onEvent is null, the link click is dropped.
        SessionUiModelContent(uiModel, onLinkClicked = { onEvent?.invoke(RealityCheckEvent.LinkClicked(it)) })
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = KdsTheme.colorScheme.border.divider.color)
        // The buttons receive the same onEvent, so one handler deals with both link clicks and
        // button clicks.
        RealityCheckButtons(onEvent = onEvent, buttons = uiModel.buttons)
    }
}
