package com.bellera.sdk.internal

import androidx.compose.runtime.Composable

/**
 * Composable lambdas showing the instructions screen with a no-op continue action.
 */
internal object FaceInstructionsComposables {
    /**
     * Each lambda is held as a val so one stable instance can be passed wherever composable
     * content is expected.
     */
    val titleContent: @Composable () -> Unit = @Composable { StartScanContent() }

    val iconContent: @Composable () -> Unit = @Composable { CancelContent() }

    val gridContent: @Composable () -> Unit = @Composable { RetryContent() }

    val saveableContent: @Composable () -> Unit = @Composable { CloseContent() }

    @Composable
    fun StartScanContent() {
        // The empty action means an invalid config does nothing here.
        ConfigScreen(onConfigInvalid = {})
    }

    @Composable
    fun CancelContent() {
        ConfigScreen(onConfigInvalid = {})
    }

    @Composable
    fun RetryContent() {
        ConfigScreen(onConfigInvalid = {})
    }

    @Composable
    fun CloseContent() {
        ConfigScreen(onConfigInvalid = {})
    }
}
