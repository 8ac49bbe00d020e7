/*
 * Helpers that store a wrapped lambda in the composer's remembered slot, rebuilding it only when a
 * key changes or nothing is stored yet. Each remember helper opens two source-information markers
 * and closes both on its single path, so starts and ends stay balanced. The first four wrap a
 * one-argument block with z. The coroutine variants read composer.applyCoroutineContext and wrap a
 * two-argument block with x0 together with that context. recordSideEffect and
 * createCompositionCoroutineScope pass a block or a context straight through without remembering
 * anything.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.runtime

import kotlin.coroutines.EmptyCoroutineContext

object CompositionEffects {
    @JvmField
    val defaultHolder = b0()

    @JvmStatic
    fun rememberUpdatedLambda3(
        key1: Any?,
        key2: Any?,
        key3: Any?,
        block: Function1<*, *>,
        composer: Composer
    ) {
        sourceInformationMarkerStart(composer, -1239538271, "")
        sourceInformationMarkerStart(composer, -1490332836, "")
        // Uses bitwise or rather than || so changed runs for every key on every pass. The composer
        // expects the same sequence of changed calls each time, and short-circuiting would skip
        // keys after the first change.
        val invalid = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
        val remembered = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, so the first composition always
        // stores; the remembered value is not used beyond this test. Example: if key1 and key3 are
        // unchanged but key2 changed, invalid is true and a fresh z(block) replaces the stored
        // one.
        if (invalid || remembered === Composer.Empty) {
            composer.updateRememberedValue(z(block))
        }
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
    }

    @JvmStatic
    fun rememberUpdatedLambda2(
        key1: Any?,
        key2: Any?,
        block: Function1<*, *>,
        composer: Composer
    ) {
        sourceInformationMarkerStart(composer, 1429097729, "")
        sourceInformationMarkerStart(composer, -1026613066, "")
        val invalid = composer.changed(key1) or composer.changed(key2)
        val remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            composer.updateRememberedValue(z(block))
        }
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
    }

    @JvmStatic
    fun rememberUpdatedLambda1(
        key1: Any?,
        block: Function1<*, *>,
        composer: Composer
    ) {
        sourceInformationMarkerStart(composer, -1371986847, "")
        sourceInformationMarkerStart(composer, 75603472, "")
        // With a single key, a change in key1 is the only reason besides an empty slot to rebuild
        // the wrapper.
        val invalid = composer.changed(key1)
        val remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            composer.updateRememberedValue(z(block))
        }
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
    }

    @JvmStatic
    fun rememberUpdatedLambdaArray(
        vararg keys: Any?,
        block: Function1<*, *>,
        composer: Composer
    ) {
        sourceInformationMarkerStart(composer, -1307627122, "")
        // changed is still called once per key, in array order, over the copy. An empty keys array
        // leaves invalid false, so only an empty slot triggers storing.
        val keysCopy = keys.copyOf(keys.size)
        sourceInformationMarkerStart(composer, -568225417, "")
        var invalid = false
        for (key in keysCopy) {
            invalid = invalid or composer.changed(key)
        }
        val remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            composer.updateRememberedValue(z(block))
        }
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
    }

    @JvmStatic
    fun rememberCoroutineLambda1(
        composer: Composer,
        key1: Any?,
        block: Function2<*, *, *>
    ) {
        sourceInformationMarkerStart(composer, 1179185413, "")
        // The context is read before the inner marker and before any key check, so x0 captures
        // this pass's context. A stored wrapper keeps the context it was built with until a key
        // changes.
        val context = composer.applyCoroutineContext
        sourceInformationMarkerStart(composer, -674179713, "")
        val invalid = composer.changed(key1)
        val remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            composer.updateRememberedValue(x0(context, block))
        }
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
    }

    @JvmStatic
    fun rememberCoroutineLambda3(
        key1: Any?,
        key2: Any?,
        key3: Any?,
        block: Function2<*, *, *>,
        composer: Composer
    ) {
        sourceInformationMarkerStart(composer, -54093371, "")
        val context = composer.applyCoroutineContext
        sourceInformationMarkerStart(composer, -444116053, "")
        val invalid = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
        val remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            composer.updateRememberedValue(x0(context, block))
        }
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
    }

    @JvmStatic
    fun rememberCoroutineLambda2(
        key1: Any?,
        key2: Any?,
        block: Function2<*, *, *>,
        composer: Composer
    ) {
        sourceInformationMarkerStart(composer, 590241125, "")
        val context = composer.applyCoroutineContext
        sourceInformationMarkerStart(composer, 286042981, "")
        val invalid = composer.changed(key1) or composer.changed(key2)
        val remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            composer.updateRememberedValue(x0(context, block))
        }
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
    }

    @JvmStatic
    fun rememberCoroutineLambdaArray(
        vararg keys: Any?,
        block: Function2<*, *, *>,
        composer: Composer
    ) {
        sourceInformationMarkerStart(composer, -139560008, "")
        val context = composer.applyCoroutineContext
        // Same flow as rememberUpdatedLambdaArray, with the same inner marker key, except that the
        // coroutine context is fetched first and the stored wrapper is x0(context, block).
        val keysCopy = keys.copyOf(keys.size)
        sourceInformationMarkerStart(composer, -568225417, "")
        var invalid = false
        for (key in keysCopy) {
            invalid = invalid or composer.changed(key)
        }
        val remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            composer.updateRememberedValue(x0(context, block))
        }
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerEnd(composer)
    }

    @JvmStatic
    fun recordSideEffect(block: () -> Unit, composer: Composer) {
        sourceInformationMarkerStart(composer, -1288466761, "")
        // The block goes to composer.k inside a single marker pair; no slot is read and no keys
        // are compared.
        composer.k(block)
        sourceInformationMarkerEnd(composer)
    }

    @JvmStatic
    fun createCompositionCoroutineScope(context: EmptyCoroutineContext, composer: Composer): kotlinx.coroutines.f0 {
        // Combines the composer's applyCoroutineContext with the given context through m2. No slot
        // is read or written, so repeated calls share no stored value.
        val parentContext = composer.applyCoroutineContext
        return m2(parentContext, context)
    }
}
