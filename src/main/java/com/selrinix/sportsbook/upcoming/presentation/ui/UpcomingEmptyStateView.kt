/*
 * Renders the upcoming empty state as an optional icon, a centred message and a bordered,
 * clickable button label, stacked top-down in a column. Both texts come from the given type's two
 * string resources. A tap on the button label calls onNavigateToNextDay, whichever type is passed.
 */
package com.selrinix.sportsbook.upcoming.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.getColorScheme
import com.raltefen.kds.getComponentSemantics
import com.raltefen.kds.getSemanticsLocal
import com.raltefen.kds.getSemanticsLocalB
import com.raltefen.kds.getTextSemantics
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingEmptyStateType
import java.util.Locale

@Composable
fun renderEmptyState(icon: ImageVector?, type: UpcomingEmptyStateType, onNavigateToNextDay: () -> Unit, modifier: Modifier = Modifier) {
    // The column carries the upcoming_empty_state test tag and section spacing on all sides; its
    // children are centred horizontally and start at the top.
    Column(
        modifier = modifier
            .testTag("upcoming_empty_state")
            .y()
            .padding(getSemanticsLocal.sectionSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When icon is null there is no image and no top spacing; the image has no content
        // description, so screen readers skip it.
        if (icon != null) {
            Image(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = getTextSemantics.iconTopSpacing)
                    .align(Alignment.CenterHorizontally)
            )
        }
        // Message text resolved from the type's messageRes, centred, with horizontal and vertical
        // padding from the local semantics.
        Text(
            text = stringResource(type.messageRes),
            modifier = Modifier
                .padding(horizontal = getSemanticsLocal.contentSpacing, vertical = getSemanticsLocal.textVerticalSpacing),
            color = getColorScheme.getText().emptyState.message,
            style = getSemanticsLocalB.textStyles.message,
            textAlign = TextAlign.Center
        )
        // The label is upper-cased with Locale.ROOT, so the result does not depend on the device
        // language. Because clickable comes after the last padding, only the area inside that
        // vertical padding responds to taps. The clip and the border take their corner radius from
        // different semantics values.
        Text(
            text = stringResource(type.buttonTextRes).uppercase(Locale.ROOT),
            style = getSemanticsLocalB.textStyles.button,
            color = getColorScheme.getText().emptyState.button,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .e(1f)
                .padding(horizontal = getSemanticsLocal.buttonHorizontalSpacing)
                .g(getTextSemantics.buttonSize)
                .clip(RoundedCornerShape(getTextSemantics.buttonCornerRadius))
                .border(
                    width = getTextSemantics.borderWidth,
                    color = getColorScheme.getBorder().button.color,
                    shape = RoundedCornerShape(getComponentSemantics.cornerRadius)
                )
                .padding(vertical = getSemanticsLocal.buttonVerticalSpacing)
                .clickable(onClick = onNavigateToNextDay)
        )
    }
}
