/*
 * Draws the body of a banner card inside a column: a header row with an icon, the title and an
 * optional progress ring with a dismiss button, then the message text, then an optional
 * contact-support button. The highlighted flag chooses the icon from the UISettingsProvider banner
 * icons and the background, tint and ring colors from the given ThemeSettings. Passing null for
 * progress or onSupportClick hides the matching part of the card.
 */
package braleria

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.braleria.settings.ThemeSettings
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import com.betano.sportsbook.R

/**
 * The dismiss button only shows while progress is non-null, so onDismissClick is never reachable
 * for a card without progress; onSupportClick is the only other clickable part and only when it is
 * non-null.
 */
@Composable
private fun ColumnScope.CardContent(
    onSupportClick: (() -> Unit)?,
    highlighted: Boolean,
    colors: ThemeSettings,
    @StringRes titleRes: Int,
    progress: State<Int>?,
    onDismissClick: () -> Unit,
    @StringRes messageRes: Int
){
    Column(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Highlighted cards use the highlighted banner icon; all others fall back to the
            // default icon.
            Icon(painter = painterResource(if(highlighted){
                    UISettingsProvider.current.customIcons.banner.highlightedIcon
                }else{
                    UISettingsProvider.current.customIcons.banner.defaultIcon
                }),
                modifier = Modifier
                    .size(32.dp)
                    .background(if(highlighted){
                        colors.iconBgColorHighlighted
                    }else{
                        colors.sendIconColorDisabled
                    }, CircleShape)
                    .padding(3.dp),
                tint =  if(highlighted){
                    colors.copiedTextColor
                }else{
                    colors.sendIconColorEnabled
                }, contentDescription = null)
            Text(text = stringResource(titleRes), style = MaterialTheme.typography.titleMedium, modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f)
            )
            if(progress!=null){
                // The Box centers the 26dp ring and the 24dp dismiss button on top of each other,
                // so the ring surrounds the button.
                Box(contentAlignment = Alignment.Center) {
                    // progress is counted in tenths
                    val fraction = progress.value / 10f
                    CircularProgressIndicator(progress = {
                        fraction
                    }, modifier = Modifier.size(26.dp), color = if(highlighted){
                        colors.iconBgColorHighlighted
                    }else{
                        colors.sendIconColorDisabled
                    }, strokeWidth = 2.dp, trackColor = Color.Transparent)
                    IconButton(onClick = onDismissClick, modifier = Modifier.size(24.dp), content = dismissIcon)
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(messageRes),
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // The spacer is inside the check, so a card without support has no extra gap under the
        // message.
        if(onSupportClick != null){
            Spacer(modifier = Modifier.height(8.dp))
            ActionButton(
                onClick = onSupportClick,
                text = stringResource(R.string.contact_support),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(16.dp, 6.dp, 16.dp, 6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = MaterialTheme.colorScheme.onSurface
                )
            )
        }
    }
}
