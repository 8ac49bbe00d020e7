package social.ui.components.common.menuItem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.raltefen.kds.KdsTheme

/**
 * The isWarning flag only picks colours. No click or disabled state is set here.
 */
@Composable
fun MenuItem(
    title: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier,
    isWarning: Boolean = false,
    content: (@Composable () -> Unit)? = null
) {
    // A warning item uses the accent colours and any other item muted ones. The default is false,
    // so callers get the muted look unless they pass true.
    val titleColor = if (isWarning) {
        KdsTheme.colors.text.accent.color
    } else {
        KdsTheme.colors.text.standard.tertiary
    }

    val iconColor = if (isWarning) {
        KdsTheme.colors.icons().brand.strong
    } else {
        KdsTheme.colors.icons().neutral.muted
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(KdsTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(KdsTheme.sizes.large),
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = iconColor,
        )
        Text(
            text = title,
            style = KdsTheme.typography.label.bold,
            color = titleColor
        )
        // Optional trailing content follows the title, spaced like the other children. Null adds
        // nothing.
        content?.invoke()
    }
}
