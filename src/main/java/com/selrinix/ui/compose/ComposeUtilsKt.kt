package com.selrinix.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect

/**
 * Measures [viewToMeasure] and passes its size to [content].
 */
@Composable
fun measuredView(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (IntSize) -> Unit,
) {
    // Subcomposition lets content read the measured size within the same measure pass.
    SubcomposeLayout { constraints ->
        val mainViewMeasurable = subcompose(slotId = "main", content = viewToMeasure).first()
        val mainViewPlaceable = mainViewMeasurable.measure(constraints)

        // The slot ids must differ. The measured view is never placed; only content is drawn.
        val placeable = subcompose(slotId = "adView") {
            content(IntSize(mainViewPlaceable.width, mainViewPlaceable.height))
        }.first().measure(constraints)

        // The layout takes content's size, so the measured view occupies no space.
        layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}

/**
 * remember(key) keeps the first callback. Later callbacks passed with the same key are ignored
 * until the key changes.
 */
@Composable
fun rememberKeyedAction(
    key: Any,
    callback: () -> Unit,
): () -> Unit = remember(key) { callback }

/**
 * Creates a Compose callback keyed to [key].
 *
 * Returns a `(Any?) -> Unit` lambda that delegates to [callback]. The returned lambda is cached
 * by [key] so that it has a stable identity across recompositions.
 */
@Composable
fun rememberKeyedHandler(
    key: ViewModel,
    callback: (Any?) -> Unit,
): (Any?) -> Unit = remember(key) { { value -> callback(value) } }

/**
 * Creates a two-argument handler keyed to a [CoreViewModel] instance.
 *
 * The returned lambda delegates to [callback] and is cached by [key].
 */
@Composable
fun <T : MviEffect, E : Any> rememberViewModelHandler(
    key: CoreViewModel<*, T, *>,
    callback: (T, E) -> Unit,
): (T, E) -> Unit = remember(key) { { first: T, second: E -> callback(first, second) } }
