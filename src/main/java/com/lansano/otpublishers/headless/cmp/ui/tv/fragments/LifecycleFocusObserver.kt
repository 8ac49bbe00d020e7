/*
 * Watches a lifecycle and, on each ON_RESUME, resets focus on the SDK list screen. It clears the
 * remembered focus and the focus of its three buttons. If a saved focus exists, it picks a target
 * view id and points the down-navigation of the close icon and close button at it. Other lifecycle
 * events are ignored.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.cmp.ui.tv.FocusManager

internal class LifecycleFocusObserver(
    val owner: SdkListFragment, val cardFragment: ConsentFragment,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        with(owner) {
            if (event == Lifecycle.Event.ON_RESUME) {
                lastFocused = null
                btnSdkListReject.clearFocus()
                btnSdkListAccept.clearFocus()
                btnSdkListConfirm.clearFocus()
                if (hasSavedFocus) {
                    var currentCard = -1
                    if (cardFragment.hasPurposeCards) {
                        // first visible card among consent/on, off and description
                        currentCard = cardFragment.getConsentOrOnCard()?.takeIf { it.visibility == View.VISIBLE }?.id
                            ?: cardFragment.getOffCard()?.takeIf { it.visibility == View.VISIBLE }?.id
                            ?: cardFragment.getSdkDesc()?.takeIf { it.visibility == View.VISIBLE }?.id
                            ?: -1
                    }
                    // When no card qualifies, or there are no purpose cards, the default focus id
                    // is used. For example, with the on card hidden and the off card visible,
                    // pressing down from the close controls goes to the off card.
                    val defaultFocusId = FocusManager.defaultFocusId()
                    if (currentCard == -1) {
                        currentCard = defaultFocusId
                    }
                    if (currentCard != -1) {
                        sdkCloseIcon.apply {
                            if (visibility == View.VISIBLE) {
                                nextFocusDownId = currentCard
                            }
                        }
                        btnClose.apply {
                            if (visibility == View.VISIBLE) {
                                nextFocusDownId = currentCard
                            }
                        }
                    }
                }

            }
        }
    }
}
