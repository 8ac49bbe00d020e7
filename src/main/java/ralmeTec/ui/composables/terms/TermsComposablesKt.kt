/*
 * Draws the dashboard terms section: TermsContent decides from the model which of two texts to
 * show, MinAgeText renders the label inside a rounded border, and TermsLinkText renders a fixed
 * terms-and-conditions string that reports taps. Each text carries a test tag for UI tests.
 */
package ralmeTec.ui.composables.terms

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.modifier.rememberDebouncedClick
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.config.MyDashboardTermsAndConditions

@Composable
internal fun MinAgeText(
    text: String,
    modifier: Modifier = Modifier
) {
    // The border is applied before the padding, so the padding sits inside the rounded outline.
    Text(
        text = text,
        modifier = modifier
            .testTag("my_dashboard_terms_min_age")
            .border(
                width = KdsTheme.dimens.borderWidth,
                color = KdsTheme.colors.border.neutral.subtle,
                shape = RoundedCornerShape(KdsTheme.dimens.cornerRadius)
            )
            .padding(horizontal = KdsTheme.spacing.small, vertical = KdsTheme.spacing.xSmall),
        color = KdsTheme.colors.text.secondary.normal,
        textAlign = TextAlign.Center,
        style = KdsTheme.typography.body.small
    )
}

@Composable
internal fun TermsContent(
    model: DashboardSection.Terms,
    modifier: Modifier = Modifier,
    onEvent: (MyDashboardTermsAndConditions) -> Unit
) {
    val terms = model.terms
    // Blank means empty or whitespace only, so a label made of spaces counts as absent.
    val hasLabel = terms.label.isNotBlank()
    val hasUrl = terms.url.isNotBlank()

    // When both label and url are blank, nothing is emitted, not even the padded column.
    if (hasLabel || hasUrl) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.large),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (hasLabel) {
                MinAgeText(text = terms.label)
            }
            if (hasUrl) {
                // The url only decides whether the link appears; a tap hands the whole terms
                // object to onEvent, wrapped by rememberDebouncedClick rather than calling onEvent
                // directly.
                TermsLinkText(
                    onClick = rememberDebouncedClick { onEvent(terms) }
                )
            }
        }
    }
}

@Composable
internal fun TermsLinkText(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The shown text comes from a string resource, not from the terms model.
    Text(
        text = stringResource(R.string.dashboard___terms_and_conditions),
        modifier = modifier
            .testTag("my_dashboard_terms_link")
            .clickable(onClick = onClick),
        color = KdsTheme.colors.text.secondary.normal,
        style = KdsTheme.typography.body.small
    )
}
