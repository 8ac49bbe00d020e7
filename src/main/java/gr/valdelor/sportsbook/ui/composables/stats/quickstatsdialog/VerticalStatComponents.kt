/*
 * Shows one stat as a vertical column of three slots: an optional icon, a key text and a value
 * text, each slot at least kdsSizes.rowHeight tall. The JvmName annotation sets the name of the
 * JVM class that holds these top-level functions. VerticalStat draws nothing at all unless both
 * texts are present. VerticalStatSkeleton has the same column shape, width and height minimums,
 * with skeletons in each slot, so it can stand in for VerticalStat while data loads. Both take the
 * caller's modifier first and then add their own size limits.
 */
@file:JvmName("VerticalStatComponents")

package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.raltefen.kds.globals.FontFamilies
import com.raltefen.kds.globals.TextSizes
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsSizes
import com.raltefen.kds.semantics.TextWeights
import com.selrinix.ui.skeleton.Skeleton

/**
 * paddingValues is used as a vector drawable resource id for the icon, and textStaticColor decides
 * whether that icon is tinted.
 */
@Composable
fun VerticalStat(
    modifier: Modifier = Modifier,
    paddingValues: Int?,
    key: String?,
    homeValue: String?,
    textStaticColor: Boolean?
) {
    // Returning before the Column emits no layout node, so the stat takes no space. For example,
    // key "Corners" with homeValue "" renders nothing, and so does a null key.
    if (key.isNullOrEmpty() || homeValue.isNullOrEmpty()) return

    // Requires a minimum width of 31.dp and a minimum height of columnMinHeight, on top of
    // whatever the caller's modifier sets.
    Column(
        modifier = modifier
            .widthIn(min = 31.dp)
            .heightIn(min = kdsSizes.columnMinHeight),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The tint uses icon.primary only when textStaticColor is exactly true; false and null
        // both leave the vector's own colors.
        if (paddingValues != null) {
            Image(
                imageVector = ImageVector.vectorResource(id = paddingValues),
                contentDescription = "Card Status",
                modifier = Modifier
                    .height(kdsSizes.rowHeight)
                    .width(kdsSizes.iconSize),
                colorFilter = if (textStaticColor == true) ColorFilter.tint(kdsColors.icon.primary) else null
            )
        } else {
            // Keeps the icon slot's width when there is no icon
            Spacer(
                modifier = Modifier.width(kdsSizes.iconSize)
            )
        }

        // The key row is a Box at least rowHeight tall, with the text vertically centered at the
        // start edge and held to a single line.
        Box(
            modifier = Modifier.heightIn(min = kdsSizes.rowHeight),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = key,
                color = kdsColors.text.primary,
                fontSize = TextSizes.body,
                fontWeight = TextWeights.emphasis,
                fontFamily = FontFamilies.primary,
                maxLines = 1
            )
        }

        // The value row uses the same box and text styling as the key row, so the two texts line
        // up in height.
        Box(
            modifier = Modifier.heightIn(min = kdsSizes.rowHeight),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = homeValue,
                color = kdsColors.text.primary,
                fontSize = TextSizes.body,
                fontWeight = TextWeights.emphasis,
                fontFamily = FontFamilies.primary,
                maxLines = 1
            )
        }
    }
}

/**
 * Draws all three slots every time with no input checks, including the circular icon skeleton,
 * unlike VerticalStat, which can replace the icon with a Spacer.
 */
@Composable
fun VerticalStatSkeleton(
    color: () -> Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .widthIn(min = 31.dp)
            .heightIn(min = kdsSizes.columnMinHeight),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uses rowHeight by iconSize with a CircleShape, the same size VerticalStat gives its icon
        // image.
        Skeleton(
            modifier = Modifier
                .height(kdsSizes.rowHeight)
                .width(kdsSizes.iconSize),
            shape = CircleShape,
            color = color
        )

        Box(
            modifier = Modifier.heightIn(min = kdsSizes.rowHeight),
            contentAlignment = Alignment.CenterStart
        ) {
            // A bar of valueWidth by iconSize with 16.dp rounded corners stands in for the key
            // text.
            Skeleton(
                width = kdsSizes.valueWidth,
                height = kdsSizes.iconSize,
                shape = RoundedCornerShape(16.dp),
                color = color
            )
        }

        Box(
            modifier = Modifier.heightIn(min = kdsSizes.rowHeight),
            contentAlignment = Alignment.CenterStart
        ) {
            // A second bar of the same size stands in for the value text.
            Skeleton(
                width = kdsSizes.valueWidth,
                height = kdsSizes.iconSize,
                shape = RoundedCornerShape(16.dp),
                color = color
            )
        }
    }
}
