package tournaments.shared.presentation.helpers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.selrinix.rewards.common.ui.errorpage.ErrorPage

/**
 * Lazy list item content as a callable object, so items can be built from plain values.
 */
internal class ErrorItemContent(
    val errorCode: Int,
    val errorTitle: String,
    val errorMessage: String,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Fills the item width and ignores the scope and change flags passed in.
        ErrorPage.ErrorPageContent(
            errorCode = errorCode,
            errorTitle = errorTitle,
            errorMessage = errorMessage,
            modifier = Modifier.fillMaxWidth(1f),
        )
    }
}
