package com.selrinix.ui.actionToast

/** Visual style of a button displayed inside the action toast. */
enum class ActionToastButtonStyle { Outlined, Inline }
