package androidx.camera.video

import de.valvidex.core.presentation.feature.IDnowActivity
import android.view.View
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.fragment.app.FragmentManager
import com.google.android.material.search.SearchView
import com.google.firebase.messaging.FirebaseMessaging
import java.util.ArrayList

// R8-merged library lambdas that stood in e0 (moved unchanged; the served library jars hold them).
class e0LibraryLambdas(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val closeTask = target as androidx.camera.video.internal.encoder.i
                androidx.camera.core.a1.a("Recorder")
                // The encoder is passed to Recorder.r only when the device quirk for deactivating
                // the surface before stopping the encoder is present; otherwise this branch only
                // logs.
                if (androidx.camera.video.internal.compat.quirk.b_2.a.c(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java) != null) {
                    Recorder.r(closeTask)
                }
            }
            2 -> CredentialProviderPlayServicesImpl.`$r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw`(target as androidx.credentials.CredentialManagerCallback<*, *>)
            3 -> (target as CredentialProviderGetSignInIntentController).g().b(
                GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
            )
            4 -> (target as CreatePublicKeyCredentialController).f.b(
                CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
            )
            5 -> FragmentManager.c(target as FragmentManager)
            6 -> (target as androidx.media3.exoplayer.hls.l.a_2).b()
            7 -> {
                val overflowRunnable = target as androidx.media3.ui.o
                val runnableAnimator = overflowRunnable.r
                val moreButtonView = overflowRunnable.k
                val playerControlView = overflowRunnable.a
                val secondaryView = overflowRunnable.g
                val primaryView = overflowRunnable.f
                // Without both rows there is nothing to rebalance, so the whole pass is skipped.
                if (primaryView == null || secondaryView == null) return

                val totalWidth = playerControlView.getWidth() - playerControlView.getPaddingLeft() - playerControlView.getPaddingRight()
                // Every child of the secondary row except its last one is first moved back to the
                // front of the primary row, so the split is recomputed from scratch each time.
                while (secondaryView.getChildCount() > 1) {
                    val viewToMove = secondaryView.getChildAt(secondaryView.getChildCount() - 2)
                    secondaryView.removeViewAt(secondaryView.getChildCount() - 2)
                    primaryView.addView(viewToMove, 0)
                }
                moreButtonView?.setVisibility(View.GONE)

                val surplusWidth = androidx.media3.ui.o.c(overflowRunnable.i)
                // The last child of the primary row is left out of the width sum and is never
                // moved.
                val primaryChildCount = primaryView.getChildCount() - 1
                val requiredWidth = surplusWidth + (0 until primaryChildCount).sumOf { androidx.media3.ui.o.c(primaryView.getChildAt(it)) }

                // When the row plus the extra width from i does not fit, the more button is shown
                // and its own width is added before deciding how many children to move.
                if (requiredWidth > totalWidth) {
                    moreButtonView?.setVisibility(View.VISIBLE)
                    val finalRequiredWidth = requiredWidth + (moreButtonView?.let { androidx.media3.ui.o.c(it) } ?: 0)
                    val viewsToMove = ArrayList<View>()

                    var currentWidth = finalRequiredWidth
                    var movedViewIndex = 0
                    // Children are taken from the start of the primary row until the rest fits;
                    // for example a width of 500 against 400 available with children of 60 and 50
                    // moves both, leaving 390.
                    while (movedViewIndex < primaryChildCount && currentWidth > totalWidth) {
                        val viewToMove = primaryView.getChildAt(movedViewIndex)
                        currentWidth -= androidx.media3.ui.o.c(viewToMove)
                        viewsToMove.add(viewToMove)
                        movedViewIndex++
                    }

                    if (viewsToMove.isNotEmpty()) {
                        primaryView.removeViews(0, viewsToMove.size)
                        for (i in viewsToMove.indices) {
                            // Moved children go in before the last child of the secondary row,
                            // keeping that child at the end.
                            secondaryView.addView(viewsToMove.get(i), secondaryView.getChildCount() - 1)
                        }
                    }
                } else {
                    val hintView = overflowRunnable.h
                    // The animator starts only when the hint view is visible and the animator is
                    // not already running, so repeated passes do not restart it.
                    if (hintView != null && hintView.getVisibility() == View.VISIBLE && !runnableAnimator.isStarted) {
                        overflowRunnable.q.cancel()
                        runnableAnimator.start()
                    }
                }
            }
            9 -> SearchView.e(target as SearchView)
            10 -> FirebaseMessaging.b(target as FirebaseMessaging)
            17 -> IDnowActivity.S1(target as IDnowActivity)
            else -> null
        }
    }
}
