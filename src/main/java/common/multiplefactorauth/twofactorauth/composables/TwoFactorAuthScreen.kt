/*
 * Renders a two-factor code entry screen: an icon, a title picked by isOtp, a subtitle with the
 * contact info in bold, a digit input with an optional error message, resend controls with a
 * countdown, and then a form pinned at the bottom. All state is passed in by the caller (code,
 * resendCount and the show flags), and every user action goes back out through callbacks. Typed or
 * auto-read digits only reach the field through onCodeChanged, so the caller must feed the new
 * value back in as code. The screen does not change any of this state itself.
 */
package common.multiplefactorauth.twofactorauth.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.ThemeColors
import arch.compose_theme.TextStyles
import com.raltefen.kds.globals.KdsFontFamilies
import common.helpers.AppUtils
import common.mappers.login.TwoFactorAuthPreference
import common.multiplefactorauth.twofactorauth.composables.autoCode.AutoCodeObserver
import common.multiplefactorauth.twofactorauth.composables.autoCode.isInstalledFromPlayStore
import common.multiplefactorauth.twofactorauth.composables.components.DigitOutlinedInputField
import common.multiplefactorauth.twofactorauth.composables.components.TwoFactorAuthForm
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthScreenModel
import java.util.MissingFormatArgumentException

@Composable
fun TwoFactorAuthScreen(
    screenModel: TwoFactorAuthScreenModel,
    preference: TwoFactorAuthPreference?,
    contactInfo: String,
    description: String?,
    descriptionRes: Int?,
    code: String,
    onResendClicked: () -> Unit,
    onVerifyClicked: (String) -> Unit,
    onTryAnotherWayClicked: () -> Unit,
    onTrustedDeviceStateChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isOtp: Boolean,
    resendCount: Int,
    showHelp: Boolean,
    showResend: Boolean,
    resendSent: Boolean,
    showTryAnother: Boolean,
    onCodeChanged: (String) -> Unit,
) {
    // context.getString is used in the Voice branch below because composable calls such as
    // stringResource are not allowed inside a try/catch.
    val context = LocalContext.current
    // A blank description counts as no message unless descriptionRes is set.
    val showMessage = !description.isNullOrBlank() || descriptionRes != null

    // A non-blank description wins over descriptionRes. A blank description falls back to the
    // resource text.
    val messageText = description?.takeIf { it.isNotBlank() } ?: descriptionRes?.let { stringResource(it) }

    // The inner scrolling column takes all height left over by weight(1f), so TwoFactorAuthForm
    // and AutoCodeObserver come after it and never scroll away.
    Column(modifier = modifier
        .fillMaxSize()
        .padding(16.dp)) {
        // Scrollable content area; the form below stays pinned at the bottom
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(screenModel.iconDrawableRes),
                contentDescription = null,
                modifier = Modifier.size(150.dp)
            )
            Text(
                text = stringResource(
                    if (isOtp) {
                        // The OTP title is chosen only when isOtp is true; every other case shows
                        // titleStringRes.
                        screenModel.otpTitleStringRes
                    } else {
                        screenModel.titleStringRes
                    },
                ),
                modifier = Modifier.padding(top = 28.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles.Headline3,
                textAlign = TextAlign.Center,
            )
            // Only the Voice preference tries to format subtitleRes with two arguments,
            // contactInfo and the app name. Every other preference, including null, formats it
            // with contactInfo alone.
            val subtitle = if (preference != null && preference == TwoFactorAuthPreference.Voice) {
                val stringRes = screenModel.subtitleRes
                // A null app name is passed as an empty string so the format call still gets a
                // second argument.
                val appName = AppUtils.getAppName() ?: ""
                try {
                    context.getString(stringRes, *arrayOf(contactInfo, appName))
                } catch (e: MissingFormatArgumentException) {
                    // If formatting throws MissingFormatArgumentException, the same resource is
                    // formatted again with contactInfo only.
                    context.getString(stringRes, *arrayOf(contactInfo))
                }
            } else {
                stringResource(screenModel.subtitleRes, *arrayOf(contactInfo))
            }
            // Bold the contact info inside the subtitle
            val first = subtitle.indexOf(contactInfo)
            val last = first + contactInfo.length
            val annotatedSubtitle = buildAnnotatedString {
                append(subtitle)
                addStyle(
                    SpanStyle(fontFamily = KdsFontFamilies.boldFont),
                    start = first,
                    end = last,
                )
            }
            Text(
                text = annotatedSubtitle,
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 28.dp),
                color = MaterialTheme.colorScheme.secondary,
                style = TextStyles.Label2,
                textAlign = TextAlign.Center,
            )
            // The wrapper is remembered per onCodeChanged instance, so DigitOutlinedInputField
            // gets the same lambda on each recomposition until the caller passes a new callback.
            val onCodeChange = remember(onCodeChanged) { { value: String -> onCodeChanged(value) } }
            // enabled only tints the digit borders in the error colour while a message is showing.
            DigitOutlinedInputField(code = code, onCodeChanged = onCodeChange, enabled = showMessage)
            // messageText is null only when description is blank or null and descriptionRes is
            // null. In that case showMessage is false as well.
            if (showMessage && messageText != null) {
                Text(
                    text = messageText,
                    modifier = Modifier.padding(top = 16.dp),
                    style = TextStyles.Caption2.copy(
                        color = MaterialTheme.colorScheme.error,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
            Column(
                modifier = Modifier.padding(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (showHelp) {
                    // The Resend button shows only when showHelp is true, and it is disabled while
                    // the countdown text is shown (showResend true).
                    TextButton(onClick = onResendClicked, enabled = !showResend) {
                        Text(text = "Resend", style = TextStyles.Button1)
                    }
                    if (showResend) {
                        // The quote mark is added after the count, so resendCount 30 becomes 30"
                        // and that exact substring is bolded in the formatted resend message.
                        val resendTime = "$resendCount\""
                        val text = stringResource(screenModel.resendMessageRes, resendTime)
                        val start = text.indexOf(resendTime)
                        val end = start + resendTime.length
                        val annotatedText = buildAnnotatedString {
                            append(text)
                            addStyle(
                                SpanStyle(fontFamily = KdsFontFamilies.boldFont),
                                start = start,
                                end = end,
                            )
                        }
                        Text(
                            text = annotatedText,
                            color = ThemeColors.Slate,
                            textAlign = TextAlign.Center,
                            style = TextStyles.Caption2
                        )
                    }
                }
            }
        }
        // The form's showHelp comes from resendSent, not from this screen's showHelp. The two
        // flags control different parts of the screen.
        TwoFactorAuthForm(code = code,
            showHelp = resendSent,
            showTryAnother = showTryAnother,
            onVerifyClicked = onVerifyClicked,
            onTryAnotherWayClicked = onTryAnotherWayClicked,
            onTrustedDeviceStateChange = onTrustedDeviceStateChange)
        // Auto-reading of the code is turned on or off by isInstalledFromPlayStore on the current
        // context. This is checked again on each recomposition.
        val autoCodeEnabled = context.isInstalledFromPlayStore()
        val onAutoCode = remember(onCodeChanged) { { value: String -> onCodeChanged(value) } }
        // The dismissal callback is a remembered no-op, so AutoCodeObserver gets the same instance
        // on every recomposition and dismissal changes nothing on this screen.
        val onAutoCodeDismissed = remember { {} }
        AutoCodeObserver(autoCodeEnabled, onAutoCode, onAutoCodeDismissed)
    }
}
