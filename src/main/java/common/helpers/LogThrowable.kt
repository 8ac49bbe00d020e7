package common.helpers

import com.selrinix.logging.Logger

/** Reports a caught throwable through the app's [Logger], to every log target. */
fun logThrowable(e: Throwable?) = Logger.logException(e)

@JvmName("logThrowableReceiver")
fun Throwable.logThrowable() = logThrowable(this)
