/*
 * Mutable pair of a link-underline flag (a) and a link colour string (b); toString labels both
 * fields, handing the colour and closing text to a helper.
 */
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import androidx.annotation.NonNull;

public final class v {
    public boolean a;
    public String b;

    @NonNull
    @Override
    public final String toString() {
        return BranoLio.ui.DualRoleCallback.appendTwoAndBuild(
            new StringBuilder("OTGlobalUIProperty{shouldShowlinkUnderline=")
                .append(a)
                .append(", linkColor='"),
            b,
            "'}"
        );
    }
}
