/*
 * Common contract for script engines: evaluate a script, then release its resources.
 */
package com.selrinix.scripting.engine

interface JavascriptEngine {
    suspend fun evaluate(script: String): Any?
    suspend fun release()
}
