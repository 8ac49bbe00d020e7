/*
 * Renders two kinds of rounded, bordered message card: one puts an icon chosen by the model's type
 * beside a message, the other puts a bold title above a message. Both build the message the same
 * way. They pass the message's text and format arguments to annotatedStringWithStyledSubstrings
 * with the primary text colour and the bold font, and cache the result with remember. Both cards
 * take the same background, border, corner radius and padding from KdsTheme, so a styling change
 * made to one card and not the other makes them look different.
 */
@file:JvmName("MessageComposables")

package com.selrinix.rewards.sportsbook.ui.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.selrinix.rewards.sportsbook.models.messages.InfoMessageUiModel
import com.selrinix.rewards.sportsbook.models.messages.MarketsMessageUiModel
import com.selrinix.ui.extensions.annotatedStringWithStyledSubstrings

/**
 * MessageWithIcon
 *
 * Row that displays an icon and a text message combined.
 *
 */
@Composable
fun MessageWithIcon(
    model: InfoMessageUiModel,
    modifier: Modifier,
) {

    // Order matters here: padding comes after background and border, so the background and border
    // cover the whole card and the padding insets the content inside them.
    Row(
        modifier = modifier
            .background(
                shape = RoundedCornerShape(KdsTheme.shapes.cornerRadius),
                color = KdsTheme.colorScheme.background.secondary.neutral.base,
            )
            .border(
                width = KdsTheme.shapes.borderWidth,
                color = KdsTheme.colorScheme.border.neutral.subtle,
                shape = RoundedCornerShape(KdsTheme.shapes.cornerRadius),
            )
            .padding(KdsTheme.semanticsLocal.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textColor = KdsTheme.colorScheme.text.neutral.primary
        // Keyed on the message and the colour, so the styled string is rebuilt only when either
        // one changes, not on every recomposition.
        val message = remember(model.message, textColor) {
            model.message.text.annotatedStringWithStyledSubstrings(
                subStrings = model.message.formatArgs,
                color = textColor,
                fontFamily = KdsFontFamilies.boldFont,
            )
        }

        // A null contentDescription marks the icon as decorative for accessibility, so only the
        // text is announced. The tint comes from getTint, called with currentComposer, and is
        // converted with toULong because Color's ULong constructor takes a packed colour value.
        Icon(
            painter = painterResource(model.type.iconRes),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.componentSemantics.iconSize),
            tint = Color(model.type.getTint(currentComposer).toULong()),
        )
        Spacer(Modifier.width(KdsTheme.semanticsLocal.spacing))
        // The text is drawn in the secondary colour while its styled substrings were built with
        // the primary colour, so the format arguments stand out from the rest of the message.
        Text(
            text = message,
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.typography.body.regular,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * MessageWithHeading
 *
 * Column that displays a title and a text message combined.
 *
 */
@Composable
fun MessageWithHeading(
    model: MarketsMessageUiModel,
    modifier: Modifier,
) {
    // In this card textColor is used twice, for the styled substrings of the body and for the
    // title, so both share the primary colour.
    val textColor = KdsTheme.colorScheme.text.neutral.primary
    val body = remember(model.message, textColor) {
        model.message.text.annotatedStringWithStyledSubstrings(
            subStrings = model.message.formatArgs,
            color = textColor,
            fontFamily = KdsFontFamilies.boldFont,
        )
    }

    Column(
        modifier = modifier
            .background(
                shape = RoundedCornerShape(KdsTheme.shapes.cornerRadius),
                color = KdsTheme.colorScheme.background.secondary.neutral.base,
            )
            .border(
                width = KdsTheme.shapes.borderWidth,
                color = KdsTheme.colorScheme.border.neutral.subtle,
                shape = RoundedCornerShape(KdsTheme.shapes.cornerRadius),
            )
            .padding(KdsTheme.semanticsLocal.spacing),
    ) {
        Text(
            text = model.title,
            color = textColor,
            style = KdsTheme.typography.body.bold,
            textAlign = TextAlign.Start,
        )
        Text(
            text = body,
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.typography.body.regular,
            textAlign = TextAlign.Start,
        )
    }
}
