package common.composables.errortoast

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.kdsTheme
import com.selrinix.ui.errorMessage.ErrorMessage
import social.ui.helpers.webview.HtmlWebView

// Content shown while the toast is visible
internal fun errorToastContent(message: String): @Composable AnimatedVisibilityScope.() -> Unit = {
    ErrorMessage(Modifier.wrapContentSize(Alignment.Center), "", message)
}

// List item rendering the message as HTML
internal fun errorToastHtmlItem(message: String): @Composable LazyItemScope.() -> Unit = {
    HtmlWebView(
        Modifier.fillMaxWidth().background(kdsTheme().surface.card.background),
        message,
        null,
        wrapContent = true,
    )
}
