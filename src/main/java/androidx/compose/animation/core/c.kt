/*
 * Provides Dp and Float animate-as-state entry points and the shared routine they delegate to. a
 * and b pick a default spec and label from bits of i2, repack the change flags in i into the
 * layout c reads, and call c. c keeps its objects in the composer's remembered slots: a holder
 * state, an Animatable built from the first target, a channel, a callback passed to sideEffect,
 * and an effect passed to launchedEffect with the channel. It returns the holder's state when set,
 * otherwise the Animatable's c.
 */
package androidx.compose.animation.core

import BranoLio.ui.models.ComposerHelpers
import renlaFen.presentation.screens.MultiActionCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import arch.compose.ComposerCalls

object c {
    /**
     * Default spec for b when bit 2 of i2 is set. b also compares the caller's spec to it with ==,
     * and on a match swaps in a remembered spec.
     */
    @JvmField
    val a: d1<Float> = h.d(0.0f, 0.0f, null, 7)

    /**
     * Default spec for a when bit 2 of i2 is set; it is assigned in init.
     */
    @JvmField
    val b: d1<Dp>

    init {
        val initialRect = x2.a
        // The Dp default settles once it is within 0.1 Dp of the target.
        b = h.d(0.0f, 0.0f, Dp(0.1f), 3)
        1.0f.toRawBits()
        1.0f.toRawBits()
        1.0f.toRawBits()
        1.0f.toRawBits()
        val rect = x2.a
    }

    @JvmStatic
    fun a(f: Float, animationSpec: g<*>?, str: String?, composer: Composer?, i: Int, i2: Int): State<*> {
        // composer!! makes a null composer throw. Each marker start is matched by an end before
        // returning.
        sourceInformationMarkerStart(composer!!, -1407150062, "")
        // Bit 2 of i2 selects the default spec and bit 4 the default label, so with i2 = 6 both
        // animationSpec and str are ignored.
        val spec = if ((i2 and 2) != 0) b else animationSpec
        val label = if ((i2 and 4) != 0) "DpAnimation" else str
        val target = Dp(f)
        // Repacks i for c. Bits under 0xe stay, i shl 3 fills 0x380, and i shl 6 fills 0xe000 and
        // 0x70000. For i = 0x40 this gives 0x200 + 0x1000 = 0x1200. The trailing 8 makes c drop
        // its threshold argument.
        val shifted = i shl 6
        val state = c(
            target, i2.c, spec, null, label, composer,
            (i and 0xe) or ((i shl 3) and 0x380) or (0xe000 and shifted) or (shifted and 0x70000), 8
        )
        sourceInformationMarkerEnd(composer)
        return state
    }

    @JvmStatic
    fun b(f: Float, animationSpec: g<*>?, str: String?, composer: Composer?, i: Int, i2: Int): State<*> {
        sourceInformationMarkerStart(composer!!, 668842840, "")
        val defaultSpec = a
        var spec = animationSpec
        // Bit 2 of i2 chooses default a and bit 8 the label "FloatAnimation".
        if ((i2 and 2) != 0) {
            spec = defaultSpec
        }
        val label = if ((i2 and 8) != 0) "FloatAnimation" else str
        // Distinct replace-group keys for the two branches keep the slot table consistent when a
        // call switches between the default and a custom spec; the else branch opens an empty
        // group for that reason.
        if (spec == defaultSpec) {
            composer.startReplaceGroup(1144115775)
            sourceInformationMarkerStart(composer, -1487113269, "")
            // Rebuild when the flags under 0x380 do not mark the value as known and
            // composer.changed reports a change, or when (i and 0x180) is 256. Otherwise the spec
            // remembered on first composition is reused.
            val thresholdChanged = ((i and 0x380) xor 0x180) > 256 && composer.changed(0.01f) || (i and 0x180) == 256
            var cacheAnimationSpec = composer.rememberedValue()
            if (thresholdChanged || cacheAnimationSpec === Composer.Empty) {
                cacheAnimationSpec = h.d(0.0f, 0.0f, 0.01f, 3)
                composer.updateRememberedValue(cacheAnimationSpec)
            }
            spec = cacheAnimationSpec as d1<*>
            sourceInformationMarkerEnd(composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1144225701)
            composer.endReplaceGroup()
        }
        val target: Float = f
        val shifted = i shl 3
        // Only the bits of i under 0xe, plus those of i shl 3 landing in 0xe000 and 0x70000, are
        // passed on. With i2 = 0, c keeps whatever threshold it receives, here null.
        val state = c(target, i2.a, spec, null, label, composer, (i and 0xe) or (0xe000 and shifted) or (shifted and 0x70000), 0)
        sourceInformationMarkerEnd(composer)
        return state
    }

    @JvmStatic
    fun c(
        obj: Any?,
        converter: z1<*, *>,
        animationSpec: g<*>?,
        visibilityThreshold: Float?,
        str: String?,
        composer: Composer?,
        i: Int,
        i2: Int
    ): State<*> {
        var spec = animationSpec
        sourceInformationMarkerStart(composer!!, -1994373980, "")
        // Bit 8 of i2 discards the visibilityThreshold argument.
        val threshold: Float? = if ((i2 and 8) != 0) null else visibilityThreshold
        sourceInformationMarkerStart(composer, -1037970064, "")
        var rememberedHolder = composer.rememberedValue()
        val empty = Composer.Empty
        // The holder is created once per call site, holding null; while it stays null, the
        // Animatable's c is returned.
        if (rememberedHolder === empty) {
            rememberedHolder = mutableStateOf(null)
            composer.updateRememberedValue(rememberedHolder)
        }
        val overrideHolder: State<*> = rememberedHolder as MutableState<*>
        var rememberedAnimatable = ComposerHelpers.restartMarkerAndGetRemembered(-1037967917, composer, composer, "")
        // Created only on first composition, with obj as its start value. Later values of obj do
        // not recreate it; they go to the callback rebuilt below together with the channel.
        if (rememberedAnimatable === empty) {
            rememberedAnimatable = Animatable(obj, converter as z1<Any?, Nothing>, threshold)
            composer.updateRememberedValue(rememberedAnimatable)
        }
        val animatable = rememberedAnimatable as Animatable<*, *>
        sourceInformationMarkerEnd(composer)
        val listenerState = ComposerCalls.rememberUpdatedState(null, composer)
        // Reads the caller's animationSpec: a d1 whose c differs from the threshold is rebuilt
        // from its a and b plus the threshold.
        if (threshold != null && animationSpec is d1<*>) {
            if (animationSpec.c != threshold) {
                spec = d1(animationSpec.a, animationSpec.b, threshold)
            }
        }
        val specState = ComposerCalls.rememberUpdatedState(spec, composer)
        sourceInformationMarkerStart(composer, -1037947730, "")
        var rememberedChannel = composer.rememberedValue()
        // Created once and shared by the send callback and the launched effect.
        if (rememberedChannel === empty) {
            rememberedChannel = kotlinx.coroutines.channels.g.a(-1, 6, null)
            composer.updateRememberedValue(rememberedChannel)
        }
        val channel = rememberedChannel as kotlinx.coroutines.channels.d<*>
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, -1037945884, "")
        // Rebuild when the channel or obj changed. The bits of i under 0xe decide whether obj is
        // compared, or treated as changed when (i and 6) == 4.
        val targetChanged = composer.changedInstance(channel) or (((i and 0xe) xor 6) > 4 && composer.changedInstance(obj) || (i and 6) == 4)
        var rememberedSend = composer.rememberedValue()
        if (targetChanged || rememberedSend === empty) {
            rememberedSend = MultiActionCallback(channel, obj, 1)
            composer.updateRememberedValue(rememberedSend)
        }
        val sendTarget = rememberedSend as Function0<Unit>
        sourceInformationMarkerEnd(composer)
        ComposerCalls.sideEffect(sendTarget, composer)
        sourceInformationMarkerStart(composer, -1037943267, "")
        // The effect lambda is rebuilt if any of the four objects it captures changes, so it never
        // holds a stale channel, animatable or state.
        val effectChanged = composer.changedInstance(channel) or composer.changedInstance(animatable) or composer.changed(specState) or composer.changed(listenerState)
        var rememberedEffect = composer.rememberedValue()
        if (effectChanged || rememberedEffect === empty) {
            val effect = `AnimateAsStateKt$animateValueAsState$3$1`(channel, animatable, specState, listenerState, null)
            composer.updateRememberedValue(effect)
            rememberedEffect = effect
        }
        val animationEffect = rememberedEffect as Function2<Any?, Any?, Any?>
        sourceInformationMarkerEnd(composer)
        ComposerCalls.launchedEffect(composer, channel, animationEffect)
        // A state stored in the holder takes the place of the animatable's own state.
        val overrideState = overrideHolder.value as State<*>?
        val result = overrideState ?: animatable.c
        // Closes the outer marker opened at the start; the nested start and end pairs above must
        // stay paired in this order.
        sourceInformationMarkerEnd(composer)
        return result
    }
}
