/*
 * Gives each boolean resource a fixed integer identifier as a static final field. Only the
 * identifiers live here: reading a constant yields the id, not the true or false value it names.
 * The class has no methods, state or call order.
 */
package zalnoro.style.flat_green;

/** Bool resources */
public final class R$bool {
  /**
   * Ids share the upper half 0x7f04 and rise with name order, but unlike the other holders here
   * they are not contiguous. No constant holds 0x0004, 0x0005 or 0x000a, so code must not derive
   * one id by adding an offset to another.
   */
  public static final int abc_action_bar_embed_tabs = 0x7f040000;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
  public static final int apk_house_ad_network_has_youtube_ad = 0x7f040002;
  public static final int config_materialPreferenceIconSpaceReserved = 0x7f040003;
  /**
   * First gap: the constant above is 0x7f040003 and this one is 0x7f040006. Stepping from that id
   * by +1 lands on a value no field here holds.
   */
  public static final int mtrl_btn_textappearance_all_caps = 0x7f040006;
  public static final int qk_access_analysis_tracker_is_track_tegaki_recogonition = 0x7f040007;
  public static final int qk_ad_enabled = 0x7f040008;
  public static final int qk_ad_movie_reward_enabled = 0x7f040009;
  /**
   * Second gap: 0x7f040009 is followed here by 0x7f04000b, leaving 0x7f04000a unnamed.
   */
  public static final int qk_app_html_enabled = 0x7f04000b;
  public static final int qk_award_certificate_enabled = 0x7f04000c;
  public static final int qk_category_style_enabled = 0x7f04000d;
  public static final int qk_challenge_button_question_has_answer_length_bars = 0x7f04000e;
  public static final int qk_challenge_result_action_button_has_only_image = 0x7f04000f;
  public static final int qk_challenge_show_answer_enabled = 0x7f040010;
  public static final int qk_developer_privacy_policy_enabled = 0x7f040011;
  public static final int qk_developer_privacy_policy_open_in_app = 0x7f040012;
  /**
   * The qk_feature_ constants run from 0x0013 to 0x002e in name order. Each value is a literal
   * fixed in its own declaration, so inserting a new name would not shift these values by itself.
   */
  public static final int qk_feature_affliated_web_page_web_page_enabled = 0x7f040013;
  public static final int qk_feature_auto_style_enabled = 0x7f040014;
  public static final int qk_feature_auto_style_is_subject = 0x7f040015;
  public static final int qk_feature_bookmarks_enabled = 0x7f040016;
  public static final int qk_feature_bookmarks_has_subject = 0x7f040017;
  public static final int qk_feature_drill_index_is_long = 0x7f040018;
  public static final int qk_feature_drill_progress_enabled = 0x7f040019;
  public static final int qk_feature_faq_enabled = 0x7f04001a;
  public static final int qk_feature_finish_banner_enabled = 0x7f04001b;
  public static final int qk_feature_firebase_remote_config_enabled = 0x7f04001c;
  public static final int qk_feature_google_play_policy_kids_mode_enabled = 0x7f04001d;
  public static final int qk_feature_more_apps_enabled = 0x7f04001e;
  public static final int qk_feature_more_apps_has_subject = 0x7f04001f;
  public static final int qk_feature_question_inquiry_enabled = 0x7f040020;
  public static final int qk_feature_question_inquiry_enabled_after_activated = 0x7f040021;
  public static final int qk_feature_question_inquiry_is_show_on_challenge_result = 0x7f040022;
  public static final int qk_feature_question_player_enabled = 0x7f040023;
  public static final int qk_feature_question_share_enabled = 0x7f040024;
  public static final int qk_feature_request_phrase_enabled = 0x7f040025;
  public static final int qk_feature_save_challenged_questions_enabled = 0x7f040026;
  public static final int qk_feature_study_app_study_content_enabled = 0x7f040027;
  public static final int qk_feature_tegaki_enabled = 0x7f040028;
  public static final int qk_feature_tegaki_recogonition_result_view_enabled = 0x7f040029;
  public static final int qk_feature_test_quiz_enabled = 0x7f04002a;
  public static final int qk_feature_test_quiz_has_subject = 0x7f04002b;
  public static final int qk_feature_text_speech_enabled = 0x7f04002c;
  public static final int qk_feature_text_speech_question_microphone_enabled = 0x7f04002d;
  public static final int qk_feature_todays_recommended_quiz_enabled = 0x7f04002e;
  public static final int qk_footer_view_force_enabled = 0x7f04002f;
  public static final int qk_gallery_enabled = 0x7f040030;
  public static final int qk_is_inquiry_enabled = 0x7f040031;
  public static final int qk_kids_ui_enabled = 0x7f040032;
  public static final int qk_quick_start_quiz_enabled = 0x7f040033;
  public static final int qk_quiz_category_is_quiz_challenge_question_ordered = 0x7f040034;
  public static final int qk_safe_mode = 0x7f040035;
  public static final int qk_settings_inquiry = 0x7f040036;
  /**
   * Last id in this class, 0x7f040037; with the three gaps, the class holds 53 constants rather
   * than 56.
   */
  public static final int qk_share_enabled = 0x7f040037;

  /**
   * The private constructor keeps the class non-instantiable, so the ids are reached only through
   * the static fields.
   */
  private R$bool() {}
}
