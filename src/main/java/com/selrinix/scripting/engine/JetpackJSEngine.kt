/*
 * Runs scripts in an AndroidX JavaScriptSandbox isolate on the IO dispatcher. The sandbox and
 * isolate are created on the first evaluate. One mutex serializes creation, evaluation and
 * release, so release cannot close the isolate while a script is still awaited. After release, the
 * next evaluate builds both again.
 */
package com.selrinix.scripting.engine

import android.content.Context

import androidx.javascriptengine.JavaScriptIsolate
import androidx.javascriptengine.JavaScriptSandbox

import com.selrinix.utils.concurrency.DispatcherProvider

import kotlinx.coroutines.guava.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class JetpackJSEngine(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : JavascriptEngine {

    private var sandbox: JavaScriptSandbox? = null
    private var isolate: JavaScriptIsolate? = null
    private val mutex = Mutex()

    override suspend fun evaluate(script: String): String? {
        return withContext(dispatcherProvider.ioDispatcher) {
            mutex.withLock {
                // Release clears both fields together, so this check is true on first use and
                // after every release.
                if (sandbox == null && isolate == null) {
                    sandbox = JavaScriptSandbox.createConnectedInstanceAsync(context).await()
                    isolate = sandbox?.createIsolate()
                }

                // A null isolate makes evaluate return null instead of running the script.
                val safeIsolate = isolate ?: return@withContext null

                safeIsolate.evaluateJavaScriptAsync(script)?.await()
            }
        }
    }

    override suspend fun release() {
        mutex.withLock {
            sandbox?.close()
            isolate?.close()

            sandbox = null
            isolate = null
        }
    }
}
