/*
 * Integer ids for array resources: seven constants numbered consecutively from 2130903040 to
 * 2130903046 and inlined into callers at compile time. The private constructor blocks
 * instantiation.
 */
package jp.co.renmeto.zalnoro.style.flat;

public final class R$array {
    private R$array() {}

    public static final int exo_playback_speeds = 2130903040;

    public static final int exo_speed_multiplied_by_100 = 2130903041;

    public static final int qk_feature_house_ad = 2130903042;

    public static final int qk_feature_html_menu_contents = 2130903043;

    public static final int qk_feature_open_external_domain_domains = 2130903044;

    public static final int qk_feature_todays_recommended_quiz_primary_quiz_infos = 2130903045;

    public static final int qk_ranking_names = 2130903046;
}
