package tournaments.shared.presentation.helpers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.selrinix.rewards.common.ui.errorpage.ErrorPage

/**
 * Lazy list item content as a callable object, so items can be built from plain values.
 */
internal class ErrorItemContent(
    val imageRes: Int,
    val title: String,
    val description: String,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Fills the item width and ignores the scope and change flags passed in; the text colour
        // and image size keep their defaults (0x30).
        ErrorPage.ErrorPageContent(imageRes, Modifier.fillMaxWidth(1f), title, description, 0L, 0f, composer, 0, 0x30)
    }
}
