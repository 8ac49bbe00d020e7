package com.google.android.gms.tagmanager.impl;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int tagmanager_preview_dialog_button = 0x7f131156;
        public static int tagmanager_preview_dialog_message = 0x7f131157;
        public static int tagmanager_preview_dialog_title = 0x7f131158;
    }
}
