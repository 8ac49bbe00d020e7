/*
 * Shows an error as a horizontal row, a critical-tinted error icon followed by the message text,
 * with colours, sizes, spacing and type all taken from KdsTheme.
 */
package com.selrinix.login.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun ErrorMessage(
    errorMessage: String,
    modifier: Modifier = Modifier,
){
    val typo = KdsTheme.typography
    val colors = KdsTheme.colors
    val sizes = KdsTheme.sizes

    // The caller's modifier sizes and places the row only, not the icon or the text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small)
    ) {
        // A null content description leaves the icon out of accessibility, so only the message
        // text is read out.
        Icon(
            painter = painterResource(R.drawable.ic_login_error),
            contentDescription = null,
            modifier = Modifier.size(sizes.small),
            tint = colors.state.critical.base,
        )

        Text(
            text =  errorMessage,
            color = colors.text.primary,
            style = typo.body.regular
        )

    }
}
