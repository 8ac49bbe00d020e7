package com.selrinix.updatemanager.viewModels

import android.app.Activity
import android.os.Looper
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.selrinix.updatemanager.helpers.AndroidVersion
import com.selrinix.updatemanager.helpers.BrowserUpdateLauncher
import com.selrinix.updatemanager.helpers.DataStoreHelper
import com.selrinix.updatemanager.helpers.DataStoreHelperSaveUpdateInfo
import com.selrinix.updatemanager.helpers.DistributionChannel
import com.selrinix.updatemanager.helpers.DownloadHelper
import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadState
import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadStatus
import com.selrinix.updatemanager.helpers.PackageInstalledChecker
import com.selrinix.updatemanager.helpers.PackageManagerHelper
import com.selrinix.updatemanager.helpers.PermissionsHelper
import com.selrinix.updatemanager.helpers.UnknownSourcesPermissionHelper
import com.selrinix.updatemanager.helpers.UpdateInstallContext
import com.selrinix.updatemanager.helpers.dataStore
import com.selrinix.updatemanager.repositories.UpdaterRepository
import com.selrinix.updatemanager.use_case.BrowserDownloadUseCase
import com.selrinix.updatemanager.use_case.CanSkip
import com.selrinix.updatemanager.use_case.DeleteFile
import com.selrinix.updatemanager.use_case.DownloadUpdate
import com.selrinix.updatemanager.use_case.ExecuteUpdate
import com.selrinix.updatemanager.use_case.GetExternalStoragePermission
import com.selrinix.updatemanager.use_case.GetUpdateMessage
import com.selrinix.updatemanager.use_case.HasUpdate
import com.selrinix.updatemanager.use_case.InstallerUseCase
import com.selrinix.updatemanager.use_case.IsSdkValid
import com.selrinix.updatemanager.use_case.IsUpdateDownloadedAndValid
import com.selrinix.updatemanager.use_case.SkipVersion
import com.selrinix.updatemanager.use_case.UnknownSourcesPermission
import com.selrinix.updatemanager.use_case.UnknownSourcesUseCase
import com.selrinix.updatemanager.use_case.UpdateInfoUseCase
import com.selrinix.updatemanager.views.UpdateManagerEffect
import com.selrinix.utils.concurrency.DispatcherProvider
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The update screen's view model on the real update use cases, as the activity component builds
 * them, with only the outside edges faked: the system download of the apk and the package
 * installer. The offered update is stored where the update SDK keeps it; the installed app is
 * version 50 of the offered 60.
 */
internal class UpdateScreen(
    mandatoryVersionCode: Int = 40,
    maxSkips: Int = 2,
    unknownSourcesAllowed: Boolean = true,
    updateMessage: String = "",
    alreadyDownloadedSize: Long? = null,
) {
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val info = UpdaterRepository.UpdateInfo(
        versionCode = 60, versionName = "6.0", appName = "app-update",
        updateMessageDefault = "<b>A new version</b> is ready", updateMessage = updateMessage,
        downloadDescription = "Update", mandatoryVersionCode = mandatoryVersionCode,
        updateUrl = "https://example.org/app.apk", maxSkips = maxSkips, minSdk = 24,
    )
    private val dataStoreHelper = DataStoreHelper(activity.applicationContext, Gson())
    val downloads = FakeDownloads(alreadyDownloadedSize)
    val installs = CopyOnWriteArrayList<String>()
    val viewModel: UpdateManagerViewModel

    init {
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).longVersionCode = 50
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(unknownSourcesAllowed)
        runBlocking {
            activity.applicationContext.dataStore.edit(DataStoreHelperSaveUpdateInfo("updateInfoKey", Gson().toJson(info)))
            dataStoreHelper.saveSkipCount(0)
        }
        val activityRef = WeakReference(activity)
        val dispatchers = DispatcherProvider()
        val repository = UpdaterRepository(dataStoreHelper)
        val packageManagerHelper = PackageManagerHelper(WeakReference(activity.applicationContext), AndroidVersion())
        val executeUpdate = ExecuteUpdate(
            DownloadUpdate(downloads, MutableStateFlow(DownloadState(0, DownloadStatus.PENDING))),
            repository,
            UnknownSourcesPermission(UnknownSourcesPermissionHelper(activityRef, AndroidVersion())),
            GetExternalStoragePermission(PermissionsHelper(dispatchers, AndroidVersion()), dispatchers, AndroidVersion()),
            IsUpdateDownloadedAndValid(downloads, dispatchers),
            DeleteFile(downloads),
            { DistributionChannel.CDN },
            dispatchers,
        )
        viewModel = UpdateManagerViewModel(
            executeUpdate,
            CanSkip(packageManagerHelper, repository),
            UpdateInfoUseCase(repository),
            GetUpdateMessage(repository, AndroidVersion()),
            BrowserDownloadUseCase(BrowserUpdateLauncher(activityRef)),
            UnknownSourcesUseCase(UpdateInstallContext(activityRef, packageManagerHelper, AndroidVersion())),
            InstallerUseCase(object : PackageInstalledChecker {
                override fun isPackageInstalled(packageName: String): Boolean = installs.add(packageName)
            }),
            SkipVersion(repository),
            IsSdkValid(repository, AndroidVersion()),
            HasUpdate(packageManagerHelper, repository),
        )
    }

    fun storedSkipCount(): Int = runBlocking { dataStoreHelper.loadSkipCount("skipCountKey") }

    /** Runs the main thread's work until [condition] holds (the use cases also work off it). */
    fun awaitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting until $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs the main thread's work for a while, for what must not happen. */
    fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun awaitEffect(): UpdateManagerEffect {
        var effect: UpdateManagerEffect? = null
        awaitUntil("an effect") { viewModel.effectChannel.tryReceive().getOrNull()?.also { effect = it } != null }
        return effect!!
    }

    /** The system download: each attempt starts pending, as the download helpers' own state does. */
    class FakeDownloads(private val downloadedSize: Long?) : DownloadHelper {
        override val downloadState = MutableStateFlow(DownloadState(0, DownloadStatus.PENDING))
        val started = CopyOnWriteArrayList<String>()
        val cancelled = CopyOnWriteArrayList<String>()

        override fun startDownload(url: String, fileName: String, title: String) {
            downloadState.value = DownloadState(0, DownloadStatus.PENDING)
            started.add(url)
        }

        override fun cancelDownload(fileName: String): Boolean = cancelled.add(fileName)

        override fun isDownloaded(fileName: String): Boolean = downloadedSize != null

        override fun getFileSize(fileName: String): Long = downloadedSize ?: 0L

        fun report(progress: Int, status: DownloadStatus) {
            downloadState.value = DownloadState(progress, status)
        }
    }
}
