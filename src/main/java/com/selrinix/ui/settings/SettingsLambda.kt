/*
 * Each instance keeps kind, target and flag as set by its constructor. invoke casts target and its
 * two arguments according to kind, so arguments of the wrong type fail with a ClassCastException.
 * For kind 0, the first argument must be a Composer; for kind 1, the arguments must be a
 * CoroutineContext and an element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package com.selrinix.ui.settings

import renlaFen.presentation.SafeDispatchAction
import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags

/**
 * Shared lambda body: kind 0 recomposes [SettingsRow], kind 1 folds a coroutine context
 * element, copying or merging copyable thread context elements.
 */
class SettingsLambda : Function2<Any?, Any?, Any?> {
    /**
     * Only 0 or 1 is ever set, and invoke treats any value other than 0 as the context fold.
     */
    private val kind: Int
    /**
     * A SafeDispatchAction for kind 0, or a Ref.ObjectRef holding the leftover context for kind 1.
     */
    private val target: Any?
    private val flag: Boolean

    constructor(leftoverContext: Ref.ObjectRef<CoroutineContext>, isNewCoroutine: Boolean) {
        kind = 1
        target = leftoverContext
        flag = isNewCoroutine
    }

    constructor(showNew: Boolean, onClick: SafeDispatchAction, changed: Int) {
        kind = 0
        flag = showNew
        target = onClick
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val onClick = target as SafeDispatchAction
                // In this branch p2 is ignored and only the composer is used.
                val composer = p1 as Composer
                val changedFlags = updateChangedFlags(7)
                invokeComposable(composer, changedFlags) { SettingsRow(flag, onClick) }
                return Unit
            }
            else -> {
                val leftoverContext = target as Ref.ObjectRef<CoroutineContext>
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                val folded: CoroutineContext
                // Elements that are not copyable thread context elements are added unchanged.
                if (element !is CopyableThreadContextElement<*>) {
                    folded = context.plus(element)
                } else if (leftoverContext.element.get(element.key) == null) {
                    // A copyable element with no same-key entry in leftoverContext is added as is,
                    // or as element.n() when flag is set.
                    val copy = if (flag) element.n() else element
                    folded = context.plus(copy)
                } else {
                    // The matching leftover is removed from leftoverContext before merging, so a
                    // later element with the same key finds no match and takes the branch above.
                    val overwriting = leftoverContext.element.get(element.key)!!
                    leftoverContext.element = leftoverContext.element.minusKey(element.key)
                    folded = context.plus(element.mergeForChild(overwriting))
                }
                return folded
            }
        }
    }

}
