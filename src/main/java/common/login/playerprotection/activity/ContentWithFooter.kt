/*
 * Lays out a full-width, rounded surface column that holds a top spacer and divider, then the main
 * content, a second divider and the footer. Callers supply both slots as composable lambdas and
 * can pass a modifier. That modifier is applied before the width, clip, background and test tag,
 * so any padding or size it sets acts outside the rounded surface.
 */
package common.login.playerprotection.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme

@Composable
fun ContentWithFooter(
    mainContent: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String = ""
) {
    // Clipping before the background keeps the surface colour inside the rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.dimensions.cornerRadius))
            .background(KdsTheme.colors.surface.primary)
            .testTag(testTag)
    ) {
        // Leaves themed spacing above the first divider, inside the clipped background.
        Spacer(modifier = Modifier.height(KdsTheme.dimensions.spacing))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colors.border.divider.color
        )
        mainContent()
        // Divider separating the main content from the footer
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colors.border.divider.color
        )
        footer()
    }
}
