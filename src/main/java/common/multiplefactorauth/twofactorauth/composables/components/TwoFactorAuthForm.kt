/*
 * Lays out the controls that go with the code entry: an optional trust-this-device section, a
 * verify button and a try-another-way text button. It keeps no state of its own. The code and the
 * trusted flag come from the caller, and each user action goes straight to the matching callback.
 * The verify callback receives the code as it was at the last composition.
 */
package common.multiplefactorauth.twofactorauth.composables.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import common.composables.buttons.ResourceActionButton
import common.multiplefactorauth.twofactorauth.components.TrustDeviceSection
import com.betano.sportsbook.R

@Composable
internal fun TwoFactorAuthForm(
    code: String,
    showTrustDevice: Boolean,
    trustedDevice: Boolean,
    onVerifyClicked: (code: String) -> Unit,
    onTryAnotherWayClicked: () -> Unit,
    onTrustedDeviceStateChange: (isChecked: Boolean) -> Unit,
) {
    // Four matches the number of boxes drawn by DigitOutlinedInputField. Verify stays disabled
    // until every box is filled, so "123" keeps it off.
    val codeComplete = code.length == 4
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When false, the section is left out of the layout entirely, so it takes up no space.
        if (showTrustDevice) {
            TrustDeviceSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
                onTrustedDeviceStateChanged = onTrustedDeviceStateChange,
                isTrusted = trustedDevice,
            )
        }
        // The click lambda captures the current code, so verify sends exactly the string this form
        // was last composed with.
        ResourceActionButton(
            stringResId = R.string.two_factor_auth___verify,
            onClick = { onVerifyClicked(code) },
            enabled = codeComplete,
        )
        TextButton(onClick = onTryAnotherWayClicked) {
            Text(text = stringResource(id = R.string.login___try_another_way))
        }
    }
}
