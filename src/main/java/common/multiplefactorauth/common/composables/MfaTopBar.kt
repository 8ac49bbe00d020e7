package common.multiplefactorauth.common.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R

/**
 * The MFA screens' top bar: a back button when a secondary action is given, and a close button.
 */
@Composable
fun MfaTopBar(onSecondaryClick: (() -> Unit)?, onCloseClicked: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.header_height)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onSecondaryClick != null) {
            IconButton(onClick = onSecondaryClick) {
                Icon(painter = painterResource(R.drawable.ic_back_new), contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = onCloseClicked) {
            Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
        }
    }
}
