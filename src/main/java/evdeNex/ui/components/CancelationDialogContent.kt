/*
 * Four composables: a bonus cancellation dialog body built from a BonusCancellationDialogState, a
 * scrollable list of country code menu items, a risk level sheet that can add a message popup, and
 * a one-line text that shows as many whole list items as fit, followed by a count of the hidden
 * ones. They share no state; each gets its data and callbacks from the caller and only reports
 * user actions back through those callbacks. WholeItemOverflowTextContent reads maxWidth, so it
 * can only be called inside a BoxWithConstraints.
 */
package evdeNex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import evdeNex.ui.models.BonusCancellationDialogState
import casino.composables.common.evdeNex.EvdeNexTokens
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.login.common.model.CountryCodeUiModel
import com.selrinix.login.common.ui.CountryCodePickerUi
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButtonType
import com.selrinix.ui.utils.UiText
import common.services.responsible_gaming.risk_level.ui.RiskLevelBottomSheetContent
import common.services.responsible_gaming.risk_level.ui.RiskLevelMessagePopup
import common.services.responsible_gaming.risk_level.ui.RiskLevelState
import tournaments.shared.presentation.components.tournament.measureTextWidth

/**
 * Stacks a dismiss icon, a header icon, title, subtitle, intro, an optional error block and a row
 * of buttons. The close icon and the close button both call onDismiss, while onConfirm can only be
 * reached through the confirm button.
 */
@Composable
internal fun CancelationDialogContent(
    state: BonusCancellationDialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = KdsTheme.spacing.large)
                .padding(horizontal = KdsTheme.spacing.xLarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Dismiss icon
        Icon(
            painter = painterResource(R.drawable.close),
            contentDescription = null,
            modifier =
                Modifier
                    .size(EvdeNexTokens.DismissIconSize)
                    .clickable { onDismiss() }
                    .align(Alignment.End)
                    .testTag("casinoCancelationDialogDismissIcon"),
            tint = KdsTheme.colors.icon.neutral.primary,
        )

        // Padding is applied after size, so the bottom padding sits inside the fixed icon size and
        // shrinks the drawn image instead of adding space below it.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_exclamation),
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(EvdeNexTokens.HeaderIconSize)
                    .padding(bottom = KdsTheme.spacing.medium),
        )

        // Title
        val title = state.title.resolve()
        Text(
            text = title,
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = KdsTheme.spacing.small)
                    .testTag("casinoCancelationDialogTitle"),
            color = KdsTheme.colors.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.textStyles.heading.small,
        )

        // Subtitle
        val subtitle = state.subtitle.resolve()
        Text(
            text = subtitle,
            modifier = Modifier.testTag("casinoCancelationDialogSubtitle"),
            color = KdsTheme.colors.text.neutral.secondary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.medium,
        )

        // Intro
        val intro = state.intro.resolve()
        Text(
            text = intro,
            modifier = Modifier.testTag("casinoCancelationDialogIntro"),
            color = KdsTheme.colors.text.neutral.secondary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.medium,
        )

        // Every message is resolved before the emptiness check, so an empty list renders neither
        // the error text nor the spacer after it.
        val errorMessages = state.errorMessages.map { it.resolve() }
        if (errorMessages.isNotEmpty()) {
            // Joining with a newline puts each message on its own line; a single message produces
            // no extra line break.
            val composedMessage =
                errorMessages.joinToString("\n")

            Text(
                text = composedMessage,
                modifier = Modifier.testTag("casinoCancelationDialogErrorMessage"),
                color = KdsTheme.colors.text.neutral.secondary,
                textAlign = TextAlign.Center,
                style = TextStyles.bodySmall,
            )

            // A Spacer that has only padding still takes up that space, so xLarge is added below
            // the errors on top of the button row's own top padding.
            Spacer(modifier = Modifier.padding(top = KdsTheme.spacing.xLarge))
        }

        // Both buttons use weight(1f), so they split the width equally; when the confirm button is
        // left out, the close button fills the whole row.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = KdsTheme.spacing.xLarge,
                        bottom = KdsTheme.spacing.large,
                    ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CommonActionButton(
                type = CommonActionButtonType.Filled.Secondary,
                enabled = true,
                loading = false,
                onClick = { onDismiss() },
                modifier =
                    Modifier
                        .weight(1f)
                        .testTag("casinoCancelationDialogCloseButton"),
                text = UiText.StringResource(R.string.cbs__dialog_cancel_close_button),
            )

            // Confirm button is hidden in the attention state
            if (state !is BonusCancellationDialogState.AttentionState) {
                CommonActionButton(
                    buttonColors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
                    enabled = true,
                    loading = false,
                    onClick = { onConfirm() },
                    modifier =
                        Modifier
                            .weight(1f)
                            .testTag("casinoCancelationDialogConfirmButton"),
                    text = UiText.StringResource(R.string.cbs__dialog_cancel_confirm_button),
                )
            }
        }
    }
}

/**
 * Emits one DropdownMenuItem per country, in list order. A click first reports the country and
 * then closes the menu by writing false into the caller's expanded state; an empty list leaves an
 * empty box.
 */
@Composable
internal fun CountryCodeMenuItems(
    countries: List<CountryCodeUiModel>,
    onCountrySelected: (CountryCodeUiModel) -> Unit,
    expanded: MutableState<Boolean>,
) {
    // heightIn caps the menu at the picker's maximum height, and verticalScroll lets a longer list
    // scroll inside that limit.
    Box(
        modifier =
            Modifier
                .heightIn(max = CountryCodePickerUi.MenuMaxHeight)
                .verticalScroll(rememberScrollState()),
    ) {
        Column {
            // Each item's test tag is built from its countryCode, so two entries with the same
            // code get the same tag.
            countries.forEach { country ->
                DropdownMenuItem(
                    text = { Text(text = country.countryCode) },
                    onClick = {
                        onCountrySelected(country)
                        expanded.value = false
                    },
                    modifier = Modifier.testTag("login_otp_country_picker_item_" + country.countryCode),
                )
            }
        }
    }
}

/**
 * Always draws the bottom sheet content, and also shows a popup while the state carries a message;
 * closing the popup calls onDismiss with false.
 */
@Composable
internal fun RiskLevelSheetContent(
    state: RiskLevelState,
    onDismiss: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    RiskLevelBottomSheetContent(state, onDismiss, onLinkClick)

    // Copying the message into a local val lets the null check smart-cast it for the popup call.
    val message = state.message
    if (message != null) {
        RiskLevelMessagePopup(message, { onDismiss(false) })
    }
}

@Composable
internal fun BoxWithConstraintsScope.WholeItemOverflowTextContent(
    items: List<String>,
    style: TextStyle,
    separator: String,
) {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    // The available width is converted to pixels and truncated to an Int, and every fit check
    // below compares against this value.
    val maxWidthPx = with(density) { maxWidth.toPx() }.toInt()

    val text =
        remember(items, maxWidthPx, style, separator) {
            if (items.isEmpty()) {
                ""
            } else {
                val size = items.size

                // Largest number of leading items that fit, with a " +N" suffix for the hidden rest
                var fittingCount = 0
                // Tries ever larger prefixes and stops at the first one that does not fit. Every
                // count except the last is measured with a " +N" suffix for the hidden rest.
                // Example: for ["Alpha","Beta","Gamma"] with ", ", the probes are "Alpha +2",
                // "Alpha, Beta +1" and "Alpha, Beta, Gamma"; if only the third is too wide,
                // fittingCount ends at 2.
                for (count in 1..size) {
                    val joined = items.take(count).joinToString(separator)
                    val fits =
                        if (count == size) {
                            measureTextWidth(textMeasurer, style, joined) <= maxWidthPx
                        } else {
                            measureTextWidth(textMeasurer, style, joined + " +" + (size - count)) <= maxWidthPx
                        }
                    if (!fits) break
                    fittingCount = count
                }

                // If every item fit, they are joined with no suffix; if some fit, the result is
                // the fitting prefix plus " +N", for example "Alpha, Beta +1".
                if (fittingCount == size) {
                    items.joinToString(separator)
                } else if (fittingCount > 0) {
                    items.take(fittingCount).joinToString(separator) + " +" + (size - fittingCount)
                } else {
                    // Not even the first item fits: truncate it and keep the count of the others
                    val first = items.first()
                    // The fallback suffix has no leading space, unlike the loop's " +N", and it is
                    // empty when the list holds a single item.
                    val remaining = size - 1
                    val suffix = if (remaining > 0) "+$remaining" else ""

                    // When even the suffix alone is wider than the space, this whole branch
                    // produces an empty string.
                    if (measureTextWidth(textMeasurer, style, suffix) > maxWidthPx) {
                        if (suffix.isNotEmpty() && measureTextWidth(textMeasurer, style, suffix) <= maxWidthPx) {
                            suffix
                        } else {
                            ""
                        }
                    } else {
                        // Binary search for the longest prefix of the first item that fits
                        var low = 0
                        // Binary search over prefix lengths from 0 to first.length, with each
                        // probe measuring prefix + "..." + suffix. Example: for "Alphabet" with
                        // suffix "+2", the search starts with low 0 and high 8 and first tries mid
                        // 4, "Alph...+2"; if that fits, best becomes 4 and the search moves on to
                        // mid 6.
                        var high = first.length
                        var best = -1
                        while (low <= high) {
                            val mid = (low + high) / 2
                            if (measureTextWidth(textMeasurer, style, first.take(mid) + "..." + suffix) <= maxWidthPx) {
                                best = mid
                                low = mid + 1
                            } else {
                                high = mid - 1
                            }
                        }

                        // best above 0 keeps a cut-down first item, best 0 leaves only "..." plus
                        // the suffix, and best -1 means even that was too wide, so only the suffix
                        // is returned, which the earlier check found to fit.
                        if (best > 0) {
                            first.take(best) + "..." + suffix
                        } else if (best == 0) {
                            "..." + suffix
                        } else {
                            suffix
                        }
                    }
                }
            }
        }

    // Single line with ellipsis overflow, so if the measured text and the rendered text differ,
    // the result is still clipped to one line.
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}
