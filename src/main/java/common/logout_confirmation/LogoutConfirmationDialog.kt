/*
 * Draws a white, rounded card that asks the user to confirm logout: a row with a close icon, a
 * divider, a centred icon, title and description, another divider, then two equal buttons. It
 * keeps no state, since all text comes from the caller. Its only outputs are the callbacks:
 * onDismiss is bound to both the close icon and the cancel button, and onConfirm to the confirm
 * button.
 */
package common.logout_confirmation

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.ThemeColors
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import common.composables.buttons.TextActionButton
import com.selrinix.ui.image.LoadImage
import com.selrinix.ui.image.ImageSource
import java.util.Locale

@Composable
fun LogoutConfirmationContent(
    title: String,
    description: String,
    iconUrl: String,
    confirmLabel: String,
    cancelLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // clip comes before background so the white fill is cut to the 8 dp rounded corners; in the
    // reverse order the corners would stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(ThemeColors.White)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // ContentScale.None keeps the drawable at its own size, centred in the 48 dp box, so
            // the touch target stays 48 dp even when the icon is smaller.
            Image(
                painter = painterResource(R.drawable.close),
                contentDescription = stringResource(R.string.dialog___close),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(48.dp, 48.dp)
                    .clickable(onClick = onDismiss),
                contentScale = ContentScale.None
            )
        }
        HorizontalDivider(Modifier.fillMaxWidth(), color = ThemeColors.Divider)

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uri.parse does not validate its input, so any iconUrl becomes a Uri, and how a bad
            // address shows depends on LoadImage.
            LoadImage(
                source = ImageSource.Uri(Uri.parse(iconUrl)),
                modifier = Modifier.size(120.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                title,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                color = ThemeColors.Ink,
                textAlign = TextAlign.Center,
                style = TextStyles.Headline3,
            )
            Text(
                description,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                color = ThemeColors.Slate,
                textAlign = TextAlign.Center,
                style = TextStyles.Label2,
            )
        }

        // Because the padding comes after fillMaxWidth, it adds 16 dp of space below the divider
        // line.
        HorizontalDivider(Modifier.fillMaxWidth().padding(bottom = 16.dp), color = ThemeColors.Divider)

        // IntrinsicSize.Min makes the row as tall as the taller button needs, and each button's
        // fillMaxHeight stretches the other to match, so a wrapped label keeps both buttons even.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons have weight 1f and split the leftover width equally: on a 360 dp card,
            // 360 − 32 padding − 16 spacing = 312, so each is 156 dp. Locale.ROOT keeps the
            // upper-casing independent of the device locale.
            TextActionButton(
                buttonText = cancelLabel.uppercase(Locale.ROOT),
                modifier = Modifier.weight(1f).fillMaxHeight(),
                enabled = true,
                colors = ButtonColors(
                    ThemeColors.White,
                    ThemeColors.Graphite,
                    ThemeColors.White,
                    ThemeColors.Silk
                ),
                onClick = onDismiss,
                border = BorderStroke(width = 1.dp, color = ThemeColors.Slate)
            )
            TextActionButton(
                buttonText = confirmLabel.uppercase(Locale.ROOT),
                modifier = Modifier.weight(1f).fillMaxHeight(),
                enabled = true,
                onClick = onConfirm,
            )
        }
    }
}
