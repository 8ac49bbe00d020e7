/*
 * Decodes Base64 content on a background thread and writes it as a file under the app's files
 * directory. On the main thread it then records the file's path in IDnowDataStorageManager and
 * notifies a FileDownloadCallback. doInBackground yields the absolute path or null, and
 * onPostExecute branches on that. Two fixed file names update approval phrases 0 and 1 by
 * replacing a placeholder with an HTML link to the file. Any other name is matched against the
 * stored documents to sign through DocumentPathAssigner.
 */
package de.valvidex.core.util;

import android.os.AsyncTask;
import android.util.Base64;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.dto.api.IDnowQesApprovalPhrase;
import de.valvidex.core.data.model.IDnowDocumentToSign;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

public final class Base64PdfWriteTask extends AsyncTask<String, Void, String> {
    public final String base64Content;
    public final String documentName;
    public final String phrase;
    public final String word;
    public final FileDownloadCallback callback;

    public Base64PdfWriteTask(String base64Content, String documentName, String phrase, String word, FileDownloadCallback callback) {
        super();
        this.base64Content = base64Content;
        this.documentName = documentName;
        this.callback = callback;
        this.phrase = phrase;
        this.word = word;
    }

    @Override
    public final String doInBackground(String... strings) {
        String path = null;
        try {
            byte[] decodedBytes = Base64.decode(this.base64Content, 0);
            File baseDir = IDnowOrchestrator.getAppContext().getFilesDir();
            File file = new File(baseDir, this.documentName);
            // Both paths are resolved canonically; a name such as "../x.pdf" resolves into the
            // parent directory, so null is returned and onError follows.
            if (!file.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                return null;
            }
            // Opened with append false, so an existing file of the same name is replaced; the
            // finally block closes the stream even when the write throws.
            FileOutputStream fos = new FileOutputStream(file, false);
            try {
                fos.write(decodedBytes);
                fos.flush();
            } finally {
                fos.close();
            }
            path = file.getAbsolutePath();
        } catch (Exception e) {
            // Any decoding or I/O failure leaves path null, which onPostExecute turns into
            // onError.
            e.printStackTrace();
        }
        return path;
    }

    @Override
    public final void onPostExecute(String path) {
        if (path != null) {
            // Runs on the main thread: the stored arrays are read, edited in place and saved back,
            // so edits land in storage only through the save calls below.
            IDnowQesApprovalPhrase[] phrases = IDnowDataStorageManager.getInstance().getQesApprovalPhrases();
            IDnowDocumentToSign[] documentsToSign = IDnowDataStorageManager.getInstance().getDocumentsToSign();
            if (this.documentName.equals("qes_contract.pdf")) {
                // Example: word "contract" and path p turn "$(signatureContract)" in the phrase
                // into <a href="p">contract</a>.
                phrases[0].setPhrase(this.phrase.replace("$(signatureContract)", IDnowCommonUtils.buildHtmlLink(this.word, path)));
                IDnowDataStorageManager.getInstance().saveQesApprovalPhrases(phrases);
            } else if (this.documentName.equals("qes_my_data_doc.pdf")) {
                phrases[1].setPhrase(this.phrase.replace("$(myData)", IDnowCommonUtils.buildHtmlLink(this.word, path)));
                IDnowDataStorageManager.getInstance().saveQesApprovalPhrases(phrases);
            } else {
                // Every document whose name plus ".pdf" equals documentName gets this path; the
                // whole array is stored again even when nothing matched.
                Arrays.stream(documentsToSign).forEach(new DocumentPathAssigner(this, path));
                IDnowDataStorageManager.getInstance().setDocumentsToSign(documentsToSign);
            }
            this.callback.onFinished(path);
        } else {
            this.callback.onError();
        }
    }
}
