/*
 * Draws a labelled counter control: a single-line label above a row holding a minus button, the
 * current count and a plus button. Each button is a bordered icon box. The caller owns the count
 * and both callbacks, and the control only renders those values and forwards clicks. Every label,
 * digit and button gets a test tag made from a fixed prefix and a side name, so each part of
 * either side can be found in UI tests.
 */
package com.selrinix.sportsbook.stepper.presentation.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.painterResource as kdsPainterResource
import com.selrinix.sportsbook.stepper.presentation.model.StepperSide

@Composable
fun Stepper(
    side: StepperSide,
    label: String,
    count: Int,
    enabled: Boolean,
    active: Boolean,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    modifier: Modifier
) {
    // Only WINNING maps to "winning"; every other side value yields "losing" in the test tags.
    val sideName = if (side == StepperSide.WINNING) "winning" else "losing"
    Column(
        modifier = modifier.padding(bottom = KdsTheme.getKdsSpacing().large),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getKdsSpacing().small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label is limited to one line with an ellipsis, so a long label cannot make the
        // stepper taller.
        Text(
            label,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("stepper_market_label_$sideName"),
            color = KdsTheme.getKdsColor().text.neutral.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.getKdsTypography().body.small
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.getKdsSpacing().extraSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The minus button is gated by enabled, while the plus button below is gated by
            // active, so the two directions can be blocked independently. For example, enabled
            // true with active false allows only decreasing.
            StepperButton(
                resId = R.drawable.ic_stepper_minus,
                modifier = Modifier.testTag("stepper_market_minus_$sideName"),
                onClick = onDecrease,
                enabled = enabled
            )
            // The count sits in a box the same size as a button, so the row keeps a fixed width
            // while the number fits inside it.
            Box(
                modifier = Modifier.size(KdsTheme.getKdsSemantics().controlSize),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "$count",
                    modifier = Modifier.testTag("stepper_market_digit_$sideName"),
                    color = KdsTheme.getKdsColor().text.neutral.primary,
                    style = KdsTheme.getKdsTypography().heading.medium
                )
            }
            StepperButton(
                resId = R.drawable.ic_stepper_plus,
                modifier = Modifier.testTag("stepper_market_plus_$sideName"),
                onClick = onIncrease,
                enabled = active
            )
        }
    }
}

/**
 * Renders a square clickable icon box whose border and icon tint switch to the disabled colours
 * when enabled is false. The same flag turns off click handling, so a disabled button both looks
 * and behaves inactive.
 */
@Composable
fun StepperButton(
    @DrawableRes resId: Int,
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean
) {
    val borderColor = if (enabled) KdsTheme.getKdsColor().border.active else KdsTheme.getKdsColor().borderDisabled
    val iconColor = if (enabled) KdsTheme.getKdsColor().icon.primary else KdsTheme.getKdsColor().icon.disabled
    Box(
        modifier = modifier
            .size(KdsTheme.getKdsSemantics().controlSize)
            .border(
                KdsTheme.getKdsBorder().thinWidth,
                borderColor,
                RoundedCornerShape(KdsTheme.getKdsBorder().smallRadius)
            )
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // No content description is given, so accessibility services treat the icon as decorative.
        // The Button role comes from the clickable modifier on the surrounding box.
        Icon(
            painter = kdsPainterResource(resId),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.getKdsSemantics().iconSize),
            tint = iconColor
        )
    }
}
