/*
 * Flattens every update-related resource id into a single Parcelable value, which lets it travel
 * in an Intent or Bundle. writeToParcel writes the nineteen ints in constructor order, and CREATOR
 * reads them back positionally in that same order. The two sides must stay in step. No resource
 * annotations are applied here, so lint cannot check which kind of id each field holds.
 */
package com.selrinix.updatemanager.models

import android.os.Parcel
import android.os.Parcelable

data class UpdateResources(val brandImageRes: Int,
                           val updateTitleRes: Int,
                           val updateButtonRes: Int,
                           val skipButtonRes: Int,
                           val downloadingDialogMessageRes: Int,
                           val newUpdateAvailableRes: Int,
                           val updateCurrentVersionRes: Int,
                           val minSdkWarningRes: Int,
                           val appUpToDateRes: Int,
                           val downloadUpdateDialogMessageRes: Int,
                           val downloadUpdateDialogDownloadBtnRes: Int,
                           val downloadUpdateDialogDismissBtnRes: Int,
                           val unknownSourcesDialogTitleRes: Int,
                           val unknownSourcesDialogMessageRes: Int,
                           val unknownSourcesDialogSettingsBtnRes: Int,
                           val unknownSourcesDialogCancelBtnRes: Int,
                           val restartDialogTitleRes: Int,
                           val restartDialogMessageRes: Int,
                           val restartDialogOkBtnRes: Int) : Parcelable {

    /**
     * The write order is the wire format. Adding, removing or reordering a field means changing
     * createFromParcel the same way. Otherwise every later value lands in the wrong property, with
     * no error raised.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(brandImageRes)
        dest.writeInt(updateTitleRes)
        dest.writeInt(updateButtonRes)
        dest.writeInt(skipButtonRes)
        dest.writeInt(downloadingDialogMessageRes)
        dest.writeInt(newUpdateAvailableRes)
        dest.writeInt(updateCurrentVersionRes)
        dest.writeInt(minSdkWarningRes)
        dest.writeInt(appUpToDateRes)
        dest.writeInt(downloadUpdateDialogMessageRes)
        dest.writeInt(downloadUpdateDialogDownloadBtnRes)
        dest.writeInt(downloadUpdateDialogDismissBtnRes)
        dest.writeInt(unknownSourcesDialogTitleRes)
        dest.writeInt(unknownSourcesDialogMessageRes)
        dest.writeInt(unknownSourcesDialogSettingsBtnRes)
        dest.writeInt(unknownSourcesDialogCancelBtnRes)
        dest.writeInt(restartDialogTitleRes)
        dest.writeInt(restartDialogMessageRes)
        dest.writeInt(restartDialogOkBtnRes)
    }

    /**
     * Zero, since no field is a file descriptor needing special marshalling.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because the Parcelable contract looks up a static field of that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UpdateResources> {
        /**
         * Each readInt fills the next constructor parameter in declaration order, mirroring the
         * writes. For example, the fourth read becomes skipButtonRes.
         */
        override fun createFromParcel(parcel: Parcel) = UpdateResources(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt())

        /**
         * Allocates a null-filled array of the requested length, as the Creator contract requires.
         */
        override fun newArray(size: Int): Array<UpdateResources?> = arrayOfNulls(size)
    }
}
