/*
 * Draws a bottom-sheet frame: a full-width column with rounded top corners, a BottomSheetSurface
 * strip, a header row with a centred title and a close icon, a divider, and then the caller's
 * content. The order inside the column is fixed, so the content always renders below the divider.
 * Tapping the close icon calls onDismiss directly; the composable keeps no state of its own.
 */
package com.selrinix.sportsbook.betting_common.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetSurface

@Composable
fun BottomSheetContainer(
    title: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background uses the surface colour, and only the top corners are rounded, so the bottom
    // edge stays square. The column is horizontally centred, which also centres any content child
    // that does not set its own alignment.
    Column(
        modifier = modifier
            .background(
                color = KdsTheme.colorScheme.background.neutralPrimary.surface.base,
                shape = RoundedCornerShape(
                    topStart = KdsTheme.componentSemantics.radiusLarge,
                    topEnd = KdsTheme.componentSemantics.radiusLarge,
                ),
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drawn first, so this strip sits above the header row; it is given the overlay colour
        // plus the sheet's own background colour.
        BottomSheetSurface(
            color = KdsTheme.colorScheme.overlay.neutralPrimaryOpaque.strong,
            backgroundColor = KdsTheme.colorScheme.background.neutralPrimary.surface.base,
        )
        // SpaceBetween pushes the spacer and the icon to the edges. The title keeps its natural
        // width, so any leftover width is split evenly on either side of it.
        Row(
            modifier = Modifier
                .padding(horizontal = KdsTheme.semanticsLocal.large)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same width as the close button plus the title's end padding, so the title stays centred
            Spacer(Modifier.width(KdsTheme.textSemantics.iconSize + KdsTheme.semanticsLocal.small))
            // weight(1f, fill = false) caps the title at the width left after the two side
            // elements but lets a short title stay narrower. A long title wraps to two lines and
            // is then ellipsised.
            Text(
                modifier = Modifier
                    .padding(end = KdsTheme.semanticsLocal.small)
                    .weight(1f, fill = false),
                text = title,
                color = KdsTheme.colorScheme.text.secondary.base,
                style = KdsTheme.typography.body.emphasis,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // The clip comes before clickable, so the ripple is confined to the small rounded
            // corners. The clickable area is exactly iconSize on each side.
            Icon(
                modifier = Modifier
                    .testTag("bottom_sheet_close_button")
                    .clip(RoundedCornerShape(KdsTheme.componentSemantics.radiusSmall))
                    .size(KdsTheme.textSemantics.iconSize)
                    .clickable(
                        interactionSource = null,
                        indication = ripple(),
                        onClick = onDismiss,
                    ),
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = KdsTheme.colorScheme.overlay.secondary.base,
            )
        }
        // Small gap between the header row and the divider.
        Spacer(Modifier.height(KdsTheme.semanticsLocal.small))
        // Divider line separating the header from the caller's content.
        HorizontalDivider(
            color = KdsTheme.colorScheme.overlay.neutralSecondary.base,
        )
        // The content runs in this Column's ColumnScope, so callers can use column-only modifiers
        // such as weight or align on their children.
        content()
    }
}
