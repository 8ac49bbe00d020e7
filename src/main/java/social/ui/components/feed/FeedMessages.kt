/*
 * Holds two full-screen Compose layouts, each padded by the theme's screen padding. One shows a
 * title row with a close icon above a scrolling body, and reports taps on the icon through a
 * dismiss callback. The other shows only a URL string as text in a scrolling area.
 */
package social.ui.components.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun DismissibleMessage(
    title: String,
    body: String,
    onClickDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = KdsTheme.spacing.screenPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = KdsTheme.spacing.screenPadding,
                ),
        ) {
            // The weight gives the title all the width the icon leaves free, so the icon stays at
            // the row's end however long the title is.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = KdsTheme.colors.text.heading.base,
                style = KdsTheme.typography.title.style,
            )
            // Clipping to a circle before clickable keeps the touch ripple round; the tap only
            // calls onClickDismiss, so hiding the message is left to the caller.
            Icon(
                painter = painterResource(R.drawable.ic_social_close),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onClickDismiss() },
                tint = KdsTheme.colors.icon.action.base,
            )
        }
        // Weighted to fill the height below the title row, so a long body scrolls while the header
        // stays in place.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            item {
                Text(text = body)
            }
        }
    }
}

@Composable
fun UrlContent(
    url: String,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = KdsTheme.spacing.screenPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Same weighted scrolling area as the dismissible body, here holding the URL as plain
        // text.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            item {
                Text(text = url)
            }
        }
    }
}
