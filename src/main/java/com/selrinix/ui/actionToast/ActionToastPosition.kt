package com.selrinix.ui.actionToast

/** Determines which screen edge the toast is anchored to. */
enum class ActionToastPosition { Top, Bottom }
