/*
 * Draws a share action as a row of icon, extra-small gap and text label, with the whole row as one
 * bounceClick target that runs onClick when enabled is true.
 */
package social.ui.components.posts.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.bounceClick

@Composable
fun ShareButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true) {
    // The click is chained onto the caller's modifier, so whatever the caller set, such as a test
    // tag, applies to the same row that takes the tap; modifier has no default and must always be
    // passed.
    Row(
        modifier = modifier.bounceClick(onClick = onClick, enabled = enabled),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_social_share),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.iconSizes.medium),
            tint = KdsTheme.colorScheme.icon.secondary.value,
        )
        Spacer(modifier = Modifier.width(KdsTheme.spacing.extraSmall))
        Text(
            text = text,
            color = KdsTheme.colorScheme.text.secondary.value,
            style = KdsTheme.typography.body.small,
        )
    }
}
