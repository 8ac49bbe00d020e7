/*
 * Turns one captured object into a single-argument function whose branch is fixed by an integer
 * code at construction. Each call casts the model and item to what that branch needs and returns a
 * map, null, Unit, a Boolean or a classifier; a wrong type for either value throws
 * ClassCastException.
 */
package calendar.v3.navigation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope

import casino.fragments.VirtualsLobbyActions

import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.f
import kotlin.reflect.jvm.internal.impl.descriptors.o
import kotlin.reflect.jvm.internal.impl.descriptors.v0
import kotlin.reflect.jvm.internal.impl.descriptors.w
import kotlin.reflect.jvm.internal.impl.descriptors.y
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.f0
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m
import androidx.compose.ui.graphics.Color

/**
 * Shared body of several small functions; [kind] selects which one runs against the captured [model].
 */
class DispatchFunction(private val model: Any?, private val kind: Int) : (Any) -> Any? {

    override fun invoke(item: Any) : Any? {
        // Codes 0 to 5 have their own branches; any other value, negatives included, takes the
        // else branch.
        when (kind) {
            // The item is ignored; a null model gives null, and a model that is not a map throws.
            0 -> return model as Map<*, *>?
            1 -> {
                // toInt truncates, so an item of 2.9 reads index 2; an out-of-range index throws
                // instead of returning null.
                val index = (item as Number).toInt()
                (model as List<*>)[index]
                return null
            }
            2 -> {
                // The click carries the game's own position and the recently played widget's
                // analytics name.
                val gameModel = item as VirtualLobbyGameUIModel
                (model as VirtualsLobbyActions).onGameClicked(
                    gameModel,
                    gameModel.position,
                    VirtualsLobbyWidgetType.RECENTLY_PLAYED.analyticsName
                )
                return Unit
            }
            3 -> {
                // The state is read at draw time, so each call uses its current colour.
                val scope = item as DrawScope
                // Draws with the colour held by the state; every other argument keeps its default (mask 126)
                DrawScope.c1(scope, ((model as State<*>).value as Color).a, 0L, 0L, 0.0f, null, null, 0, 126)
                return Unit
            }
            4 -> {
                val type = model as String
                val builder = item as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
                builder.b(type, t.b)
                return Unit
            }
            5 -> {
                val member: w = item as CallableMemberDescriptor
                // True only when o.e returns false for the visibility and o.c returns null; the &&
                // skips o.c whenever o.e returns true.
                return !o.e(member.visibility) &&
                    o.c(o.n, member, model as kotlin.reflect.jvm.internal.impl.descriptors.d) == null
            }
            else -> {
                val deserializer = model as TypeDeserializer
                val index = (item as Number).toInt()
                val context: m = deserializer.a
                val classId: kotlin.reflect.jvm.internal.impl.name.b_2 = f0.a(context.b, index)
                // A set c_4 skips the module lookup and yields null.
                if (!classId.c_4) {
                    val module: y = context.a.b
                    val classifier: f? = FindClassInModuleKt.b(module, classId)
                    // An empty lookup or a classifier other than v0 also yields null.
                    if (classifier is v0) {
                        return classifier
                    }
                }
                return null
            }
        }
    }

}
