package com.selrinix.logging

/** Callers in the casino screens name the [Logger] object AppLogger. */
typealias AppLogger = Logger
