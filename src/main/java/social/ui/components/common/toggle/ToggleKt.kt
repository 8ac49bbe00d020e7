/*
 * Draws a two-option toggle: a rounded track, a thumb that covers the half holding the selected
 * option, and one icon centred in each half. A tap anywhere on the track calls onSelectionChange
 * with no argument. The caller therefore decides the new state and passes it back as
 * selectedIndex, and the thumb and tints follow that value. SelectionToggle measures the track,
 * halves its width and passes the half to ToggleIconLabel, so the icons line up with the thumb.
 */
@file:JvmName("ToggleKt")

package social.ui.components.common.toggle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable

@Composable
public fun SelectionToggle(firstIcon: Int, secondIcon: Int, onSelectionChange: () -> Unit, selectedIndex: Int, modifier: Modifier = Modifier, selectedIconColor: Color = KdsTheme.colors.content.inverse.color, thumbColor: Color = Color(KdsTheme.colors.background.gray.strong.defaultColor.toULong()), thumbCornerRadius: Dp = KdsTheme.shapes.radiusLarge, cornerRadius: Dp = KdsTheme.shapes.radiusMedium, backgroundColor: Color = Color(KdsTheme.colors.background.gray.subtle.defaultColor.toULong()), firstIconColor: Color = KdsTheme.colors.content.neutral.tertiary, secondIconColor: Color = KdsTheme.colors.content.neutral.tertiary, width: Dp = 76.dp, height: Dp = KdsTheme.sizes.large) {
    // The clip comes before the background, so the fill takes the rounded shape. The clickable
    // covers the whole box, so both halves fire the same callback and neither reports which half
    // was tapped.
    BoxWithConstraints(modifier = modifier
        .height(height)
        .width(width)
        .clip(shape = RoundedCornerShape(cornerRadius))
        .background(color = backgroundColor)
        .clickable(onClick = { onSelectionChange() })) {
        // Each option takes half of the track; the thumb sits under the selected one.
        val optionWidth = maxWidth / 2
        // The thumb moves right by one half-width per index step. With the default 76.dp width,
        // optionWidth is 38.dp: index 0 leaves the thumb at 0.dp and index 1 moves it to 38.dp.
        Box(modifier = Modifier
            .offset(x = optionWidth * selectedIndex)
            .width(optionWidth)
            .fillMaxHeight()
            .clip(shape = RoundedCornerShape(thumbCornerRadius))
            .background(color = thumbColor))
        // The Row is emitted after the thumb, so the icons draw on top of it.
        Row {
            // The first icon takes selectedIconColor only when selectedIndex is 0. Otherwise it
            // uses its own colour.
            ToggleIconLabel(icon = firstIcon,
                tag = "toggleFirstOption",
                width = optionWidth,
                tint = if (selectedIndex == 0) selectedIconColor else firstIconColor)
            // The second icon takes selectedIconColor only when selectedIndex is 1, so any other
            // index leaves both icons in their unselected colours.
            ToggleIconLabel(icon = secondIcon,
                tag = "toggleSecondOption",
                width = optionWidth,
                tint = if (selectedIndex == 1) selectedIconColor else secondIconColor)
        }
    }
}

/**
 * Sizes a label to the given width and the full track height, then centres the icon in it. The
 * icon has no contentDescription, so the label carries no spoken text.
 */
@Composable
public fun ToggleIconLabel(icon: Int, tag: String, width: Dp, tint: Color) {
    Box(modifier = Modifier
        .width(width)
        .fillMaxHeight(1f)
        .semantics(mergeDescendants = true) {
            // Merging descendants makes the box and its icon one semantics node, so this tag finds
            // the whole option in tests.
            testTag = tag
        },
        contentAlignment = Alignment.Center) {
        Icon(painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.sizeMedium),
            tint = tint)
    }
}
