/*
 * Builds a report panel for predefined texts: a subtitle, a scrollable list of options, an
 * agreement checkbox with its text, and a full-width report button under a divider. Every value
 * shown is read from one PredefinedTextContentUiModel, and the panel keeps no state of its own.
 * User actions leave through callbacks that get the model or the chosen list item, so the
 * checkbox, the button's enabled flag and its loading flag change only when the caller passes a
 * new model. PredefinedTextButton draws the bottom bar, and PredefinedTextContent fills it from
 * the model's button text and flags.
 */
package social.ui.components.common.predefinedText

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import social.ui.components.common.CheckboxKt
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton
import social.core.presentation.models.predefinedText.PredefinedTextContentUiModel
import social.core.presentation.models.predefinedText.PredefinedTextListUiModel

/**
 * Draws a hairline divider across the full width, then the button in a padded row; enabled is
 * passed to CommonButton as enable and selected as loading.
 */
@Composable
fun PredefinedTextButton(
    buttonText: String,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
    ) {
        // Divider line above the button
        Spacer(
            modifier = Modifier
                .height(KdsTheme.sizes.hairline)
                .fillMaxWidth()
                .background(KdsTheme.colorScheme.outline.divider.primary)
        )
        Row(
            modifier = Modifier.padding(
                horizontal = KdsTheme.semanticsLocal.itemSpacingSmall,
                vertical = KdsTheme.semanticsLocal.themeStyleLocal
            )
        ) {
            CommonButton(
                style = ButtonStyle.ContrastStyle.ContrastDark,
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                contentText = buttonText,
                loading = selected,
                enable = enabled
            )
        }
    }
}

/**
 * The agreement and report callbacks get back the same content model this panel was drawn from,
 * while the list callback gets the list item that was picked.
 */
@Composable
fun PredefinedTextContent(
    predefinedTextContentUiModel: PredefinedTextContentUiModel,
    onPredefinedTextSelected: (PredefinedTextListUiModel) -> Unit,
    onAgreementSelected: (PredefinedTextContentUiModel, Boolean) -> Unit,
    onReportClicked: (PredefinedTextContentUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Because the list uses weight(1f, fill = false), a short list takes only its own height and a
    // long one is capped to the space left, so the agreement row and button stay below it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(KdsTheme.colorScheme.surface.background)
    ) {
        Text(
            text = predefinedTextContentUiModel.subtitle.str(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.semanticsLocal.itemSpacingSmall)
                .padding(top = KdsTheme.semanticsLocal.itemSpacingSmall),
            color = KdsTheme.colorScheme.text.neutral.tertiary,
            overflow = TextOverflow.Ellipsis,
            style = KdsTheme.textSemantics.body.large,
        )

        Spacer(
            modifier = Modifier.height(KdsTheme.dimensions.spacerSmall)
        )
        // The list takes the remaining height and scrolls on its own
        renderPredefinedTextList(
            predefinedTextListUiModel = predefinedTextContentUiModel.predefinedTextListUiModel, onSelectPredefinedText = onPredefinedTextSelected, modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = KdsTheme.semanticsLocal.itemSpacingSmall)
                .padding(bottom = KdsTheme.semanticsLocal.itemSpacingLarge)
        )

        // The agreement text has weight(1f), so it takes the width left after the checkbox and
        // wraps there instead of pushing the checkbox aside.
        Row(
            Modifier
                .padding(KdsTheme.semanticsLocal.itemSpacingSmall),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.themeStyleLocal)
        ) {
            CheckboxKt.Checkbox(
                predefinedTextContentUiModel.isAgreementSelected, null, {
                    // The new checked value goes out together with the model, but the box shows
                    // only isAgreementSelected, so it keeps its look until the caller supplies a
                    // model with the flag changed.
                    onAgreementSelected(predefinedTextContentUiModel, it)
                }, currentComposer, 0, 2)
            Text(
                text = predefinedTextContentUiModel.agreementText.str(), modifier = Modifier
                    .weight(1f),
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.textSemantics.body.small,
            )
        }
        // The report button's text, enabled flag and loading flag all come from the model, so
        // sending progress is shown only through isSendingReport.
        PredefinedTextButton(
            buttonText = predefinedTextContentUiModel.reportButtonText.str(),
            enabled = predefinedTextContentUiModel.isSendReportEnabled,
            selected = predefinedTextContentUiModel.isSendingReport,
            onClick = { onReportClicked(predefinedTextContentUiModel) },
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
