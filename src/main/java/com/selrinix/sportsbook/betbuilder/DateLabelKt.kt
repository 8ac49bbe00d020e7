/*
 * Shows a one-line label made of a tinted vector icon and a date string, both in the secondary
 * text color. A shared spacing value is used both for the gap between icon and text and for the
 * padding above the row.
 */
@file:JvmName("DateLabelKt")

package com.selrinix.sportsbook.betbuilder

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme

@Composable
fun DateLabel(
    @DrawableRes labelRes: Int,
    date: String,
    modifier: Modifier = Modifier
) {
    // The top padding is added to the caller's modifier, so any caller padding ends up outside
    // this spacing.
    Row(
        modifier = modifier.padding(top = KdsTheme.semanticsLocal.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is built from the drawable resource id at composition time and sized to the
        // theme's standard icon size.
        Icon(
            imageVector = ImageVector.vectorResource(labelRes),
            contentDescription = "",
            modifier = Modifier.size(KdsTheme.sizes.icon),
            tint = KdsTheme.colorScheme.text.secondary.base
        )
        // Long dates are cut to one line ending in an ellipsis, so the label never grows taller
        // than the icon row.
        Text(
            text = date,
            color = KdsTheme.colorScheme.text.secondary.base,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.textSemantics.body.regular
        )
    }
}
