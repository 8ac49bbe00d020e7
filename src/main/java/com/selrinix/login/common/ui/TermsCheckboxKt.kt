/*
 * Shows a checkbox next to text parsed from HTML whose links can be clicked. The checked state
 * belongs to the caller, who gets changes through onCheckedChange. Link clicks go through
 * AnnotationClickListener in its state-holder mode. That mode reads the latest onLinkClicked from
 * a holder refreshed on every recomposition, so the parsed text can stay cached.
 */
@file:JvmName("TermsCheckboxKt")

package com.selrinix.login.common.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun TermsCheckbox(
    checked: Boolean,
    termsHtml: String,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val primaryColor = KdsTheme.colors.text.accent.primary
    val linkColor = primaryColor

    // The holder always carries the newest lambda, so a changed onLinkClicked does not force the
    // HTML to be parsed again.
    val currentOnLinkClicked = rememberUpdatedState(onLinkClicked)

    // The HTML is parsed again only when the HTML string or the link color changes.
    val annotatedText = remember(termsHtml, linkColor) {
        val parsed = AnnotatedString.fromHtml(
            htmlString = termsHtml,
            linkStyles = TextLinkStyles(style = SpanStyle(color = linkColor)),
            linkInteractionListener = AnnotationClickListener(currentOnLinkClicked, 0)
        )
        // Drop trailing whitespace left over from the HTML markup
        val trimmedLength = parsed.text.trimEnd().length
        // subSequence keeps the link spans inside the kept range. For example, "Accept terms\n"
        // has length 13 and is cut to length 12.
        if (trimmedLength != parsed.text.length) parsed.subSequence(0, trimmedLength) else parsed
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Providing 0.dp removes the default 48dp minimum touch target padding, so the checkbox
        // sits close to the text.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides 0.dp
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        }

        Text(
            text = annotatedText,
            modifier = Modifier
                .padding(start = KdsTheme.spacing.small)
                .testTag("login_otp_terms_text"),
            color = KdsTheme.colors.text.base.secondary,
            style = KdsTheme.typography.label.medium
        )
    }
}
