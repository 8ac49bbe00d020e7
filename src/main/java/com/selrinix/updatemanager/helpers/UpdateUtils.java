package com.selrinix.updatemanager.helpers;

import android.app.DownloadManager;
import android.net.Uri;

/**
 * Builds the download manager request for the update's apk.
 */
public final class UpdateUtils {

    /** A request for downloadUri, shown with title and description, saved at destinationUri. */
    public DownloadManager.Request createRequest(Uri downloadUri, String title, String description, Uri destinationUri) {
        return new DownloadManager.Request(downloadUri)
                .setTitle(title)
                .setDescription(description)
                .setDestinationUri(destinationUri);
    }
}
