/*
 * Forwards DownloadPdfCallback.showPdf to the wrapped fragment's openPdfIfVisible, passing the
 * file URL unchanged.
 */
package de.valvidex.core.presentation.feature.qes;

public final class PdfCallbackAdapter implements IDnowPdfWebviewFragment.DownloadPdfCallback {
    public final IDnowPdfWebviewFragment fragment;

    public PdfCallbackAdapter(IDnowPdfWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void showPdf(String fileUrl) {
        fragment.openPdfIfVisible(fileUrl);
    }
}
