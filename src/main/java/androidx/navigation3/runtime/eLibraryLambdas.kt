@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.navigation3.runtime

import androidx.compose.runtime.Composer

// R8-merged library lambdas that stood in e (moved unchanged; the served library jars hold them).
public class eLibraryLambdas(val b: Any?, val c_4: Any?, val a: Int) :
    Function3<
            Any?,
            Any?,
            Any?, Any?> {

    public override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (a) {
            0 -> {
                val src = b as m
                val content = c_4 as NavEntry<*>
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The second argument is false only when p3 has bit 0x10 set and bit 0x1 clear.
                // For example, 16 gives false, while 17 and 0 give true. The same test recurs in
                // the branches below.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The captured NavEntry goes to src.b with a fixed 0 as the last argument,
                    // whatever p3 held.
                    src.b.invoke(content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> null
        }
    }
}
