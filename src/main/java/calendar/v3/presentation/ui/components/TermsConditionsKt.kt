/*
 * Shows terms text as an expandable card with a localized title and an HTML body. The caller owns
 * the expanded flag and hears of toggles through onExpandCollapseChanged. JvmName fixes the JVM
 * class that holds these top-level functions as TermsConditionsKt.
 */
@file:JvmName("TermsConditionsKt")

package calendar.v3.presentation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.cards.ExpandableCard
import common.composables.texts.HtmlText

@Composable
fun TermsAndConditions(
    termsText: String,
    onExpandCollapseChanged: (Boolean) -> Unit,
    modifier: Modifier,
    expanded: Boolean,
) {
    // The caller's modifier comes first, then full width and 24dp padding above and below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
    ) {
        // The card fills the width and takes its content's height, and termsText reaches
        // TextContent unchanged.
        ExpandableCard(
            title = stringResource(R.string.calendar_v3__terms_and_conditions),
            expanded = expanded,
            onExpandCollapseChanged = onExpandCollapseChanged,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            content = { TextContent(content = termsText) },
        )
    }
}

/**
 * The terms body under the card header: the HTML terms in subtle small text, padded 16dp at the
 * start, end and bottom.
 */
@Composable
internal fun TextContent(content: String) {
    HtmlText(
        htmlText = content,
        colorAttr = R.attr.textGraySubtle,
        textAppearance = R.style.semTypographySmallTextRegular,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    )
}
