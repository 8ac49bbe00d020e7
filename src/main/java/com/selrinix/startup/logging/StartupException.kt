package com.selrinix.startup.logging

/** Base class for exceptions raised by the startup system. */
public abstract class StartupException(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
