/*
 * Draws one settings row: a full-width block with a divider above and below a line holding a title
 * and a switch, followed by a one-line description. A local checked state, seeded once from
 * enabled, drives the switch. A tap anywhere in the Column flips that state first and then passes
 * the new value to onClick, so the callback receives the value the switch now shows.
 */
@file:JvmName("SettingsRowKt")

package com.selrinix.ui.settings

import renlaFen.presentation.SafeDispatchAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText

@Composable
fun SettingsRow(
    enabled: Boolean,
    onClick: SafeDispatchAction,
) {
    // Only the initial value is taken; later changes of [enabled] are not picked up
    val isChecked = remember { mutableStateOf(enabled) }

    // The whole Column is the click target. With indication = null, no ripple or press highlight
    // is drawn, and the interaction source is remembered so it survives recomposition.
    Column(
        modifier = Modifier
            .padding(vertical = KdsTheme.dimensions.rowPadding)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // Flipping before the call makes onClick get the new state. For example, starting
                // unchecked, one tap sets true and calls onClick(true), and a second tap calls
                // onClick(false).
                isChecked.value = !isChecked.value
                onClick.invoke(isChecked.value)
            },
    ) {
        HorizontalDivider(
            thickness = KdsTheme.sizes.hairline,
            color = KdsTheme.colors.border.divider.color,
        )

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(KdsTheme.colors.backgrounds.row.primary.color, RectangleShape)
                .padding(KdsTheme.dimensions.contentPadding),
        ) {
            // Two references let the title be placed against the switch's position rather than
            // only against the parent.
            val (title, toggle) = createRefs()

            Text(
                text = stringResource(R.string.settings_screen_appearance_setting_title),
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                    // Ending the title at the switch's start and filling to constraints keeps a
                    // long title from running underneath the switch.
                    end.linkTo(toggle.start)
                    centerVerticallyTo(parent)
                    width = Dimension.fillToConstraints
                },
            )

            // With onCheckedChange set to null, the switch adds no toggle handling of its own. A
            // tap on it is handled by the Column's clickable, so isChecked has a single update
            // path.
            Switch(
                checked = isChecked.value,
                onCheckedChange = null,
                modifier = Modifier.constrainAs(toggle) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
            )
        }

        HorizontalDivider(
            thickness = KdsTheme.sizes.hairline,
            color = KdsTheme.colors.border.divider.color,
        )

        // The description sits after the second divider, below the bordered row. It is kept to one
        // line and cut with an ellipsis.
        Text(
            text = UiText.ResourceText(R.string.settings_screen_appearance_setting_desc).asString(),
            modifier = Modifier.padding(
                start = KdsTheme.dimensions.rowPadding,
                top = KdsTheme.dimensions.textTopPadding,
            ),
            color = KdsTheme.colors.text.secondary.color,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.small,
        )
    }
}
