/*
 * Evaluates scripts in a single QuickJs instance that is created on first use. A ReentrantLock
 * makes calls run one at a time and blocks the calling thread while it waits. Release closes the
 * instance, and the next evaluate creates a new one.
 */
package com.selrinix.scripting.engine

import app.cash.zipline.QuickJs

import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

class QuickJSEngine : JavascriptEngine {

    private var quickJs: QuickJs? = null
    private val lock = ReentrantLock()

    override suspend fun evaluate(script: String): Any? {
        lock.withLock {
            if (quickJs == null) {
                quickJs = QuickJs.create()
            }
            return quickJs!!.evaluate(script)
        }
    }

    override suspend fun release() {
        lock.withLock {
            quickJs?.close()
            quickJs = null
        }
    }
}
