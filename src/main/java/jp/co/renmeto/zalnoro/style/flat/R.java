package jp.co.renmeto.zalnoro.style.flat;

/**
 * The flat style's resource ids, each equal to aapt's generated one in jp.co.renmeto.zalnoro.tegaki.R.
 * anim, animator, array and bool stand beside it as the top-level classes R$anim, R$animator, ...
 */
public final class R {

    public static final class color {
        public static final int qk_challenge_list_special_cell_text_color = jp.co.renmeto.zalnoro.tegaki.R.color.qk_challenge_list_special_cell_text_color;

        private color() {
        }
    }

    public static final class drawable {
        public static final int qk_challenge_list_developer_more_apps = jp.co.renmeto.zalnoro.tegaki.R.drawable.qk_challenge_list_developer_more_apps;
        public static final int qk_challenge_list_html_study_content = jp.co.renmeto.zalnoro.tegaki.R.drawable.qk_challenge_list_html_study_content;
        public static final int qk_flat_special_cell_background = jp.co.renmeto.zalnoro.tegaki.R.drawable.qk_flat_special_cell_background;
        public static final int quiz_1 = jp.co.renmeto.zalnoro.tegaki.R.drawable.quiz_1;

        private drawable() {
        }
    }

    public static final class id {
        public static final int qk_study_object_cell = jp.co.renmeto.zalnoro.tegaki.R.id.qk_study_object_cell;
        public static final int qk_study_object_cell_image = jp.co.renmeto.zalnoro.tegaki.R.id.qk_study_object_cell_image;
        public static final int qk_study_object_cell_name = jp.co.renmeto.zalnoro.tegaki.R.id.qk_study_object_cell_name;

        private id() {
        }
    }

    public static final class layout {
        public static final int qk_challenge_list_text_image_cell_with_right_arrow = jp.co.renmeto.zalnoro.tegaki.R.layout.qk_challenge_list_text_image_cell_with_right_arrow;
        public static final int qk_flat_study_object_row = jp.co.renmeto.zalnoro.tegaki.R.layout.qk_flat_study_object_row;
        public static final int qk_study_object_text_image_with_right_arrow_cell = jp.co.renmeto.zalnoro.tegaki.R.layout.qk_study_object_text_image_with_right_arrow_cell;
        public static final int qk_style_image_text_study_object_cell = jp.co.renmeto.zalnoro.tegaki.R.layout.qk_style_image_text_study_object_cell;

        private layout() {
        }
    }

    public static final class string {
        public static final int qk_html_study_content_name = jp.co.renmeto.zalnoro.tegaki.R.string.qk_html_study_content_name;
        public static final int qk_more_apps_cell_text = jp.co.renmeto.zalnoro.tegaki.R.string.qk_more_apps_cell_text;

        private string() {
        }
    }

    private R() {
    }
}
