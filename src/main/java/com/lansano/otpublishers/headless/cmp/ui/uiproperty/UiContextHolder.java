package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds only the context handed to the constructor.
 */
public final class UiContextHolder {

    //Shared context injected when the object of this class is instantiated.
    public final Context context;

    //Injecting context in the constructor of the Helper class.
    public UiContextHolder(@NonNull Context context) {
        this.context = context;
    }
}
