/*
 * Reads the file fb.bin from the public directory into a UTF-8 string, but only when readEnabled
 * is true; otherwise readCachedFile returns null without touching the disk. Callers set directory
 * and the flags before calling it.
 */
package lib.android.paypal.com.magnessdk.a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import lib.android.paypal.com.magnessdk.StreamUtils;

public final class CacheFileReader {
  public File directory;
  public boolean enabled;
  public boolean readEnabled;

  public final String readCachedFile() throws IOException {
    int n = 1024;
    FileInputStream fis = null;
    String systemState = null;
    if (readEnabled) {
      try {
        File file = new File(directory, "fb.bin");
        fis = new FileInputStream(file);
        byte[] buffer = new byte[n];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Copies in chunks of up to 1024 bytes until read returns -1, so a file of any length ends
        // up whole in bos.
        int readCount = fis.read(buffer, 0,n);
        while (readCount!=-1) {
          bos.write(buffer, 0, readCount);
           readCount = fis.read(buffer, 0,n);
        }
        systemState = new String(bos.toByteArray(), "UTF-8");
      } finally {
        // Runs even when opening or reading throws, and the IOException still reaches the caller.
        StreamUtils.closeQuietly(CacheFileReader.class, fis);
      }
    }
    return systemState;
  }
}
