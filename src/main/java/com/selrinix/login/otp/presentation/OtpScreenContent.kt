/*
 * Renders the one-time-code login screen from a LoginOtpState snapshot and turns each user action
 * into a LoginOtpEvent passed to onEvent, keeping no state of its own beyond scroll position.
 * OtpScreen stacks a header, a scrolling body and an optional HTML footer, and OtpTitle supplies
 * the heading inside the body. Data only flows downward: the caller updates the state in response
 * to events and the screen redraws from it, so input values, errors and button enablement all come
 * from the state object.
 */
@file:JvmName("OtpScreenContent")

package com.selrinix.login.otp.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.betano.sportsbook.R
import com.raltefen.kds.components.buttonComponent.KdsButton
import com.raltefen.kds.kdsColors
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.kdsTypography
import com.raltefen.kds.ui.models.ButtonContent
import com.raltefen.kds.ui.models.ButtonStyle
import com.raltefen.kds.ui.models.KdsButtonOverlayIntensity
import com.raltefen.kds.ui.models.KdsButtonSize
import com.raltefen.kds.ui.models.KdsFilledTone
import com.raltefen.kds.ui.models.KdsButtonUiModel
import com.raltefen.kds.ui.models.KdsOutlinedTone
import com.raltefen.kds.ui.models.KdsTransparentOverlayTone
import com.selrinix.login.common.ui.HtmlFooterComponents.HtmlFooter
import com.selrinix.login.common.ui.LoginHeader
import com.selrinix.login.common.ui.LoginOrDividerKt
import com.selrinix.login.common.ui.MobileNumberInput
import com.selrinix.login.common.ui.TermsCheckbox
import com.selrinix.ui.errorMessage.ErrorMessage

/**
 * Stateless entry point: every visible value is read from state, and each callback only forwards
 * an event, so behaviour changes belong in whatever handles onEvent.
 */
@Composable
fun OtpScreen(state: LoginOtpState, onEvent: (LoginOtpEvent) -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(kdsColors().background.primary)
            .testTag("login_otp_screen"),
    ) {
        // Both the back and the close actions send CloseClicked, so the handler cannot tell them
        // apart; only the close button's visibility is state-driven.
        LoginHeader(
            actions = { OtpHeaderActions(onEvent = onEvent) },
            showBackButton = true,
            showCloseButton = state.isCloseButtonVisible,
            onBackClick = { onEvent(LoginOtpEvent.CloseClicked) },
            onCloseClick = { onEvent(LoginOtpEvent.CloseClicked) },
        )

        // weight(1f) gives this column all height left after the header and footer, so the body
        // scrolls inside that space while the footer stays pinned at the bottom rather than
        // scrolling away.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(kdsSpacing().extraLarge),
        ) {

            OtpTitle(modifier = Modifier.padding(bottom = kdsSpacing().large))

            // Field contents, country list and texts all come from state; mobileError is resolved
            // to a string here, so null means no error is shown.
            MobileNumberInput(
                mobile = state.mobile,
                countryCode = state.selectedCountry,
                countryCodes = state.countryCodes,
                onMobileChanged = { onEvent(LoginOtpEvent.MobileChanged(it)) },
                onCountrySelected = { onEvent(LoginOtpEvent.CountrySelected(it)) },
                errorText = state.mobileError?.asString(),
                supportingText = state.helperText,
                label = state.mobileLabel,
                placeholderMobile = state.mobilePlaceholder,
            )

            // Blank terms HTML hides the checkbox entirely, and the send button's enabled check
            // treats blank terms as accepted. Example: termsHtml "" with a valid mobile enables
            // sending even though isTermsChecked is false.
            if (state.termsHtml.isNotBlank()) {
                TermsCheckbox(
                    modifier = Modifier.padding(top = kdsSpacing().large),
                    checked = state.isTermsChecked,
                    termsHtml = state.termsHtml,
                    onCheckedChange = { onEvent(LoginOtpEvent.TermsCheckedChanged(it)) },
                    onLinkClicked = { onEvent(LoginOtpEvent.LinkClicked(it)) },
                )
            }

            // Shown only while loginError is non-null; dismissing just emits OnErrorDismissed, so
            // the message stays until the state clears it.
            state.loginError?.let { error ->
                ErrorMessage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = kdsSpacing().medium)
                        .testTag("login_otp_error_message"),
                    message = error,
                    onDismiss = { onEvent(LoginOtpEvent.OnErrorDismissed) },
                )
            }

            // Keeps a fixed gap above the button row whether or not the terms or error blocks
            // above were drawn.
            Spacer(modifier = Modifier.height(kdsSpacing().medium))

            // The send button takes weight(1f), so it fills the row alone or shrinks to leave room
            // when the biometrics button appears.
            Row(
                horizontalArrangement = Arrangement.spacedBy(kdsSpacing().extraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                KdsButton(
                    uiModel = KdsButtonUiModel(
                        style = ButtonStyle.Filled(KdsFilledTone.Neutral),
                        content = ButtonContent.Text(stringResource(R.string.login___send_one_time_code)),
                        size = KdsButtonSize.Large,
                    ),
                    onClick = { onEvent(LoginOtpEvent.SendCodeClicked) },
                    modifier = Modifier
                        .weight(1f)
                        .testTag("login_otp_send_code_button"),
                    // Terms, when shown, must be accepted before a code can be sent
                    enabled = state.isMobileValid && (state.termsHtml.isBlank() || state.isTermsChecked),
                )

                // The fingerprint button is added only when isBiometricsVisible is true and is not
                // gated by mobile validity or terms.
                if (state.isBiometricsVisible) {
                    KdsButton(
                        uiModel = KdsButtonUiModel(
                            style = ButtonStyle.TransparentStyle.Overlay(
                                tone = KdsTransparentOverlayTone.Neutral,
                                overlayIntensity = KdsButtonOverlayIntensity.Medium,
                            ),
                            content = ButtonContent.IconOnly(stringResource(R.string.login___login_using_your_fingerprint)),
                            size = KdsButtonSize.Large,
                        ),
                        onClick = { onEvent(LoginOtpEvent.BiometricsClicked) },
                        modifier = Modifier.testTag("login_otp_biometrics_button"),
                        icon = { FingerprintIcon() },
                    )
                }
            }

            // Places the divider between the primary send action and the alternative sign-in
            // button, with large vertical spacing.
            LoginOrDividerKt.LoginOrDivider(0, currentComposer, Modifier.padding(vertical = kdsSpacing().large))

            KdsButton(
                uiModel = KdsButtonUiModel(
                    style = ButtonStyle.Outlined(
                        KdsOutlinedTone.Neutral,
                    ),
                    content = ButtonContent.Text(stringResource(R.string.login___try_another_way)),
                    size = KdsButtonSize.Large,
                ),
                onClick = { onEvent(LoginOtpEvent.TryAnotherWayClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("login_otp_try_another_way_button"),
            )
        }

        // Drawn outside the scrolling column, so when footerHtml is present it remains visible
        // beneath the body; a null value omits it and its padding.
        state.footerHtml?.let {
            HtmlFooter(
                modifier = Modifier.padding(horizontal = kdsSpacing().medium, vertical = kdsSpacing().small),
                html = it,
            )
        }
    }
}

/**
 * Heading composed of two localized strings so the second word can be coloured independently.
 */
@Composable
fun OtpTitle(modifier: Modifier) {
    Text(
        text = buildAnnotatedString {
            // A literal space joins the two resources, so translations should not include their
            // own leading or trailing space.
            append(stringResource(R.string.login___welcome))
            append(' ')
            // Only the second string gets the highlight colour; the rest uses the neutral primary
            // colour set on the Text.
            withStyle(SpanStyle(color = kdsColors().text.highlight)) {
                append(stringResource(R.string.login___back))
            }
        },
        modifier = modifier.testTag("login_otp_title"),
        color = kdsColors().text.neutral.primary,
        style = kdsTypography().heading.large,
    )
}
