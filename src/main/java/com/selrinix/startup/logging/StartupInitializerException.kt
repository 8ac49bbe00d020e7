/*
 * Startup exception subtype; message and cause pass straight to StartupException.
 */
package com.selrinix.startup.logging

public class StartupInitializerException(
    message: String,
    cause: Throwable,
) : StartupException(message, cause)
