package androidx.compose.foundation

import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1








// R8-merged library lambdas that stood in j1 (moved unchanged; the served library jars hold them).
class j1LibraryLambdas(@JvmField val a: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (a) {
            0 -> {
                return i1()
            }
            1 -> {
                // Only touches the field; its value is unused.
                androidx.compose.foundation.gestures.y.a
                return true
            }
            2 -> {
                // Only touches the field; its value is unused.
                androidx.compose.foundation.text.contextmenu.provider.i.a
                return null
            }
            3 -> {
                return androidx.compose.foundation.text.selection.n.a
            }
            4 -> {
                // Only touches the field; its value is unused.
                androidx.compose.runtime.saveable.k.a
                return null
            }
            5 -> {
                // Only touches the field; its value is unused.
                androidx.compose.runtime.tooling.j.a
                return null
            }
            7 -> {
                // Load WindowExtensions and return safe extensions abstractions
                val extensionsComponent =
                    try {
                        val loader = androidx.window.layout.f::class.java.classLoader
                        // A null class loader makes this whole branch yield null.
                        loader?.let { classLoader ->
                            val extensionsComponentFactory =
                                androidx.window.layout.e(classLoader, androidx.window.core.c(classLoader))
                            // A null result from a() also yields null, with no adapter built.
                            extensionsComponentFactory.a()?.let {
                                val initInfo = androidx.window.core.c(classLoader)
                                // Chooses the adapter from the level e.a() reports: for example 7
                                // selects c, 1 selects ExtensionWindowBackendApi1, and 0 or below
                                // selects a_2.
                                when (androidx.window.core.e.a()) {
                                    in 9..Int.MAX_VALUE -> androidx.window.layout.adapter.extensions.d(it, initInfo)
                                    in 6..8 -> androidx.window.layout.adapter.extensions.c(it, initInfo)
                                    in 2..5 -> androidx.window.layout.adapter.extensions.b_2(it, initInfo)
                                    in 1..1 -> ExtensionWindowBackendApi1(it, initInfo)
                                    else -> androidx.window.layout.adapter.extensions.a_2()
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        // Any Throwable while loading, including linkage errors, gives null
                        // instead of propagating.
                        null
                    }
                return extensionsComponent
            }
            else -> null
        }
    }
}
