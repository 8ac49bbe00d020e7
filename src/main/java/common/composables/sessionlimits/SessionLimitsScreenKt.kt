/*
 * Draws a session-limits setup screen: a close icon, a scrollable form for a loss limit, a session
 * duration and two optional controls, a start button, and a bottom sheet that lists options to
 * pick from. SessionLimitsBottomSheet is the entry point; it hands SessionLimitsFormData down
 * through SessionLimitsForm and LimitFields to the field composables. These composables keep no
 * form state of their own beyond scroll and size-animation state. Every tap, edit or dismissal
 * becomes a SessionLimitsEvent passed to onEvent, and the screen changes only when the caller
 * supplies new data or flags. Errors travel as nullable string resource ids, where null means the
 * field has no error.
 */
package common.composables.sessionlimits

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetColors
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import com.selrinix.ui.feedbackMessage.FeedbackMessageBanner
import com.selrinix.ui.feedbackMessage.FeedbackMessageType
import com.selrinix.utils.primitives.hasText

import common.login.composables.ButtonDataImpl
import common.login.composables.LoginButtonsKt
import common.viewmodels.sessionlimits.DurationOption
import common.viewmodels.sessionlimits.SessionLimitOption
import common.viewmodels.sessionlimits.SessionLimitsEvent
import common.viewmodels.sessionlimits.SessionLimitsFormData

import social.ui.components.common.textFields.SocialTextField

/**
 * Scrollable list of the options offered in the bottom sheet. The currently selected option is highlighted.
 *
 * @param bottomSheetData Holds the options and the selected one
 * @param onSelect Callback fired when the user taps an option
 * @param modifier Modifier for customizing layout behavior
 */
@Composable
fun SessionLimitOptions(
    bottomSheetData: SessionLimitOption,
    onSelect: (DurationOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // clip comes before background so the fill follows the rounded corners. verticalScroll comes
    // last, so a long option list scrolls inside that clipped surface instead of growing past it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.semantics.s))
            .background(KdsTheme.colorScheme.surface.base)
            .verticalScroll(rememberScrollState())
    ) {
        // The highlight compares each option with selectedOption using ==, so it relies on
        // DurationOption's equals. If no option is equal, every row keeps the base color, and an
        // empty list draws nothing at all.
        bottomSheetData.optionsList.forEachIndexed { index, option ->
            val optionBgColor =
                if (option == bottomSheetData.selectedOption) KdsTheme.colorScheme.surface.highlight.strong.primary
                else KdsTheme.colorScheme.surface.base

            // clickable sits before the horizontal padding, so the full row width, padding
            // included, is the tap target. The tap only reports the option through onSelect; the
            // highlight moves only when a new selectedOption arrives.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(KdsTheme.sizes.xl)
                    .background(optionBgColor)
                    .clickable(onClick = { onSelect(option) })
                    .padding(horizontal = KdsTheme.semantics.xl),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // option.label is passed as a format argument to the labelRes string, so the
                // resource decides where the label text appears.
                Text(
                    text = stringResource(option.labelRes, option.label),
                    style = KdsTheme.typography.body.regular,
                    color = KdsTheme.colorScheme.text.neutral.primary
                )
            }

            // Dividers only between options
            if (index < bottomSheetData.optionsList.lastIndex) {
                // With three options, indices 0 and 1 are below lastIndex 2 and each gets a
                // divider, while the last row gets none; a single option shows no divider.
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = KdsTheme.semantics.xl,
                    ),
                    color = KdsTheme.colorScheme.border.divider.primary
                )
            }
        }
    }
}

/**
 * Small secondary text shown below a field.
 *
 * @param text The text to display
 * @param modifier Layout modifier
 */
@Composable
fun CaptionText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Takes a ready string, unlike HelpingText, which resolves an error resource id itself.
    Text(
        text = text,
        color = KdsTheme.colorScheme.text.neutral.tertiary,
        style = KdsTheme.typography.body.regular,
        modifier = modifier
    )
}

/**
 * Shows the helping text, or, when [errorRes] is set, an error icon with that error message instead.
 */
@Composable
fun HelpingText(
    helpingText: String,
    modifier: Modifier = Modifier,
    errorRes: Int?,
) {
    // The error wins over the helping text: while errorRes is set, helpingText is ignored, and it
    // shows again only once the caller passes null.
    if (errorRes != null) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.xxs)
        ) {
            // The icon has no content description, so screen readers get the error only from the
            // message text beside it.
            Icon(
                painter = painterResource(R.drawable.ic_octagon_error),
                tint = KdsTheme.colorScheme.icon.error.primary,
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.s)
            )

            // errorRes must be a valid string resource id, because stringResource throws for an
            // unknown one; maxLines caps long messages at seven lines.
            Text(
                text = stringResource(errorRes),
                color = KdsTheme.colorScheme.text.error,
                style = KdsTheme.typography.caption.regular,
                maxLines = 7
            )
        }
    } else {
        // Without an error this still emits a Text, even for an empty helpingText, so a caller
        // passing "" keeps a blank text slot in its layout.
        Text(
            text = helpingText,
            color = KdsTheme.colorScheme.text.neutral.tertiary,
            style = KdsTheme.typography.caption.regular
        )
    }
}

/**
 * Collapsible section with the optional controls: activity reminder and cool-off period.
 *
 * @param sessionData Current form values
 * @param isExpanded Whether the section content is shown
 * @param onEvent Receives the section's events
 */
@Composable
fun AdditionalControls(
    sessionData: SessionLimitsFormData,
    isExpanded: Boolean,
    onEvent: (SessionLimitsEvent) -> Unit,
) {
    // animateContentSize is placed before the padding, so when isExpanded flips, the column
    // animates its height change instead of jumping; the spacing also separates the header from
    // the two rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .padding(vertical = KdsTheme.semantics.m),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.xl)
    ) {
        // Tappable header that toggles section expand/collapse
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onEvent(SessionLimitsEvent.ToggleAdditionalControls) }),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.session_limits___form_additional_controls_label),
                    style = KdsTheme.typography.body.bold,
                    color = KdsTheme.colorScheme.text.neutral.primary
                )
                // The optional suffix is a separate Text in the smaller caption style, and the " -
                // " separator is joined in code rather than taken from the resource.
                Text(
                    text = " - " + stringResource(R.string.session_limits___form_additional_controls_label_optional),
                    style = KdsTheme.typography.caption.regular,
                    color = KdsTheme.colorScheme.text.neutral.tertiary
                )
            }

            // Chevron icon: rotates 180° when expanded to indicate toggle state
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .size(KdsTheme.sizes.m)
                    .rotate(if (isExpanded) 180f else 0f),
                tint = KdsTheme.colorScheme.icon.neutral.tertiary
            )
        }

        // The section does not track its own expansion: the header only emits
        // ToggleAdditionalControls, and the rows appear only when the caller passes isExpanded as
        // true.
        if (isExpanded) {
            // No errorRes is passed here, so both rows always use the normal border. A null
            // activityReminder label falls back to the generic_none placeholder.
            ExpandableRow(
                label = stringResource(R.string.session_limits___form_activity_reminder_label),
                placeholder = stringResource(R.string.generic_none),
                helperText = stringResource(R.string.session_limits___form_activity_reminder_label_explanation),
                onClick = { onEvent(SessionLimitsEvent.SelectActivityReminder) },
                selectedValue = sessionData.activityReminder?.label
            )

            // Follows the reminder row's pattern: the shown value is coolOffPeriod's label, and a
            // tap sends SelectCoolOffPeriod for the caller to handle.
            ExpandableRow(
                label = stringResource(R.string.session_limits___form_cool_off_period_label),
                placeholder = stringResource(R.string.generic_none),
                helperText = stringResource(R.string.session_limits___form_cool_off_period_label_explanation),
                onClick = { onEvent(SessionLimitsEvent.SelectCoolOffPeriod) },
                selectedValue = sessionData.coolOffPeriod?.label
            )
        }
    }
}

/**
 * Lays out the scrollable body of the form in this order: header, optional warning banner, general
 * error and the limit fields. The caller's modifier comes first, so the weight set by
 * SessionLimitsBottomSheet applies to this column.
 */
@Composable
fun SessionLimitsForm(
    sessionData: SessionLimitsFormData,
    isAdditionalControlsExpanded: Boolean,
    onEvent: (SessionLimitsEvent) -> Unit,
    modifier: Modifier
) {
    // The background is applied before the scroll and padding, so it stays fixed behind the
    // content. The padding comes after verticalScroll, so it scrolls along with the fields instead
    // of staying pinned.
    Column(
        modifier = modifier
            .background(
                KdsTheme.colorScheme.surface.highlight.strong.primary,
                RoundedCornerShape(KdsTheme.semantics.s)
            )
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(KdsTheme.semantics.xl),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.xl)
    ) {
        SessionLimitsHeader()

        // This inner column has tighter spacing, so the banner, general error and fields sit
        // closer to each other than to the header.
        Column(
            verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.s)
        ) {
            // Blank warning messages are not shown
            val warningMessage = sessionData.warningMessage.takeIf { it.hasText() }
            // The banner's visibility depends only on warningMessage. onClose just emits
            // CloseFeedbackMessage, so the banner stays until the caller clears or blanks the
            // message.
            if (warningMessage != null) {
                FeedbackMessageBanner(
                    message = warningMessage,
                    type = FeedbackMessageType.WARNING,
                    onClose = { onEvent(SessionLimitsEvent.CloseFeedbackMessage) }
                )
            }

            // With generalError null, the empty helpingText is rendered, so only a general error
            // adds visible text here.
            HelpingText(
                helpingText = "",
                errorRes = sessionData.generalError
            )

            // The same onEvent is passed down, so every field event reaches the one handler the
            // bottom sheet received.
            LimitFields(
                sessionData = sessionData,
                isAdditionalControlsExpanded = isAdditionalControlsExpanded,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Static heading made of an icon, a title and a subtitle; it reads no form data.
 */
@Composable
fun SessionLimitsHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.xs),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The modifier order matters here: the brand background fills the full l size first, and
        // the inner padding then shrinks the drawable, leaving a colored margin around it.
        Icon(
            painter = painterResource(R.drawable.ic_timer_streamline_start),
            contentDescription = null,
            modifier = Modifier
                .background(
                    KdsTheme.colorScheme.decorative.brand.background,
                    RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
                )
                .size(KdsTheme.sizes.l)
                .padding(KdsTheme.semantics.s),
            // Keeps the drawable's own colors
            tint = Color.Unspecified
        )

        // Both texts fill the width, so TextAlign.Center centers them across the form and not just
        // within their own measured width.
        Text(
            text = stringResource(R.string.session_limits___header_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.heading.bold,
            color = KdsTheme.colorScheme.text.neutral.primary
        )
        Text(
            text = stringResource(R.string.session_limits___header_subtitle),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.regular,
            color = KdsTheme.colorScheme.text.neutral.secondary
        )
    }
}

/**
 * Tappable row that shows a selected value under a label, followed by a helping text.
 *
 * @param label Display name (e.g. "Activity reminder")
 * @param placeholder Shown when no value is selected
 * @param helperText Text shown below the row
 * @param onClick Callback fired when user clicks the row
 * @param modifier Optional modifier for layout
 * @param selectedValue Current selected value
 * @param errorRes Optional error message resource; marks the row as erroneous
 */
@Composable
fun ExpandableRow(
    label: String,
    placeholder: String,
    helperText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectedValue: String?,
    errorRes: Int? = null,
) {
    // Border switches to the error color while an error is set
    val borderColor = KdsTheme.colorScheme.border.input.tertiary.takeIf { errorRes == null }
        ?: KdsTheme.colorScheme.icon.error.primary

    // Placeholder is shown in a muted color when nothing is selected
    val (valueText, valueTextColor) = if (!selectedValue.isNullOrEmpty()) {
        // isNullOrEmpty covers both cases, so a selectedValue of null or "" falls to the
        // placeholder branch; only a non-empty string is shown in the primary color.
        selectedValue to KdsTheme.colorScheme.text.neutral.primary
    } else {
        placeholder to KdsTheme.colorScheme.text.neutral.tertiary
    }

    // The clickable wraps the whole column, label and helping text included, so a tap anywhere in
    // it calls onClick; the row itself opens nothing.
    Column(
        modifier = modifier
            .clickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.s)
    ) {
        Text(
            text = label,
            style = KdsTheme.typography.body.bold,
            color = KdsTheme.colorScheme.text.neutral.primary
        )

        // The border is drawn before the background, and both use the same rounded shape. For
        // borderColor, takeIf yields null whenever errorRes is set, and the elvis then supplies
        // icon.error.primary.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .border(KdsTheme.semantics.xxxs, borderColor, RoundedCornerShape(KdsTheme.semantics.s))
                .background(KdsTheme.colorScheme.surface.base, RoundedCornerShape(KdsTheme.semantics.s))
                .padding(horizontal = KdsTheme.semantics.m, vertical = KdsTheme.semantics.s)
        ) {
            Text(
                text = valueText,
                style = KdsTheme.typography.body.regular,
                color = valueTextColor
            )
            // This chevron never rotates, unlike the one in the additional controls header.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.m),
                tint = KdsTheme.colorScheme.icon.neutral.tertiary
            )
        }

        // The same errorRes that colors the border also replaces the helper text, so a field error
        // shows in both places at once.
        HelpingText(
            helpingText = helperText,
            errorRes = errorRes,
        )
    }
}

/**
 * Groups the editable limits on a muted panel: the loss limit text field, the session duration
 * picker row and the additional controls section.
 */
@Composable
fun LimitFields(
    sessionData: SessionLimitsFormData,
    isAdditionalControlsExpanded: Boolean,
    onEvent: (SessionLimitsEvent) -> Unit
) {
    // clip comes before background so the muted fill follows the rounded corners; the padding sits
    // inside and keeps the three children away from the panel edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.semantics.s))
            .background(KdsTheme.colorScheme.surface.muted.weak.primary)
            .padding(KdsTheme.semantics.m),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.xl)
    ) {

        // Each keystroke sends ChangeLossLimitValue carrying the full new text. The field displays
        // sessionData.lossLimit, so an edit appears only once the caller feeds the updated value
        // back.
        LimitTextField(
            label = stringResource(R.string.session_limits___form_loss_limit_label),
            value = sessionData.lossLimit,
            hint = stringResource(R.string.session_limits___form_loss_limit_label_example),
            explanation = stringResource(R.string.session_limits___form_loss_limit_label_explanation),
            error = sessionData.lossLimitError,
            onValueChange = { onEvent(SessionLimitsEvent.ChangeLossLimitValue(it)) },
        )

        // This row passes sessionDurationError, which makes it the only picker row on the form
        // that can show an error state.
        ExpandableRow(
            label = stringResource(R.string.session_limits___form_session_duration_label),
            placeholder = stringResource(R.string.session_limits___form_session_duration_label_example),
            helperText = stringResource(R.string.session_limits___form_session_duration_label_explanation),
            onClick = { onEvent(SessionLimitsEvent.SelectSessionDuration) },
            selectedValue = sessionData.sessionDuration?.label,
            errorRes = sessionData.sessionDurationError
        )

        // isAdditionalControlsExpanded is passed straight through, and nothing here changes it.
        AdditionalControls(
            sessionData,
            isExpanded = isAdditionalControlsExpanded,
            onEvent = onEvent
        )
    }
}

/**
 * A single-line numeric input with a label, a placeholder hint and a helping text or error beneath
 * it. It holds no text of its own: value is shown as given, and every change goes out through
 * onValueChange.
 */
@Composable
fun LimitTextField(
    label: String,
    value: String,
    hint: String,
    explanation: String,
    error: Int?,
    onValueChange: (String) -> Unit,
) {
    // Border switches to the error color while an error is set
    val borderColor = KdsTheme.colorScheme.border.input.tertiary.takeIf { error == null }
        ?: KdsTheme.colorScheme.icon.error.primary

    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.s)
    ) {
        Text(
            text = label,
            style = KdsTheme.typography.body.bold,
            color = KdsTheme.colorScheme.text.neutral.primary
        )
        // All indicator colors are transparent, so the only outline is the border modifier, whose
        // color follows error. KeyboardType.Number only requests a numeric keyboard and does not
        // filter what onValueChange receives, such as pasted text.
        SocialTextField(
            value = value,
            onValueChange = onValueChange,
            colors = TextFieldDefaults.colors(
                focusedTextColor = KdsTheme.colorScheme.text.neutral.primary,
                unfocusedTextColor = KdsTheme.colorScheme.text.neutral.primary,
                focusedContainerColor = KdsTheme.colorScheme.surface.base,
                unfocusedContainerColor = KdsTheme.colorScheme.surface.base,
                cursorColor = KdsTheme.colorScheme.text.neutral.primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                focusedPlaceholderColor = KdsTheme.colorScheme.text.neutral.tertiary,
                unfocusedPlaceholderColor = KdsTheme.colorScheme.text.neutral.tertiary
            ),
            modifier = Modifier
                .fillMaxWidth()
                .border(KdsTheme.semantics.xxxs, borderColor, RoundedCornerShape(KdsTheme.semantics.s)),
            singleLine = true,
            shape = RoundedCornerShape(KdsTheme.semantics.s),
            contentPadding = PaddingValues(
                horizontal = KdsTheme.semantics.m,
                vertical = KdsTheme.semantics.s
            ),
            textStyle = KdsTheme.typography.body.regular.copy(
                color = KdsTheme.colorScheme.text.neutral.primary
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            placeholder = {
                Text(
                    text = hint,
                    style = KdsTheme.typography.body.regular,
                    color = KdsTheme.colorScheme.text.neutral.tertiary
                )
            }
        )

        // error replaces the explanation here, in step with the error-colored border set above.
        HelpingText(
            helpingText = explanation,
            errorRes = error,
        )
    }
}

/**
 * Stacks a close icon, a divider, the weighted form, a second divider and the start button, and
 * then emits the option picker sheet. isStartEnabled only sets the button's enabled state; this
 * code does not check the form itself.
 */
@Composable
fun SessionLimitsBottomSheet(
    bottomSheetData: SessionLimitOption,
    isStartEnabled: Boolean,
    isAdditionalControlsExpanded: Boolean,
    sessionData: SessionLimitsFormData,
    onEvent: (SessionLimitsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The close icon's clickable comes before its paddings and size, so the tap target includes
    // the padding around the m-sized icon; a tap sends CloseForm.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.semantics.s))
            .background(KdsTheme.colorScheme.surface.base)
    ) {
        // Close button in the top end corner
        Icon(
            painter = painterResource(R.drawable.ic_close_login),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = { onEvent(SessionLimitsEvent.CloseForm) })
                .align(Alignment.End)
                .padding(vertical = KdsTheme.semantics.xxl)
                .padding(end = KdsTheme.semantics.l)
                .size(KdsTheme.sizes.m),
            tint = KdsTheme.colorScheme.icon.neutral.primary
        )

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.primary
        )

        // weight(1f) gives the form only the height left after the icon, dividers and button, so
        // the button stays in view while the form scrolls within that space.
        SessionLimitsForm(
            sessionData = sessionData,
            isAdditionalControlsExpanded = isAdditionalControlsExpanded,
            onEvent = onEvent,
            modifier = Modifier
                .weight(1f)
        )

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colorScheme.border.divider.primary
        )

        // The button is disabled when isStartEnabled is false. Of the two lambdas passed, only the
        // last emits an event, SessionLimitsEvent.Start; the other does nothing.
        LoginButtonsKt.LoginButtons(
            false,
            Modifier,
            ButtonDataImpl(
                enabled = isStartEnabled,
                labelResourceEnum = R.string.session_limits___form_start_session,
            ),
            null,
            {},
            { onEvent(SessionLimitsEvent.Start) },
            currentComposer, 0, 8
        )
    }

    // The option sheet is emitted after the column and shown only while bottomSheetData.isVisible
    // is true, with its title taken from titleRes. Dismissing sends CloseBottomSheet and picking
    // sends SelectOption, so hiding the sheet after a choice depends on the caller updating
    // isVisible.
    RaltefenBottomSheet(
        style = BottomSheetStyle.Default(
            title = stringResource(bottomSheetData.titleRes),
            handleColor = BottomSheetColors.DarkColors.INSTANCE,
            isDismissible = true,
            containerColor = KdsTheme.colorScheme.surface.base,
            isFullScreen = false
        ),
        visible = bottomSheetData.isVisible,
        onDismissRequest = { onEvent(SessionLimitsEvent.CloseBottomSheet) },
        content = {
            SessionLimitOptions(
                bottomSheetData = bottomSheetData,
                onSelect = { onEvent(SessionLimitsEvent.SelectOption(it)) }
            )
        }
    )
}
