/*
 * Draws a full-width skeleton block: a Surface in the theme's skeleton start color, covered by a
 * full-size Box painted with whatever color the caller's lambda returns.
 */
@file:JvmName("UserProfileIconSkeletons")

package social.ui.components.common.user.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme

@Composable
fun SkeletonBlock(
    modifier: Modifier,
    color: () -> Color
) {
    Surface(modifier = modifier.fillMaxWidth(), color = KdsTheme.colorScheme.background.skeleton.start) {
        Box(Modifier.fillMaxSize().background(color()))
    }
}
