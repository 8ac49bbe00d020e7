/*
 * Provides a composition local holding the active post's key, null by default, and a check that
 * compares a post's key against it.
 */
package social.ui.components.posts.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

val LocalActivePostKey = staticCompositionLocalOf<String?> { null }

@Composable
fun isActivePost(postKey: String): Boolean {
    return LocalActivePostKey.current == postKey
}
