/*
 * Holds a download helper and a dispatcher provider as private constructor properties, and
 * declares no methods that use them.
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.DownloadHelper
import com.selrinix.utils.concurrency.DispatcherProvider

class DownloadUseCase(
    private val downloadHelper: DownloadHelper,
    private val dispatcherProvider: DispatcherProvider,
)
