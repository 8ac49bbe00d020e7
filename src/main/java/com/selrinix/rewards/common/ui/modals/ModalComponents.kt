/*
 * Builds a modal dialog's content and its buttons from shared design theme colours, spacing and
 * shapes. ModalDialog keeps a local visible flag and passes it to AnimatedDialog, whose content is
 * ModalContent. ModalContent stacks a close button, a ModalHeader and, when needed, ActionButtons.
 * PrimaryButton and SecondaryButton both delegate to StyledButton and differ only in colours.
 * Closing from the button or by a dismiss request hides the dialog locally first and then calls
 * the caller's dismiss.
 */
package com.selrinix.rewards.common.ui.modals

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.painterResource as kdsPainterResource

/**
 * Lays the primary button to the left of the secondary one. A button is drawn only when both its
 * text and its click handler are non-null. Each shown button has weight 1f, so two buttons split
 * the row evenly and a single button fills it.
 */
@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    primaryText: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onPrimaryClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (primaryText != null && onPrimaryClick != null) {
            PrimaryButton(
                modifier = Modifier.weight(1f),
                text = primaryText,
                onClick = onPrimaryClick
            )
        }
        if (secondaryText != null && onSecondaryClick != null) {
            SecondaryButton(
                modifier = Modifier.weight(1f),
                text = secondaryText,
                onClick = onSecondaryClick
            )
        }
    }
}

/**
 * Draws a 40dp square tap target with the close icon centred. Its ripple uses the same colour as
 * the icon's tint.
 */
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    Box(
        modifier = modifier
            .size(40.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = KdsTheme.colorScheme.neutral.icon.primary),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = KdsTheme.colorScheme.neutral.icon.primary
        )
    }
}


/**
 * Draws a rounded card with an 8dp corner radius on the modal background colour. The close button
 * sits at the top end, followed by the centred header. The action row is added when either button
 * text is set. A text whose click handler is null still reserves the ModalActionsHeight row, but
 * ActionButtons draws no button in it.
 */
@Composable
fun ModalContent(
    onClose: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    secondaryText: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    @DrawableRes iconRes: Int? = null,
    iconTint: Color = Color.Unspecified,
    primaryText: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
) {
    val containerColor = KdsTheme.colorScheme.composite.surface.modal.background
    val cornerRadius = 8.dp
    Column(
        modifier = modifier
            .background(containerColor, RoundedCornerShape(cornerRadius)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Aligning to End pins the close button to the card's trailing edge, while the rest of the
        // column stays centred.
        CloseButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(8.dp),
            onClick = onClose,
        )
        ModalHeader(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
            text = title,
            subtitle = subtitle,
            iconRes = iconRes,
            iconTint = iconTint,
        )
        // The check looks only at the texts. Whether each button is actually drawn depends on its
        // handler, inside ActionButtons.
        if (secondaryText != null || primaryText != null) {
            ActionButtons(
                modifier = Modifier
                    .height(ModalActionsHeight)
                    .padding(horizontal = 24.dp),
                secondaryText = secondaryText,
                onSecondaryClick = onSecondaryClick,
                primaryText = primaryText,
                onPrimaryClick = onPrimaryClick
            )
        }
    }
}

/**
 * Stacks up to three centred parts in this order: an optional icon, an optional subtitle and the
 * main text. A 16dp gap follows the icon and a 12dp gap follows the subtitle. The subtitle uses
 * the title text style and colour, and the main text uses the body style and colour.
 */
@Composable
fun ModalHeader(
    text: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @DrawableRes iconRes: Int? = null,
    iconTint: Color = Color.Unspecified
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        iconRes?.let {
            Icon(
                modifier = Modifier.size(ModalIconSize),
                painter = kdsPainterResource(iconRes),
                contentDescription = null,
                tint = iconTint,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        subtitle?.let {
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = ModalTitleTextStyle.copy(color = KdsTheme.colorScheme.text.modal.title)
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = ModalBodyTextStyle.copy(color = KdsTheme.colorScheme.text.modal.body)
        )
    }
}

/**
 * Fills the button with the primary action background and uses the modal on-action colour for its
 * text.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    StyledButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        containerColor = KdsTheme.colorScheme.composite.action.primary.background,
        contentColor = KdsTheme.colorScheme.text.modal.onAction
    )
}

/**
 * Wraps a TextButton. Its disabled colours equal its enabled ones, so the look never changes with
 * the enabled state. The border is drawn in the container colour, so it adds width without a
 * visible outline. The minimum size and the padding come from the theme's xxs and xs tokens, not
 * the button defaults.
 */
@Composable
fun StyledButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color
) {
    TextButton(
        modifier = modifier
            .defaultMinSize(
                minWidth = KdsTheme.borderThickness.xxs,
                minHeight = KdsTheme.borderThickness.xxs
            ),
        colors = ButtonDefaults.textButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
            disabledContentColor = contentColor
        ),
        shape = RoundedCornerShape(KdsTheme.shapeCornerSize.xxs),
        border = BorderStroke(
            width = KdsTheme.borderThickness.xxs,
            color = containerColor
        ),
        contentPadding = PaddingValues(
            start = KdsTheme.spacing.xs,
            top = KdsTheme.spacing.xxs,
            end = KdsTheme.spacing.xs,
            bottom = KdsTheme.spacing.xxs
        ),
        onClick = onClick
    ) {
        Text(text)
    }
}

/**
 * Uses the secondary action background with the theme's base text colour.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    StyledButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        containerColor = KdsTheme.colorScheme.composite.secondaryAction.background,
        contentColor = KdsTheme.colorScheme.text.base
    )
}

/**
 * Shows the modal while the locally kept visible flag is true. By default the icon tint is the
 * secondary neutral icon colour, whereas ModalContent itself defaults to Unspecified.
 */
@Composable
fun ModalDialog(
    show: Boolean,
    dismiss: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    secondaryText: String? = null,
    secondaryClick: (() -> Unit)? = null,
    @DrawableRes
    iconRes: Int? = null,
    iconTint: Color = KdsTheme.colorScheme.neutral.icon.secondary,
    primaryText: String? = null,
    primaryClick: (() -> Unit)? = null,
    config: DialogTransitionConfig = DialogTransitionConfig.DefaultConfig,
) {
    // Keying on show resets the flag each time the caller changes show. For example, show true
    // makes the flag true. Closing sets the flag to false. The caller then sets show false, which
    // recreates the flag as false. Setting show true again makes the dialog reappear. If the
    // caller never changes show after a close, the dialog stays hidden.
    val visibleState = remember(show) {
        mutableStateOf(show)
    }
    // Remembered with its captured values as keys, so the same lambda is reused until the flag
    // holder or dismiss changes.
    val onDismiss: () -> Unit = remember(visibleState, dismiss) {
        {
            // Clearing the flag first hides the dialog at once, without waiting for the caller to
            // change show.
            visibleState.value = false
            dismiss()
        }
    }
    // The close button's onClose repeats the same two steps as onDismiss, so both paths hide the
    // dialog and then notify the caller.
    AnimatedDialog(
        showDialog = visibleState.value,
        onDismissRequest = onDismiss,
        modifier = modifier,
        config = config,
        content = {
            ModalContent(
                modifier = Modifier,
                title = text,
                subtitle = subtitle,
                secondaryText = secondaryText,
                onSecondaryClick = secondaryClick,
                iconRes = iconRes,
                iconTint = iconTint,
                primaryText = primaryText,
                onPrimaryClick = primaryClick,
                onClose = {
                    visibleState.value = false
                    dismiss()
                }
            )
        }
    )
}
