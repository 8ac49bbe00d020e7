/*
 * Shows the how-to-play article, given as an HTML string and rendered by TriviaHtmlText, inside a
 * bottom sheet whose visibility is driven by the show flag. The sheet's own handle is replaced by
 * a custom header that draws a handle on the same primary surface colour as the sheet background.
 * Dismissal is reported through onDismiss.
 */
@file:JvmName("HowToPlayKt")

package trivia.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetToolbarPolicy
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet

@Composable
fun HowToPlaySheet(
    show: Boolean,
    howToPlayArticle: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val backgroundColor = KdsTheme.colors.surface.primary

    // The header composable and the background colour are passed by position into the toolbar
    // policy; the background matches the header's surface so the two blend.
    RaltefenBottomSheet(
        toolbarPolicy = BottomSheetToolbarPolicy.NoHandleWithCustomHeader(
            { SheetPlaceholder() },
            0f,
            backgroundColor,
            { },
            false,
        ),
        show = show,
        onDismiss = onDismiss,
        content = {
            TriviaHtmlText(
                htmlString = howToPlayArticle,
            )
        },
    )
}

/**
 * A full-width column whose wrapped height is the 4dp bar plus 8dp of padding above and below,
 * 20dp in all, with the bar centred horizontally.
 */
@Composable
private fun SheetPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(KdsTheme.colors.surface.primary),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle drawn in place of the sheet's own handle
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .width(36.dp)
                .height(4.dp)
                .background(KdsTheme.colors.fill.handle.color, RoundedCornerShape(16))
        )
    }
}
