/*
 * Draws a rounded card surface with the theme's card fill and outline border, then stacks the
 * caller's content above its call-to-action in a centred column with even theme spacing. A test
 * tag is added only when one is given.
 */
@file:JvmName("ActivityCard")

package social.ui.components.activity

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.raltefen.kds.KdsTheme

@Composable
fun ActivityCard(
    content: @Composable () -> Unit,
    cta: @Composable () -> Unit,
    modifier: Modifier,
    testTag: String?
) {
    // A null testTag maps to a bare Modifier, so the caller's modifier passes through unchanged
    // and no test tag is attached.
    Surface(
        modifier = modifier.then(testTag?.let { Modifier.testTag(it) } ?: Modifier),
        shape = RoundedCornerShape(KdsTheme.radius.x05),
        color = KdsTheme.colors.window.card.fill.color,
        border = BorderStroke(
            width = KdsTheme.radius.borderWidth,
            color = KdsTheme.colors.outline.card.color
        )
    ) {
        // Children are centred horizontally, and spacedBy puts one spacing.x1 gap between content
        // and cta.
        Column(
            modifier = Modifier.padding(KdsTheme.spacing.x1),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.x1)
        ) {
            // Called before cta, so the content always sits above the call-to-action.
            content()
            cta()
        }
    }
}
