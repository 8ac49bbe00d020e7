/*
 * Warms Coil's shared image loader by fetching a list of URLs in parallel, and suspends until
 * every fetch has finished.
 */
package com.selrinix.ui.image

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class ImagePreloaderImpl(private val context: Context) : ImagePreloader {

    override suspend fun preload(urls: List<String>) = coroutineScope {
        // Blank and repeated URLs are dropped first, so ["a", "", "a"] starts one fetch.
        urls.filter { it.isNotBlank() }
            .distinct()
            .map { url ->
                launch {
                    // execute suspends until the request completes, and its result, success or
                    // error, is ignored here.
                    context.imageLoader.execute(
                        ImageRequest.Builder(context)
                            .data(url)
                            .build()
                    )
                }
            }.joinAll()
    }
}
