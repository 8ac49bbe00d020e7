/*
 * Draws a row with a checkbox beside a title and subtitle about trusting this device. The section
 * keeps no state of its own: the checkbox shows isTrusted and reports each toggle through
 * onTrustedDeviceStateChanged, so the caller must update isTrusted for the tick to change.
 */
package common.multiplefactorauth.twofactorauth.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import arch.compose_theme.ThemeColors
import com.betano.sportsbook.R
import social.ui.components.common.CheckboxKt

@Composable
fun TrustDeviceSection(
    modifier: Modifier,
    isTrusted: Boolean,
    onTrustedDeviceStateChanged: (Boolean) -> Unit
) {
    Row(
        modifier = modifier
    ) {
        // Arguments are positional: the checked state, a modifier leaving 8dp before the text, the
        // change callback, then the current composer and two zero ints.
        CheckboxKt.Checkbox(
            isTrusted,
            Modifier.padding(end = 8.dp),
            onTrustedDeviceStateChanged,
            currentComposer, 0, 0
        )
        // Fills the width left after the checkbox, so long texts wrap beside it rather than under
        // it.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.two_factor_auth___trust_this_device_title),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.Onyx,
                style = TextStyles.Label1
            )
            Text(
                text = stringResource(R.string.two_factor_auth___trust_this_device_subtitle),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.Steel,
                style = TextStyles.Label2
            )
        }
    }
}
