/*
 * Lays out Bet Builder legs as a vertical timeline. Each LegSummary shows an 8dp circle outline,
 * an optional vertical connector line below it, and up to two lines of the leg's label text.
 * LegsList feeds a list of labels into a LazyColumn of LegSummary rows. The @file:JvmName
 * annotation sets the JVM class name that holds these top-level functions.
 */
@file:JvmName("BetBuilderSections")

package com.selrinix.sportsbook.starplayers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.starplayers.model.BetBuilderLabel

@Composable
public fun LegSummary(
    label: BetBuilderLabel,
    selected: Boolean,
    modifier: Modifier,
) {
    val textColor = KdsTheme.colorScheme.text.primary
    // The conversion is remembered per label, so it runs again only when a different label is
    // passed.
    val text: AnnotatedString = remember(label) {
        BetBuilderLabel.toAnnotatedString(label)
    }

    // IntrinsicSize.Max lets the marker Column's fillMaxHeight match the text's height, so the
    // connector line grows with one or two lines of text.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .padding(top = 2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The draw lambda is remembered per text color, so a new ColorStrokeCanvas is created
            // only when that color changes.
            Canvas(
                modifier = Modifier.size(8.dp),
                onDraw = remember(textColor) { ColorStrokeCanvas(textColor) },
            )

            // Unselected legs get a 1dp divider line under the circle. It is at least 4dp tall and
            // otherwise fills the rest of the row height. Selected legs show only the circle.
            if (!selected) {
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .heightIn(min = 4.dp)
                        .fillMaxHeight()
                        .background(KdsTheme.colorScheme.border.divider.primary),
                )
            }
        }

        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, bottom = 2.dp),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 2,
            style = KdsTheme.typography.bodyText.regular,
        )
    }
}

@Composable
public fun LegsList(
    legs: List<BetBuilderLabel>,
    modifier: Modifier,
) {
    // Inside the full-width Box, the list is aligned to the bottom center.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        LazyColumn {
            // Every leg is passed selected = false, so each row draws its connector line.
            items(legs) { leg ->
                LegSummary(
                    label = leg,
                    selected = false,
                    modifier = Modifier,
                )
            }
        }
    }
}
