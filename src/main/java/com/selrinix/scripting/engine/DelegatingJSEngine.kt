package com.selrinix.scripting.engine

class DelegatingJSEngine(
    jetpackJavascriptEngine: JetpackJSEngine,
    private val quickJSEngine: QuickJSEngine
) : JavascriptEngine {
    // Only the QuickJS engine is kept; the Jetpack engine is accepted but not used.
    private val delegate: JavascriptEngine by lazy {
        // Lazy, but always resolves to QuickJS; the Jetpack engine is never consulted.
        quickJSEngine
    }

    override suspend fun evaluate(script: String): Any? = delegate.evaluate(script)

    override suspend fun release() {
        delegate.release()
    }
}
