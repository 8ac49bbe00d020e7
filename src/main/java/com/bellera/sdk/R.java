package com.bellera.sdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static int bellera_start_label = 2131956251;
        public static int bellera_continue_label = 2131956234;
        public static int bellera_loading = 2131956250;

        // Instructions screen strings
        public static int bellera_instructions_title = 2131956249;
        public static int bellera_instructions_subtitle = 2131956248;

        // Camera permission screen strings
        public static int bellera_camera_permission_button = 2131956232;
        public static int bellera_camera_permission_explanation = 2131956233;

        // Face capture instructions
        public static int bellera_instruction_multiple_faces_detected = 2131956243;
        public static int bellera_instruction_get_further_away = 2131956237;
        public static int bellera_instruction_get_closer = 2131956236;
        public static int bellera_instruction_move_right = 2131956241;
        public static int bellera_instruction_move_left = 2131956240;
        public static int bellera_instruction_move_down = 2131956239;
        public static int bellera_instruction_move_up = 2131956242;
        public static int bellera_instruction_no_face_detected = 2131956244;
        public static int bellera_instruction_position_face_oval = 2131956246;
        public static int bellera_instruction_plain_expression = 2131956245;
        public static int bellera_instruction_do_not_move = 2131956235;
        public static int bellera_instruction_maintain_stable_position = 2131956238;
        public static int bellera_instruction_well_lit_environment = 2131956247;

        private string() {
        }
    }

    public static final class drawable {
        // Instruction icons
        public static int bellera_baseline_front_hand_24 = 2131234265; // Hand icon
        public static int bellera_baseline_zoom_in_map_24 = 2131234266; // Zoom in icon
        public static int bellera_baseline_zoom_out_map_24 = 2131234267; // Zoom out icon
        public static int bellera_baseline_arrow_forward_24 = 2131234263; // Right arrow
        public static int bellera_baseline_arrow_back_24 = 2131234261; // Left arrow
        public static int bellera_baseline_arrow_downward_24 = 2131234262; // Down arrow
        public static int bellera_baseline_arrow_upward_24 = 2131234264; // Up arrow
        public static int bellera_face_position_picto = 2131234270;
        public static int bellera_outline_photo_camera_24 = 2131234271; // Camera icon
        public static int bellera_face_light_picto = 2131234269;
        public static int bellera_face_expression_picto = 2131234268; // Face expression icon

        private drawable() {
        }
    }

    public static final class plurals {
        public static int bellera_video_capture_title = 2131820574;

        private plurals() {
        }
    }
}
