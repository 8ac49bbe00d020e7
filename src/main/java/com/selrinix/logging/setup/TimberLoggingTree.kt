/*
 * Debug tree that prefixes each message with the file and line of the first caller outside the
 * logging classes, and tags entries with a class name.
 */
package com.selrinix.logging.setup

import timber.log.Timber

class TimberLoggingTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val stackFrameToSkip = listOf(
            Timber::class.java.canonicalName,
            "common.logging.LoggerHelper",
            "com.selrinix.logging"
        )
        val stackFrame = Thread.currentThread().stackTrace
        // Finds the deepest frame whose class name contains any skip entry, then takes the frame
        // just after it. For example, if frames 3 and 6 match, frame 7 gives "Foo.kt:42"; if no
        // frame follows, the prefix is empty.
        val prefix =
            stackFrame.drop(stackFrame.mapIndexed { index, stackTraceElement -> index to stackFrameToSkip.any { stackTraceElement.className.contains(it) } }
                .filter { it.second }.maxOf { it.first } + 1)
                .firstOrNull()
                ?.let { "%s:%d".format(it.fileName, it.lineNumber) }
                .orEmpty()
        val name = "$prefix -> $message"

        super.log(priority, tag, name, t)
    }

    // When a tag could be derived, use the simple class name of the element instead,
    // falling back to the generic "tag" value
    override fun createStackElementTag(element: StackTraceElement): String? {
        // A non-null tag from Timber only signals that a tag exists. The result is the last dot
        // segment of the class name, so "com.a.Foo$Bar" gives "Foo$Bar".
        val superResult = super.createStackElementTag(element)
        val parts = superResult?.split("$")
        return if (parts != null) {
            if (parts.size >= 2) {
                element.className.split(".").lastOrNull() ?: "tag"
            } else {
                element.className.split(".").lastOrNull() ?: "tag"
            }
        } else {
            super.createStackElementTag(element)
        }
    }
}
