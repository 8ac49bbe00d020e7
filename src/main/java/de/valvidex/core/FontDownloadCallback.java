package de.valvidex.core;

import de.valvidex.core.domain.network.IDnowRestRequestFramework;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Writes one downloaded font to the app files directory and moves on to QES signing once every
 * listed font has been handled.
 */
public final class FontDownloadCallback implements IDnowRestRequestFramework.DataCallBack<ResponseBody>
{
	public final IDnowOrchestrator orchestrator;
	public final String            fileName;
	public final List              fontFiles;

	public FontDownloadCallback (final IDnowOrchestrator orchestrator,
	                             final String fileName,
	                             final List fontFiles)
	{
		this.orchestrator = orchestrator;
		this.fileName = fileName;
		this.fontFiles = fontFiles;
	}

	@Override
	public final void onResponse (final ResponseBody response)
	{
		File font;
		InputStream InputStream = null;
		FileOutputStream FileOutputStream = null;
		try {
			// The font is saved as <fileName>.otf in the files directory, replacing any file with
			// the same name.
			font = new File(IDnowOrchestrator.getAppContext().getFilesDir(), "/" + fileName + ".otf");
			try {
				// Copies the stream in 4096-byte chunks; read returns -1 at the end of the stream.
				byte[] fileReader = new byte[4096];

				InputStream = response.byteStream();
				FileOutputStream = new FileOutputStream(font);

				while (true) {

					final int read = InputStream.read(fileReader);

					if (read == -1) {
						break;
					}

					FileOutputStream.write(fileReader, 0, read);
				}

				FileOutputStream.flush();
			}
			catch (final Exception error) {
				//a font that could not be written is skipped
			}
			finally {
				if (InputStream != null) {
					InputStream.close();
				}

				if (FileOutputStream != null) {
					FileOutputStream.close();
				}
			}
		}
		catch (final Exception error) {
			//a font that could not be written is skipped
		}

		//continue once every font file has been handled
		orchestrator.counter++;
		// The count includes failed writes, so for three fonts checkQesSigning runs on the third
		// response even if one write failed.
		if (fontFiles.size() == orchestrator.counter) {
			orchestrator.checkQesSigning();
		}
	}

	@Override
	public final void onFailed (final int errorCode)
	{
		// A failed download is counted like a handled font, so signing waits for the other fonts.
		orchestrator.counter++;
		if (fontFiles.size() == orchestrator.counter) {
			orchestrator.checkQesSigning();
		}
	}

	@Override
	public final void onNetworkError ()
	{
		orchestrator.counter++;
		if (fontFiles.size() == orchestrator.counter) {
			orchestrator.checkQesSigning();
		}
	}
}
