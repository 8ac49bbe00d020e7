package ag.obraria.virtualstadium.datasdk.services

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.core.MultiProcessCoordinator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import arena.presentation.screens.battle.BattleScreenViewModel
import arena.presentation.screens.battle.delegate.ArenaBattleMarketsDelegate
import casino.activities.CasinoActivity
import casino.fragments.GameInfoOnboardingFragment
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.CasinoFiltersV2ViewModel
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import common.activities.LoginActivity
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet
import java.io.File
import java.lang.reflect.Modifier
import javax.inject.Provider
import kotlin.Unit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.koin.core.parameter.parametersOf

// R8-merged library lambdas that stood in SwitchLambdaDispatcher (moved unchanged; the served library jars hold them).
class SwitchLambdaDispatcherLibraryLambdas(
    @JvmField val target: Any,
    @JvmField val switchIndex: Int,
) : kotlin.jvm.functions.Function0<Any?> {

    /**
     * Each branch casts target to the type its index expects, so a mismatched index and target
     * throws ClassCastException; any index above 28 falls through to the last branch.
     */
    override fun invoke(): Any? {
        return when (switchIndex) {
            1 -> {
                // Yields true only when the package was found and none of its services declares
                // the provider metadata key; a missing package gives null, which also yields
                // false.
                val ctx = (target as androidx.camera.camera2.impl.c).b
                val hasProviderService: Boolean? = try {
                    val pm = ctx.packageManager
                    val pkgName = ctx.packageName
                    // GET_SERVICES | GET_META_DATA
                    val pkgInfo = pm.getPackageInfo(pkgName, 132)
                    // A package with no services gives a null array, which counts as no provider
                    // found.
                    pkgInfo.services?.any {
                        it.metaData?.getString(
                            "androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY"
                        ) != null
                    } ?: false
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
                hasProviderService == false
            }

            2 -> {
                val state = target as MagnifierNode
                // A null coordinates value means the node is not yet placed, so the unspecified
                // constant stands in for a position.
                val coords = state.A.value as LayoutCoordinates?
                val size = if (coords == null) {
                    // packed unspecified position
                    9205357640488583168L
                } else {
                    coords.E(0L)
                }
                androidx.compose.ui.geometry.d(size)
            }

            3 -> {
                val self = target as TextFieldSelectionManager
                self.f?.invoke()
                Unit
            }

            4 -> {
                val self = target as MultiProcessCoordinator
                // The file path is the directory's absolute path joined directly with the suffix,
                // with no separator added, so the suffix must carry its own leading separator if
                // one is wanted.
                File("${self.b.absolutePath}${self.e}").also(MultiProcessCoordinator::f)
            }

            5 -> {
                val self = target as androidx.window.layout.e
                // A ClassNotFoundException while loading the consumer class yields false rather
                // than propagating.
                val consumerClass = try {
                    self.b.b()
                } catch (_: ClassNotFoundException) {
                    null
                }
                if (consumerClass == null) {
                    false
                } else {
                    val extensionClass = self.b()
                    // Both methods must exist and be public for a true result; getMethod throws
                    // NoSuchMethodException if either is absent, and that is not caught here.
                    val addListener = extensionClass.getMethod(
                        "addWindowLayoutInfoListener",
                        Activity::class.java,
                        consumerClass
                    )
                    val removeListener = extensionClass.getMethod("removeWindowLayoutInfoListener", consumerClass)
                    Modifier.isPublic(addListener.modifiers) && Modifier.isPublic(removeListener.modifiers)
                }
            }

            11 -> {
                val coilHeaders = target as coil.network.a_2
                // A missing or unparseable Content-Type header gives null instead of a media type.
                val contentType = coilHeaders.f["Content-Type"]
                if (contentType == null) {
                    null
                } else {
                    contentType.toMediaTypeOrNull()
                }
            }

            25 -> {
                val animatable = target as Animatable<*, *>
                // The current value must be numeric, or the cast throws.
                val value = animatable.d() as Number
                val floatValue = value.toFloat()
                floatValue
            }

            26 -> {
                val listState = target as LazyListState
                // True only when both reported indices are zero.
                val allZero = listState.h() == 0 && listState.i() == 0
                allZero
            }

            else -> null
        }
    }
}
