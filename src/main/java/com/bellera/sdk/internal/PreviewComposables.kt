/*
 * Exposes the loader as reusable composable lambdas, the second wrapping the first in a full-size
 * Surface so both render the same indicator.
 */
package com.bellera.sdk.internal

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable lambdas showing the loader, alone or inside a full-size surface.
 */
internal object PreviewComposables {
    val firstPreviewContent: @Composable () -> Unit = @Composable { FirstPreviewContent() }

    val secondPreviewContent: @Composable () -> Unit = @Composable { SecondPreviewContent() }

    @Composable
    fun FirstPreviewContent() {
        LoaderProgressIndicator()
    }

    @Composable
    fun SecondPreviewContent() {
        // Passing the lambda field as content reuses the first preview rather than calling the
        // loader again.
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = firstPreviewContent,
        )
    }
}
