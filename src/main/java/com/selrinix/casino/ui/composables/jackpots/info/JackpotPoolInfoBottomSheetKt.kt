/*
 * Shows a jackpot pool's details in a bottom sheet. The public composable wraps a
 * RaltefenBottomSheet whose content is a private section: an optional icon, the pool name, a close
 * button, a divider and the pool's HTML description. Whether the sheet shows depends only on the
 * caller's showBottomSheet flag. Both the sheet's own dismiss and the close button call
 * onDismissRequest, so the caller must set the flag back to false to hide it.
 */
@file:JvmName("JackpotPoolInfoBottomSheetKt")

package com.selrinix.casino.ui.composables.jackpots.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFonts
import com.raltefen.kds.semantics.KdsFontWeights
import com.selrinix.ui.image.LoadImage
import com.selrinix.casino.ui.uimodels.JackpotPool
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import com.selrinix.ui.image.ImageSource

/**
 * The modifier is passed to the inner section's Column, not to the sheet, so it shapes the content
 * layout only.
 */
@Composable
internal fun JackpotPoolInfoBottomSheet(
    pool: JackpotPool,
    showBottomSheet: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onInfoSheetShown: (() -> Unit)? = null,
) {
    // Keyed on showBottomSheet, the effect restarts only when the flag changes. The callback
    // therefore fires on each change from false to true, and on first composition if the flag
    // starts true, but not on every recomposition. A null callback does nothing.
    LaunchedEffect(showBottomSheet) {
        if (showBottomSheet) onInfoSheetShown?.invoke()
    }
    // The custom header is empty because JackpotInfoSection draws its own title row and close
    // button at the top of the content.
    RaltefenBottomSheet(
        style =
            BottomSheetStyle.NoHandleWithCustomHeader(
                header = {},
                heightFraction = 0.8f,
                backgroundColor = KdsTheme.colors.sheet.background,
                wrapContentHeight = true,
            ),
        show = showBottomSheet,
        onDismiss = onDismissRequest,
        content = {
            JackpotInfoSection(
                icon = pool.iconUrl,
                title = pool.name,
                subtitle = pool.description,
                onClick = onDismissRequest,
                modifier = modifier,
            )
        },
    )
}

@Composable
private fun JackpotInfoSection(
    icon: String,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then full width and large horizontal padding, so
    // everything in the section shares the same side insets.
    Column(modifier.fillMaxWidth().padding(horizontal = KdsTheme.spacing.large)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a blank icon URL, neither the image box nor its spacer is added, so the title
            // starts at the row's left edge.
            if (icon.isNotBlank()) {
                // Clipping to a 4dp rounded shape before the tinted background rounds both the
                // background and the cropped image inside it.
                Box(
                    modifier =
                        Modifier
                            .size(28.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(KdsTheme.colors.surface.primary.fill.subtle.copy(alpha = 0.53f)),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadImage(
                        source = ImageSource.Url(icon),
                        modifier = Modifier.size(28.dp),
                        contentScale = ContentScale.Crop,
                    )
                }
                Spacer(Modifier.width(KdsTheme.spacing.medium))
            }
            // weight(1f) gives the title all the width the icon and button leave. This keeps the
            // close button at the right end, and maxLines = 1 keeps long names to a single line.
            Text(
                title,
                modifier = Modifier.weight(1f),
                color = KdsTheme.colors.text.neutral.primary,
                fontSize = 16.sp,
                fontWeight = KdsFontWeights.semiBold,
                fontFamily = KdsFonts.primary,
                maxLines = 1,
            )
            // The close button calls onDismissRequest, the same path as dismissing the sheet. Its
            // null contentDescription gives it no spoken label.
            IconButton(onClick = onClick) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        // The one-dp divider separates the fixed title row from the scrolling description below
        // it.
        HorizontalDivider(thickness = 1.dp, color = KdsTheme.colors.border.divider.subtle)
        // The description arrives as HTML and may be longer than the sheet, so it scrolls.
        Text(
            AnnotatedString.fromHtml(subtitle),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = KdsTheme.spacing.xLarge),
            color = KdsTheme.colors.text.neutral.primary,
            style = KdsTheme.typography.body.regular,
        )
    }
}
