/*
 * Wraps an HTML terms string in an ExpandableCardSaveable centred inside a Box. The card body
 * renders the HTML through HtmlText using the platform primary text colour attribute and the
 * Material Body1 appearance. Each expand or collapse change is passed to the caller's callback.
 */
@file:JvmName("OfferTermsKt")

package common.composables.terms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selrinix.rewards.common.ui.cards.ExpandableCardSaveable
import common.composables.texts.HtmlText

/**
 * Expandable card that shows offer terms given as HTML text.
 */
@Composable
fun OfferHtmlTerms(
    title: String,
    htmlText: String,
    onExpandCollapseChanged: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier,
    expandedByDefault: Boolean = false,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The caller's modifier applies only to the outer Box. The card always fills the Box width
        // and wraps its own height.
        ExpandableCardSaveable(
            title = title,
            initialExpanded = expandedByDefault,
            modifier = Modifier.fillMaxWidth(fraction = 1f).wrapContentHeight(),
            content = {
                HtmlText(
                    htmlText = htmlText,
                    colorAttr = android.R.attr.textColorPrimary,
                    textAppearance = android.R.style.TextAppearance_Material_Body1,
                )
            },
            onExpandedChange = onExpandCollapseChanged,
        )
    }
}
