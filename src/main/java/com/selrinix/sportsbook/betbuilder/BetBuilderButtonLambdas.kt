/*
 * Holds ready-made composable content lambdas for buttons: an accept-terms label, a close icon and
 * an empty box content, each passed to a button as its content slot.
 */
package com.selrinix.sportsbook.betbuilder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.buttons.ButtonStyle

val acceptTermsButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.bet_copilot___terms_accept_button),
        style = KdsTheme.semanticsLocalB.body.bold,
        color = KdsTheme.colorScheme.text.inverse.color
    )
}

/**
 * The ButtonStyle argument is ignored. The icon has no content description, so accessibility
 * services get no label from it. requiredSize keeps the icon at a fixed size even when the
 * parent's constraints differ.
 */
val closeIconContent: @Composable (ButtonStyle) -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_snackbar_close),
        contentDescription = null,
        tint = KdsTheme.colorScheme.icon.primary.color,
        modifier = Modifier
            .requiredSize(KdsTheme.textSemantics.iconSize)
    )
}

val emptyButtonScopeContent: @Composable BoxScope.() -> Unit = {
}
