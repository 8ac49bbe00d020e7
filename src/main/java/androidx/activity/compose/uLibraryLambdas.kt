package androidx.activity.compose


import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController




// R8-merged library lambdas that stood in u (moved unchanged; the served library jars hold them).
class uLibraryLambdas(first: Any?, second: Any?, kind: Int) : Function0<Any?> {
    /**
     * Fixed at construction, this picks the branch in invoke. Kinds above 25 all go to the else
     * branch.
     */
    @JvmField
    val a: Int = kind
    @JvmField
    val b: Any? = first
    @JvmField
    val c: Any? = second

    /**
     * This swaps the arguments, so the function is stored in c and the value in b. Kinds 6 and 15
     * read their function from c.
     */
    constructor(function: Function2<*, *, *>, value: Any?, kind: Int) : this(value, function, kind)

    /**
     * All casts are unchecked. A kind that does not match the captured values throws
     * ClassCastException when invoked. Only kind 25 returns something other than Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val kind = a
        val second = c
        val first = b
        when (kind) {
            0 -> {
                (first as ComposePredictiveBackHandler).d = second as Function2<Any?, Any?, Any?>
                return Unit
            }
            2 -> {
                val controller = first as CreateDigitalCredentialController
                val callback = second as androidx.credentials.c
                // The work goes to the executor from controller.f() instead of running inline in
                // this call.
                controller.f().execute(androidx.appcompat.app.k(controller, callback, 7))
                return Unit
            }
            3 -> {
                (first as androidx.navigation.compose.k).i(second as androidx.navigation.z, false)
                return Unit
            }
            else -> null
        }
    }
}
