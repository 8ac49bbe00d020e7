/*
 * Turns an attachment's media URL into a download queued with the system DownloadManager and saved
 * into the public Downloads directory. processAttachment derives a base name, an extension and a
 * MIME type from the URL. It then builds a one-segment file name that may include the attachment
 * id, and enqueues a request that shows a notification once the download completes. An
 * authorization header is added only when a non-blank token is supplied.
 */
package io.smooch.ui.utils;

import BranoLio.ui.models.ModelUtils;

import app.device.ToStringHelper;
import app.device.ViewInflater;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.util.List;

public class FileDownloader {
    private static String AUTHORIZATION_HEADER = "Authorization";

    private DownloadManager downloadManager;
    private Context context;

    public FileDownloader(Context context) {
        this.context = context;
        this.downloadManager = context.getSystemService(DownloadManager.class);
    }

    /**
     * Returns the id DownloadManager assigns to the queued download. A URL with no dot in it makes
     * the name and extension helpers throw before anything is queued.
     */
    public Long processAttachment(FileToDownload fileToDownload) {
        String bareFileName = getFileName(fileToDownload.mediaUrl);
        String fileExtension = getExtensionFromUrl(fileToDownload.mediaUrl);
        String fileName = toSingleSegment(constructFileName(bareFileName, fileToDownload.attachmentId, fileExtension));
        String mimeType = getMimeFromUrl(fileToDownload.mediaUrl);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileToDownload.mediaUrl))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setTitle(fileName)
                .setMimeType(mimeType)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        if(fileToDownload.authorisationToken != null && !fileToDownload.authorisationToken.isBlank()) {
            request.addRequestHeader(AUTHORIZATION_HEADER, fileToDownload.authorisationToken);
        }

        return downloadManager.enqueue(request);
    }

    private String getExtensionFromUrl(String mediaUrl) {
        return mediaUrl.substring(mediaUrl.lastIndexOf("."));
    }

    private String getFileName(String mediaUrl) {
        List<String> pathSegments = Uri.parse(mediaUrl).getPathSegments();
        String path = (String) ToStringHelper.getFromEnd(1, pathSegments);
        String nameFromQuery = Uri.parse(mediaUrl).getQueryParameter("name");
        // A non-blank "name" query parameter wins over the last path segment, so
        // ".../file.bin?name=summary.txt" gives the base name "summary".
        String nameToUse = (nameFromQuery != null && !nameFromQuery.isBlank()) ? nameFromQuery : path;
        return nameToUse.substring(0, nameToUse.lastIndexOf("."));
    }

    private static String toSingleSegment(String name) {
        // Slashes in the name would otherwise add directories to the destination under Downloads,
        // so the name is flattened to one segment. A bare "." or ".." becomes "_" or "__".
        String segment = name.replace('/', '_').replace('\\', '_');
        if (segment.equals(".") || segment.equals("..")) {
            return segment.replace('.', '_');
        }
        return segment;
    }

    private String getMimeFromUrl(String mediaUrl) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(mediaUrl));
    }

    private String constructFileName(String fileName, String attachmentId, String fileExtension) {
        // A non-blank id goes between the base name and the extension, with "_" as separator;
        // otherwise only the base name and extension are joined.
        if (attachmentId != null && !attachmentId.isBlank()) {
            return ViewInflater.concat(fileName, "_", attachmentId, fileExtension);
        } else {
            return ModelUtils.concat(fileName, fileExtension);
        }
    }
}
