package com.selrinix.android_utils.resources

/** The string and translation resources, under the name the view models inject them by. */
typealias ResourceProvider = StringResources
