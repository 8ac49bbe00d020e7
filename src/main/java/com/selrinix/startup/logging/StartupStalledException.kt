/*
 * Startup exception subtype; both arguments forward unchanged to StartupException.
 */
package com.selrinix.startup.logging

public class StartupStalledException(
    message: String,
    cause: Throwable,
) : StartupException(message, cause)
