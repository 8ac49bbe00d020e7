/*
 * Renders an error state centered in the caller-supplied modifier, picking the view by the runtime
 * type of the error. Icon and retry errors go to their own content composables along with the
 * retry and close callbacks. Action errors build an ErrorView with a fixed trivia drawable and
 * resolved title, description and uppercased button text.
 */
package trivia.presentation.ui.error

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import trivia.presentation.components.errors.ErrorType2
import trivia.presentation.components.errors.ErrorView
import trivia.presentation.components.errors.IconErrorContent
import trivia.presentation.components.errors.RetryErrorContent

@Composable
fun ErrorContent(
    error: ErrorType2,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The action case uses onRetry as its button action and gets no dismiss callback, and any
        // other subtype draws nothing inside the Box.
        when (error) {
            is ErrorType2.IconErrorType -> IconErrorContent(
                error = error,
                onRetry = onRetry,
                onDismiss = onClose
            )
            is ErrorType2.RetryErrorType -> RetryErrorContent(
                error = error,
                onRetry = onRetry,
                onDismiss = onClose
            )
            is ErrorType2.ActionErrorType -> ErrorView(
                drawable = R.drawable.ic_trivia_error_msg,
                title = error.title.resolveComposable(),
                description = error.description.resolveComposable(),
                buttonText = error.buttonText.resolveComposable().uppercase(),
                onTriggerAction = onRetry
            )
            else -> {}
        }
    }
}
