/*
 * Signals completion of one DownloadManager download: register listens for the system completion
 * broadcast and remembers the id, onReceive calls onDownloadComplete only when the broadcast's id
 * matches it, and unregisterReceiver detaches it.
 */
package com.selrinix.updatemanager.receivers

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.selrinix.updatemanager.helpers.AndroidVersion

class DownloadCompleteReceiver(
    private val buildHelper: AndroidVersion
) : BroadcastReceiver() {
    var onDownloadComplete: (() -> Unit)? = null
    private var isRegistered = false
    private var downloadId: Long = 0

    fun register(activity: Activity, downloadId: Long) {
        // A second register before unregisterReceiver is ignored: register(a, 5) then register(a,
        // 7) still waits for id 5.
        if (isRegistered) return
        isRegistered = true
        this.downloadId = downloadId
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (buildHelper.sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        } else {
            activity.registerReceiver(this, filter)
        }
    }

    fun unregisterReceiver(activity: Activity) {
        // Only a registered receiver is removed; the next register then takes the new download id.
        if (!isRegistered) return
        isRegistered = false
        activity.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing id extra reads as -1, so it matches only if register was given -1; when
        // onDownloadComplete is null, a match does nothing.
        if (intent != null && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId) {
            onDownloadComplete?.invoke()
        }
    }
}
