/*
 * Declares a code getter, input and error streams, line reading, and close with a closed-state
 * check.
 */
package com.velvetec.internal;

import java.io.IOException;
import java.io.InputStream;

public interface ILogger$Level {
	int getCode() throws Exception;

	InputStream getInputStream() throws IOException;

	InputStream getErrorStream();

	String readLine() throws IOException;

	void close();

	boolean isClosed();
}
