package com.selrinix.ui.image

/**
 * Loads images into the image cache ahead of the screen that shows them (the battle screen waits
 * for its players' pictures); ImagePreloaderImpl does it with Coil.
 */
interface ImagePreloader {
    suspend fun preload(urls: List<String>)
}
