package com.selrinix.logging

/*
 * Other names under which Kotlin callers reach the [Logger] object (as with Logger3): same object,
 * same members.
 */
typealias Logging = Logger
typealias LogHelper = Logger
typealias ErrorLogger = Logger
typealias UserLogger = Logger
typealias LogUtils = Logger
typealias KLog = Logger
typealias Debug = Logger
