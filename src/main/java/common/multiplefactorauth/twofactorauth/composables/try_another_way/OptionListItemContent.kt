/*
 * Draws one row of a lazy list of two-factor options and keeps the row's radio button in step with
 * one selection shared by every row. Each row reads its option by index and counts as selected
 * when that option equals the value in the shared MutableState. Tapping the row or its radio
 * button writes the row's option into that same state, through SelectOptionOnClick and
 * SelectOptionOnRadioClick. Compose then recomposes the rows, so at most one radio button shows as
 * selected. The row lays out an icon in a circle, the title text and a radio button pushed to the
 * trailing edge.
 */
package common.multiplefactorauth.twofactorauth.composables.try_another_way

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import arch.compose_theme.black
import arch.compose_theme.borderColor
import arch.compose_theme.iconBackgroundColor
import arch.compose_theme.title1
import com.betano.sportsbook.R
import com.raltefen.kds.themeDimensions
import com.selrinix.ui.image.AppImage
import com.selrinix.ui.image.ImageSource
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.ContentScale

/**
 * The class holds no state of its own, and one instance can serve every index of the same list.
 */
internal class OptionListItemContent(
    private val options: List<TwoFactorAuthOptionData>,
    private val selectedMethod: MutableState<TwoFactorAuthOptionData?>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException unless index is in 0 until options.size, so the list
        // given to the lazy list's item count must be this same list.
        val option = options[index]
        // Uses the equals of TwoFactorAuthOptionData, and a null value means no row is selected.
        // For example, if selectedMethod holds options[1], only index 1 gets true.
        val selected = option == selectedMethod.value
        // Keyed on option, so the handler is built again only when this index shows a different
        // option; both handlers write to the same selectedMethod.
        val onClick = remember(option) { SelectOptionOnClick(option, selectedMethod) }
        val onRadioClick = remember(option) { SelectOptionOnRadioClick(option, selectedMethod) }
        // clickable comes before padding, so the bottom itemSpacing gap is tappable too, while
        // border and clip come after it and so draw inside that gap, leaving space between rows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(themeDimensions().optionHeight)
                .clickable(onClick = onClick)
                .padding(bottom = themeDimensions().itemSpacing)
                .border(
                    themeDimensions().borderWidth,
                    borderColor,
                    RoundedCornerShape(themeDimensions().outerSpacing),
                )
                .clip(RoundedCornerShape(themeDimensions().outerSpacing)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The start padding sits inside the fixed iconSize, so the clipped circular background
            // is inset from the row's border by innerSpacing.
            Box(
                modifier = Modifier
                    .size(themeDimensions().iconSize)
                    .padding(start = themeDimensions().innerSpacing)
                    .clip(CircleShape)
                    .background(iconBackgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                // option.icon is passed as an image model and scaled with Fit, so it keeps its
                // aspect ratio within iconSize.
                AppImage(
                    ImageSource.Model(option.icon),
                    Modifier.size(themeDimensions().iconSize),
                    ContentScale.Fit,
                )
            }
            // option.title is used as a string resource id.
            Text(
                text = stringResource(option.title),
                modifier = Modifier.padding(start = themeDimensions().innerSpacing)
                    .wrapContentHeight(),
                color = black,
                style = title1,
            )
            // Takes the rest of the row's width and puts its content at the end, which keeps the
            // radio button on the trailing edge whatever the title length.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Only selectedColor is replaced with colorPrimary; every other radio color keeps
                // its default.
                RadioButton(
                    selected = selected,
                    onClick = onRadioClick,
                    colors = RadioButtonDefaults.colors()
                        .copy(selectedColor = colorResource(R.color.colorPrimary)),
                )
            }
        }
    }


}
