/*
 * Shows articleBody in a lazily scrolled list above a consent checkbox, inside a column that fills
 * the available space with theme padding on the start, top and end edges. The consent flags and
 * onEvent are handed straight to AliasConsentBox, so this modal keeps no state of its own.
 */
@file:JvmName("AliasArticleModalKt")

package social.onboarding.presentation.createAlias.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme

@Composable
internal fun ArticleModal(
    articleBody: String,
    aliasConsent: Boolean,
    termsChecked: Boolean,
    consentRequired: Boolean,
    onEvent: (AliasState) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(
                start = KdsTheme.semantics.horizontalPadding,
                top = KdsTheme.semantics.verticalPadding,
                end = KdsTheme.semantics.horizontalPadding,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weight makes the list take only the height left after the consent box is measured.
        // The box stays at the bottom, and long article text scrolls above it.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            item { ArticleText(articleBody) }
        }

        val consentTagSuffix = "modal_termsCheckbox"
        // Arguments are positional, so their order must match the AliasConsentBox parameter list.
        AliasConsentBox(
            aliasConsent,
            onEvent,
            Modifier
                .fillMaxWidth()
                .padding(vertical = KdsTheme.semantics.verticalPadding),
            termsChecked,
            consentRequired,
            true,
            consentTagSuffix,
        )
    }
}
