@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.camera.camera2.impl

import androidx.camera.camera2.internal.t2
import androidx.compose.animation.core.i
import androidx.compose.foundation.lazy.layout.y
import androidx.compose.ui.node.o
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.navigation.NavController as d0
import androidx.navigation.q0
import androidx.window.layout.SafeWindowLayoutComponentProvider as e
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import androidx.compose.material3.ModalBottomSheetDialogWrapper

// R8-merged library lambdas that stood in b_2 (moved unchanged; the served library jars hold them).
class b_2LibraryLambdas(val target: Any?, val caseId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseId) {
            7 -> {
                // Checks whether the window extensions expose display fold features
                val classLoader = (target as e).a
                val featuresClass = classLoader.loadClass("androidx.window.extensions.layout.SupportedWindowFeatures")
                val method = featuresClass.getMethod("getDisplayFoldFeatures")
                val genericReturnType = method.genericReturnType
                // This assumes the generic return type is parameterized. A raw return type makes
                // this cast throw.
                val featureType = (genericReturnType as ParameterizedType).actualTypeArguments[0] as Class<*>
                var supported = false
                if (Modifier.isPublic(method.modifiers)) {
                    if (method.returnType == List::class.java) {
                        val foldFeatureClass = classLoader.loadClass("androidx.window.extensions.layout.DisplayFoldFeature")
                        if (featureType == foldFeatureClass) {
                            supported = true
                        }
                    }
                }
                supported
            }
            6 -> {
                val navBackStackEntry = target as d0
                q0(navBackStackEntry.a, navBackStackEntry.b.s_3)
            }
            5 -> {
                val controller = target as CreatePasswordCredentialController
                // The work is posted to the controller's executor rather than run on the calling
                // thread.
                controller.executor.execute(t2(controller, 6))
                Unit
            }
            4 -> {
                val controller = target as CredentialProviderCreatePasswordController
                controller.executor.execute(t2(controller, 5))
                Unit
            }
            2 -> {
                val remeasurement = (target as y).j
                // Nothing happens when no remeasurement handle is set.
                if (remeasurement != null) {
                    o.a(remeasurement)
                }
                Unit
            }
            1 -> {
                (target as i).f = false
                Unit
            }
            0 -> c.b(target as c)
            3 -> {
                (target as ModalBottomSheetDialogWrapper).a.invoke()
                Unit
            }
            else -> null
        }
    }
}
