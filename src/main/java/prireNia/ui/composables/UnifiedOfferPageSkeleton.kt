/*
 * Draws a gray loading skeleton for the unified offers page from fixed-size blocks and themed
 * gaps. Screen builds one pulsing color and passes it down as a lambda. Each section reads that
 * lambda inside drawBehind, so the pulse value is read at draw time rather than when the layout is
 * composed. Page groups four sections, and HotTabSection reuses the shared OfferCard placeholder.
 */
package prireNia.ui.composables

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.animatePulse
import common.composables.skeletons.OfferCard

// Shimmering placeholders shown while the unified offers page loads; every block is painted with the current pulse color.

@Composable
fun Page(modifier: Modifier = Modifier, color: () -> Color) {
    // Large spacing separates the four blocks below, which appear top to bottom in call order.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large)
    ) {
        // The same lambda is forwarded unchanged, so every child reads the one pulse that Screen
        // created.
        ActionButtons(color = color)
        OfferList(color = color)
        Cards(color = color)
        LoadingPlaceholder(color = color)
    }
}

/**
 * Three 20 dp bars of varying width, with a small themed gap between each pair.
 */
@Composable
fun ActionButtons(modifier: Modifier = Modifier, color: () -> Color) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // drawRect fills the whole Spacer, so the height and width set here are the block's
        // visible size.
        Spacer(modifier = Modifier.height(20.dp).width(308.dp).drawBehind { drawRect(color()) })
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        Spacer(modifier = Modifier.height(20.dp).width(323.dp).drawBehind { drawRect(color()) })
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        Spacer(modifier = Modifier.height(20.dp).width(323.dp).drawBehind { drawRect(color()) })
    }
}

@Composable
fun BottomBar(modifier: Modifier = Modifier, color: () -> Color) {
    // A fixed 144 dp row, so fillMaxHeight in the children resolves to 144 dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(144.dp)
    ) {
        // Clip comes before drawBehind so the rect is drawn inside the rounded shape; with the
        // order swapped the corners would be square.
        Spacer(
            modifier = Modifier
                .width(98.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(KdsTheme.radius.small))
                .drawBehind { drawRect(color()) }
        )
        Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
        // This column takes the width left after the 98 dp block and the gap, and holds three bars
        // that are 90, 180 and 150 dp wide.
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            Spacer(modifier = Modifier.width(90.dp).height(20.dp).drawBehind { drawRect(color()) })
            Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
            Spacer(modifier = Modifier.width(180.dp).height(20.dp).drawBehind { drawRect(color()) })
            Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
            Spacer(modifier = Modifier.width(150.dp).height(20.dp).drawBehind { drawRect(color()) })
        }
    }
}

@Composable
fun TitleRow(modifier: Modifier = Modifier, color: () -> Color) {
    // The height is fixed at 74 dp, while the 18 dp and 48 dp blocks total 66 dp. The small gap
    // between them must stay within the remaining 8 dp, or the lower block is cut short.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(74.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(18.dp).width(168.dp).drawBehind { drawRect(color()) })
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        Spacer(
            modifier = Modifier
                .height(48.dp)
                .width(106.dp)
                .clip(RoundedCornerShape(KdsTheme.radius.small))
                .drawBehind { drawRect(color()) }
        )
    }
}

@Composable
fun OfferList(modifier: Modifier = Modifier, color: () -> Color) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // A 229 dp header bar, followed by five 323 dp rows.
        Spacer(modifier = Modifier.height(20.dp).width(229.dp).drawBehind { drawRect(color()) })
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        // There are five rows but only four gaps between them.
        repeat(5) { index ->
            Spacer(modifier = Modifier.height(20.dp).width(323.dp).drawBehind { drawRect(color()) })
            // Index 4 is the last row, so skipping its gap leaves no trailing space after it.
            if (index != 4) {
                Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
            }
        }
    }
}

@Composable
fun HotTabSection(modifier: Modifier = Modifier, color: () -> Color) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
    ) {
        Spacer(modifier = Modifier.height(24.dp).width(150.dp).drawBehind { drawRect(color()) })
        // horizontalScroll lets the two cards extend past the screen width, and the user can swipe
        // sideways to reach the rest.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
        ) {
            repeat(2) {
                OfferCard(color = color)
            }
        }
    }
}

/**
 * A full-width, 36 dp rounded block, clipped before drawing for the same reason as in BottomBar.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier, color: () -> Color) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .clip(RoundedCornerShape(KdsTheme.radius.small))
            .drawBehind { drawRect(color()) }
    )
}

/**
 * The same layout as ActionButtons, with a middle bar of 266 dp instead of 323 dp.
 */
@Composable
fun Cards(modifier: Modifier = Modifier, color: () -> Color) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(20.dp).width(308.dp).drawBehind { drawRect(color()) })
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        Spacer(modifier = Modifier.height(20.dp).width(266.dp).drawBehind { drawRect(color()) })
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        Spacer(modifier = Modifier.height(20.dp).width(308.dp).drawBehind { drawRect(color()) })
    }
}

@Composable
fun Screen(modifier: Modifier = Modifier) {
    // Produces the animated color that runs between the theme's skeleton start and end colors, and
    // is read through .value.
    val color = animatePulse(
        KdsTheme.colorScheme.background.skeleton.start,
        KdsTheme.colorScheme.background.skeleton.end
    )
    val scrollState = rememberScrollState()
    // verticalScroll sits before padding, so the header-height padding at the top and bottom
    // scrolls with the content.
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(
                horizontal = KdsTheme.spacing.medium,
                vertical = dimensionResource(R.dimen.header_height)
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large)
    ) {
        // Each child gets a lambda rather than the color itself, so reading .value is deferred to
        // the children's draw blocks.
        BottomBar(color = { color.value })
        TitleRow(color = { color.value })
        Page(color = { color.value })
        HotTabSection(color = { color.value })
    }
}
