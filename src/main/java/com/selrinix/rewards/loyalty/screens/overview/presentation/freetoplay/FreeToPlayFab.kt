/*
 * Draws a rounded, shadowed accent button holding a forward arrow icon, with an optional counter
 * badge overlaid on it. The chosen FreeToPlayFabSize is turned into a size model, and that one
 * model sets the inner padding, the icon size and the badge size, so all three stay in proportion.
 * The outer Box only stacks the button and the badge; the inner Box carries the shape, colour and
 * click handling.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.freetoplay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.kdsShadow
import com.selrinix.rewards.common.ui.badge.BadgeCounter

@Composable
fun FreeToPlayFab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    badgeSize: FreeToPlayFabSize = FreeToPlayFabSize.LargeBadgeSize,
    label: String? = null,
    contentDescription: String? = null,
) {
    // The size model is resolved once per composition and read three times below, so changing the
    // size enum changes padding, icon and badge together.
    val sizeModel = badgeSize.create()
    val shape = RoundedCornerShape(KdsTheme.radii.large)

    // contentDescription is used as a test tag on the outer box and as the icon's description.
    Box(
        modifier = if (contentDescription != null) modifier.testTag(contentDescription) else modifier
    ) {
        // Modifier order matters: shadow comes before clip so the clip does not cut it off,
        // clickable follows clip and background so the ripple stays inside the rounded shape, and
        // padding comes last so the padded area is still clickable.
        Box(
            modifier = Modifier
                .kdsShadow(shape, KdsTheme.shadows.drop.medium)
                .clip(shape)
                .background(KdsTheme.colors.fill.accent, shape)
                .clickable(role = Role.Button, onClick = onClick)
                .padding(sizeModel.contentPadding),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_forward_fill),
                contentDescription = contentDescription,
                modifier = Modifier.size(sizeModel.iconSize),
                tint = KdsTheme.colors.icon.onAccent.value
            )
        }

        // The badge sits on the top end corner of the button.
        if (label != null) {
            // Declared after the button Box, so it is drawn on top of it; with a null label no
            // badge is composed at all.
            BadgeCounter(
                label,
                sizeModel.badgeSize,
                Modifier.align(Alignment.TopEnd),
                KdsTheme.colors.fill.badge.value
            )
        }
    }
}
