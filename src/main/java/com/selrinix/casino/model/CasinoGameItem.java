/*
 * Describes a parcelable game entry that exposes its title and its view model.
 */
package com.selrinix.casino.model;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public interface CasinoGameItem extends Parcelable {

    @NotNull
    String getTitle();

    @NotNull
    CasinoGameViewModel getViewModel();
}
