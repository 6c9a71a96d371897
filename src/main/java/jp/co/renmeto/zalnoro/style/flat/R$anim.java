/*
 * Holds integer identifiers for animation resources as compile-time constants, one per named
 * animation, so code can pass a name such as abc_fade_in where an animation id is expected instead
 * of a raw number. The class has no state or behaviour beyond these constants, and nothing needs
 * to be called before they are read.
 */
package jp.co.renmeto.zalnoro.style.flat;

public final class R$anim {
    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static and an instance would carry nothing.
     */
    private R$anim() {}

    /**
     * Each field is a static final int initialised with a literal, so the Java compiler copies the
     * value into every class that reads it. Changing a number here has no effect on already
     * compiled callers until they are rebuilt.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    public static final int apk_slide_dummy_animation = 2130771980;

    public static final int apk_slide_from_bottom = 2130771981;

    public static final int apk_slide_out_bottom = 2130771982;

    /**
     * The values rise by exactly one per field in declaration order, from 2130771968 at
     * abc_fade_in to 2130772010 at qk_splash_out, so all 43 ids here are distinct. Code should
     * still refer to them by name and not compute one id from another.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;

    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;

    public static final int design_bottom_sheet_slide_in = 2130771995;

    public static final int design_bottom_sheet_slide_out = 2130771996;

    public static final int design_snackbar_in = 2130771997;

    public static final int design_snackbar_out = 2130771998;

    public static final int fragment_fast_out_extra_slow_in = 2130771999;

    public static final int mtrl_bottom_sheet_slide_in = 2130772000;

    public static final int mtrl_bottom_sheet_slide_out = 2130772001;

    public static final int mtrl_card_lowers_interpolator = 2130772002;

    public static final int qk_award_certificate_in = 2130772003;

    public static final int qk_challenge_question_result_next_button = 2130772004;

    public static final int qk_challenge_result_interstitial_in = 2130772005;

    public static final int qk_challenge_result_interstitial_out = 2130772006;

    public static final int qk_slide_in_left = 2130772007;

    public static final int qk_slide_in_right = 2130772008;

    public static final int qk_splash_in = 2130772009;

    public static final int qk_splash_out = 2130772010;
}
