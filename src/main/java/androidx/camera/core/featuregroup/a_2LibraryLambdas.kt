package androidx.camera.core.featuregroup

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData as c
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.contextmenu.modifier.l
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode as g
import androidx.compose.foundation.text.l1
import androidx.navigation.NavController as d0
import androidx.window.layout.SafeWindowLayoutComponentProvider as e
import coil.d
import coil.util.r
import okio.z

// R8-merged library lambdas that stood in a_2 (moved unchanged; the served library jars hold them).
public class a_2LibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function0<Any?> {

    public override operator fun invoke(): Any? {
        when (a) {
            0 -> {
                // Maps the feature type to a fixed index: DYNAMIC_RANGE 0, FPS_RANGE 1,
                // VIDEO_STABILIZATION 2, IMAGE_FORMAT 3. The when has no else, so a new
                // FeatureTypeInternal value has to get its own index here before this compiles.
                return when ((b as b_2).a()) {
                    FeatureTypeInternal.DYNAMIC_RANGE -> 0
                    FeatureTypeInternal.FPS_RANGE -> 1
                    FeatureTypeInternal.VIDEO_STABILIZATION -> 2
                    FeatureTypeInternal.IMAGE_FORMAT -> 3
                }
            }
            1 -> {
                val node = b as l
                // When n_2 is false the shared fallback value c.b is returned and no menu data is
                // built.
                return if (node.n_2) {
                    TextContextMenuModifierKt.a(node)
                } else {
                    c.b
                }
            }
            2 -> {
                val node = b as g
                val textState: l1 = node.s_3.w
                val offset = node.w_2.d_3
                // The offset is read from w_2 before it is applied to the text state, so the value
                // used is the one current at the moment of the call.
                textState.b.r.b(offset)
                return true
            }
            3 -> {
                val entry = b as d0
                // Passes true only when g_4 is set and b() is above 1, so a count of 0 or 1 always
                // gives false.
                entry.f.f(entry.g_4 && entry.b() > 1)
                return Unit
            }
            4 -> {
                val loader = b as e
                val extensionsClass = loader.c.a.loadClass("androidx.window.extensions.WindowExtensions")
                val method = extensionsClass.getMethod("getWindowLayoutComponent")
                val componentClass = loader.b()
                // The extension counts as usable only if getWindowLayoutComponent is public and
                // returns exactly the class loaded by loader.b(). A subtype or any other return
                // type gives false.
                return java.lang.reflect.Modifier.isPublic(method.modifiers) &&
                    method.returnType == componentClass
            }
            7 -> {
                val builder = b as d.a_2
                val context = builder.a
                // The disk cache is built at most once per process: the check and the assignment
                // both happen under the lock on r.a, so two builders racing here still get the
                // same instance.
                return synchronized(r.a) {
                    var cache = r.b
                    if (cache == null) {
                        val cacheBuilder = coil.disk.a_2.a_3()
                        // A null cacheDir stops the build with an exception instead of placing the
                        // cache in some other directory.
                        val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
                        // mkdirs is called before the cache file is resolved so the parent
                        // directory exists even on first launch. Its result is ignored, so an
                        // existing directory is fine.
                        cacheDir.mkdirs()
                        val file = cacheDir.resolve("image_cache")
                        cacheBuilder.a = z.a_2.b(file)
                        cache = cacheBuilder.a()
                        r.b = cache
                    }
                    cache
                }
            }
            else -> null
        }
    }
}
