package com.selrinix.scripting.deeplink

/** The deep link bridge, under the name the screens inject it by (its implementation is DeepLinkJavascriptImpl). */
typealias DeepLinkJavascript = DeepLinkBridge
