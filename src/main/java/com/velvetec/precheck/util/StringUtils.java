/*
 * Reads an entire input stream as text, joining its lines with single newline characters, and
 * closes the stream afterwards; a null stream gives null.
 */
package com.velvetec.precheck.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Provides some string related utilities.
 */
public class StringUtils {

    public static String convertStreamToString(InputStream is) {
        if (is != null) {
            StringBuilder sb = new StringBuilder();
            String line;

            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(is));
                boolean firstTime = true;
                // readLine strips each line ending, so a trailing newline is lost and \r\n endings
                // become \n; for example "a\r\nb\n" yields "a\nb".
                while ((line = reader.readLine()) != null) {
                    if (firstTime) {
                        firstTime = false;
                    } else {
                        sb.append('\n');
                    }
                    sb.append(line);
                }
            } catch (IOException e) {
                // On a read error the lines gathered so far are still returned.
                e.printStackTrace();
            } finally {
                IOUtils.closeQuitely(reader);
                IOUtils.closeQuitely(is);
            }
            return sb.toString();
        } else {
            return null;
        }
    }

}
