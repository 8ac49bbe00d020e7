/*
 * Reads the version string lazily from websocket_version.properties on the classpath and caches it
 * in a static field. Both a failed read and a missing "version" key surface as a RuntimeException
 * with the same message.
 */
package de.valvidex.ai.websocket.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Version {
    private static final String VERSION_PROPERTY_KEY = "version";
    private static final String VERSION_PROPERTY_FILE = "websocket_version.properties";
    private static final String VERSION_NOT_FOUND_MSG = "Could not determine version";
    /**
     * Null until the first successful read, after which getCurrent returns it without touching the
     * classpath.
     */
    private static String current;

    public static String getCurrent() {
        if (current == null) {
            // If the resource is absent, getResourceAsStream yields null and Properties.load
            // throws NullPointerException rather than the RuntimeException below.
            try (final InputStream inputStream =
                    Version.class.getClassLoader().getResourceAsStream(VERSION_PROPERTY_FILE)) {

                final Properties prop = new Properties();

                prop.load(inputStream);

                current = prop.getProperty(VERSION_PROPERTY_KEY);

                // Current has just been set to null here, so the next call reads the file again.
                if (current == null) {
                    throw new RuntimeException(VERSION_NOT_FOUND_MSG);
                }
            }catch (IOException e) {
                throw new RuntimeException(VERSION_NOT_FOUND_MSG, e);
            }
        }
        return current;
    }
}
