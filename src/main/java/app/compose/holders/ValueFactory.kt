/*
 * Groups many small no-argument factories into one callable class, and the index fixed at
 * construction picks what invoke returns. Results range from serializers, default events and
 * Compose state holders to Unit and the platform's default trust manager. State-holding branches
 * build a new object on each call, so every invocation gets its own holder. The file-level
 * suppression lets the code reach the internal ObjectSerializer constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.holders

import ag.obraria.virtualstadium.datasdk.network.models.ReactionTypeDTO
import android.util.Log
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl as o
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import arena.presentation.navigation.ArenaListing
import renbeTo.presentation.RenbeToEvent
import casino.enums.TopTenImage
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.reliablefreespins.ReliableFreeSpinsEvent
import com.selrinix.logging.Logger
import com.selrinix.sportsbook.playerprops.LastGameStatState
import common.services.responsible_gaming.risk_level.ui.RiskLevelEvent
import common.services.responsible_gaming.top_banner.ui.TopBannerEvent
import io.getstream.chat.android.client.ChatClient
import java.security.KeyStore
import java.util.NoSuchElementException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.serialization.internal.ObjectSerializer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

class ValueFactory(val index: Int) : () -> Any? {

    /**
     * Indices 3 and 13 have no branch, so they, like any index above 28 or below 0, reach the
     * final else.
     */
    override fun invoke(): Any? = when (index) {
        0 -> { SnapshotStateHolder.defaultTracker() }
        1 -> { ReactionTypeDTO.createSerializer() }
        2 -> { Dp(0f) }
        4 -> { Dp(0f) }
        5 -> { true }
        6 -> { o() }
        7 -> { Unit }
        8 -> {
            // Builds the serializer for the ArenaListing object by hand, with its fully qualified
            // name as serial name and no annotations.
            ObjectSerializer(
                "arena.presentation.navigation.ArenaListing",
                ArenaListing.INSTANCE,
                emptyArray<Annotation>()
            )
        }
        9 -> { RenbeToEvent.Default }
        10 -> { TopTenImage.createSerializer() }
        11 -> { BetanoJackpotsGamePlayViewModel.Event.Default }
        12 -> { ReliableFreeSpinsEvent.Default }
        14 -> { Unit }
        15 -> { LastGameStatState.createSerializer() }
        16 -> {
            try {
                val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory load the platform's default trust store; the
                // first X509TrustManager found is returned, or null if there is none.
                tmf.init(null as KeyStore?)
                tmf.trustManagers
                    .filterIsInstance<X509TrustManager>()
                    .firstOrNull()
                    .also {
                        Logger.log(
                            Log.INFO,
                            "MetricsTrustManagerProvider",
                            "Resolved default X509TrustManager"
                        )
                    }
            } catch (e: Throwable) {
                // Any failure is logged wrapped in a SecurityException and turns the result into
                // null.
                Logger.logThrowable(
                    Log.INFO,
                    "MetricsTrustManagerProvider",
                    SecurityException("Failed to resolve default X509TrustManager", e)
                )
                null
            }.also { trustManager ->
                if (trustManager == null) {
                    // Reached after both the normal path and the catch, so any null result also
                    // logs a NoSuchElementException, whether none was found or an exception was
                    // caught.
                    Logger.logThrowable(
                        Log.INFO,
                        "MetricsTrustManagerProvider",
                        NoSuchElementException("No default X509TrustManager available"),
                    )
                }
            }
        }
        17 -> { Unit }
        18 -> { mutableFloatStateOf(0f) }
        19 -> {
            Logger.logMessage("ThreatMetrix Profile Failed")
            Unit
        }
        20 -> { Unit }
        21 -> { RiskLevelEvent.Default }
        22 -> { TopBannerEvent.Default }
        // Both int states start at -1, and each call returns a separate holder.
        23 -> { mutableIntStateOf(-1) }
        24 -> { mutableIntStateOf(-1) }
        25 -> { mutableStateOf(false) }
        26 -> { Unit }
        27 -> { Unit }
        28 -> { Unit }
        else -> { ChatClient.r() }
    }
}
