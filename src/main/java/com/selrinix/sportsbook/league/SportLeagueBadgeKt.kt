/*
 * Draws a rounded badge with a league icon, optionally stacked over a sport icon, followed by the
 * league name on one line. SportLeagueBadge lays out the row and gets the league icon from
 * LeagueIconImageSource.resolveImageSource. LeagueIconImage gives both icons the same bordered
 * circular frame.
 */
@file:JvmName("SportLeagueBadgeKt")

package com.selrinix.sportsbook.league

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage

/**
 * The circle clip is applied before drawBehind, so the background follows the rounded outline. A
 * null backgroundColor leaves the badge transparent. Padding comes after the background, so the
 * colour also fills the padded area.
 */
@Composable
fun SportLeagueBadge(
    model: SportLeagueBadgeUiModel,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = KdsTheme.colorScheme.background.subtle,
    contentPadding: PaddingValues = PaddingValues(
        vertical = KdsTheme.semanticsLocal.small,
        horizontal = KdsTheme.semanticsLocal.medium,
    ),
) = Row(
    modifier = modifier
        .wrapContentSize()
        .clip(CircleShape)
        .drawBehind { backgroundColor?.let { drawRect(it) } }
        .padding(contentPadding),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.small),
) {
    // The league icon is shifted to the end when a sport icon is drawn under it.
    Box {
        // The sport icon is drawn first, so it sits beneath the league icon in the Box. When there
        // is no sport icon, nothing is drawn here.
        model.sportImageSource?.let {
            LeagueIconImage(
                imageSource = it,
            )
        }

        LeagueIconImage(
            imageSource = model.leagueIconImageSource.resolveImageSource(),
            modifier = if (model.sportImageSource != null) {
                // Without this offset both 14 dp frames would overlap exactly and the sport icon
                // would be hidden.
                Modifier.padding(start = KdsTheme.semanticsLocal.large)
            } else {
                Modifier
            }
        )
    }

    // With weight and fill = false the name takes only the width it needs, but it shrinks before
    // the icons do. Ellipsis then cuts it off instead of widening the row.
    Text(
        text = model.leagueName,
        color = KdsTheme.colorScheme.text.secondary.color,
        style = KdsTheme.typography.body.small.copy(lineHeight = 12.sp),
        modifier = Modifier.weight(1f, fill = false),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun LeagueIconImage(
    imageSource: ImageSource,
    modifier: Modifier = Modifier,
) {
    // Each icon gets a 14 dp bordered circle with a surface background. wrapContentSize then
    // centres an 11 dp image inside it, leaving 1.5 dp of backing on each side. A failed load
    // shows the default flag.
    LoadImage(
        source = imageSource,
        modifier = modifier
            .size(14.dp)
            .border(
                KdsTheme.componentSemantics.borderWidth,
                KdsTheme.colorScheme.border.gray.soft,
                CircleShape,
            )
            .clip(CircleShape)
            .background(KdsTheme.colorScheme.background.surface.base)
            .wrapContentSize()
            .size(11.dp),
        contentScale = ContentScale.Crop,
        error = R.drawable.ic_flag_default,
        shape = CircleShape,
    )
}
