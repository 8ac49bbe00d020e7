/*
 * Forwards log calls to Timber, setting a tag before each call and ignoring attributes and ids.
 * The verbose level carries custom keys and the wtf level carries tags.
 */
package com.selrinix.logging.targets

import com.selrinix.logging.attributes.LogAttributes
import com.selrinix.logging.setup.TimberLoggingTree
import timber.log.Timber

internal object TimberLogTarget : LogTarget() {

    init {
        // No tree is planted after uprooting, so Timber output stays disabled
        val enabledTrees = listOf(
            TimberLoggingTree()
        )
        // Removes every tree planted so far, including any planted elsewhere before this object is
        // first used.
        Timber.uprootAll()
    }

    override fun setAttributes(extras: LogAttributes) {
    }

    override fun logDebug(tag: String, message: String?) {
        // Timber applies this tag only to the next log call on the same thread.
        Timber.tag(tag)
        timber().d(message)
    }

    override fun logInfo(tag: String, message: String?) {
        Timber.tag(tag)
        timber().i(message)
    }

    override fun logError(tag: String, e: Throwable?) {
        Timber.tag(tag)
        timber().e(e)
    }

    override fun logWarning(tag: String, message: String?) {
        Timber.tag(tag)
        timber().w(message)
    }

    override fun setCustomerId(id: String) {
    }

    override fun setUserId(id: String) {
    }

    override fun setCustomKey(tag: String, message: String?) {
        Timber.tag(tag)
        timber().v(message)
    }

    override fun setTag(tag: String, message: String?) {
        Timber.tag(tag)
        timber().wtf(message)
    }

    /**
     * The Timber companion acts as a tree that dispatches each call to every planted tree.
     */
    private fun timber(): Timber.Tree = Timber
}
