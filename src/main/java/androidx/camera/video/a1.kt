package androidx.camera.video

import androidx.camera.core.impl.utils.futures.FutureCallback
import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring
import gr.valdelor.sportsbook.live.adapter.league.LeagueNameResolver

/**
 * Serves two unrelated roles through one untyped delegate; each member casts it to the type that
 * role expects, so a delegate of the wrong type fails with a ClassCastException only when that
 * member is called.
 */
class a1(val delegate: Any?) : FutureCallback<Any?>, LeagueNameResolver {

    constructor(responseVaultMapper: androidx.camera.core.processing.s) : this(responseVaultMapper as Any?)

    override suspend fun resolve(name: String): Any? =
        (delegate as LiveOverviewViewModelRefactoring).leagueNameProvider.fetchLeagueName(name)

    override fun onSuccess(result: Any?) {
        // Only verifies that the result is an encoder
        result as androidx.camera.video.internal.encoder.i?
    }

    /**
     * On failure the delegate must be a VideoEncoderSession; logging comes before calling b() on
     * it.
     */
    override fun onFailure(t: Throwable) {
        androidx.camera.core.a1.j("VideoEncoderSession")
        (delegate as VideoEncoderSession).b()
    }
}
