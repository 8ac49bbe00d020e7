/*
 * Supplies file attributes by forwarding get() to TempFileCreator.JavaNioCreator.a() unchanged.
 */
package com.google.common.io;

import java.nio.file.attribute.FileAttribute;

public final class c implements TempFileCreator.JavaNioCreator.PermissionSupplier {
    @Override
    public final FileAttribute get() {
        return TempFileCreator.JavaNioCreator.a();
    }
}
