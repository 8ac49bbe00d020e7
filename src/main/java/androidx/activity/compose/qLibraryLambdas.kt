package androidx.activity.compose

import androidx.compose.material3.l2




// R8-merged library lambdas that stood in q (moved unchanged; the served library jars hold them).
class qLibraryLambdas(@JvmField val a: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (a) {
            // Kind 0 is the default of r.a. Its null result lets r.a fall back to the view tree
            // and the context chain.
            0 -> {
                val compositionLocalOf = r.a
                return null
            }
            2 -> {
                val compositionLocalOf2 = androidx.compose.material.d.a
                return 1.0f
            }
            3 -> {
                val value = androidx.compose.material3.n.a
                return l2.a
            }
            4 -> {
                // Builds a fresh factory on every call, with one initializer registered for the
                // a_2 class.
                val factoryBuilder = androidx.lifecycle.viewmodel.c()
                val initializer = ag.obraria.virtualstadium.braleria.views.c(11)
                factoryBuilder.a(androidx.navigation.internal.b_2.a_2::class, initializer)
                return factoryBuilder.b()
            }
            else -> null
        }
    }
}
