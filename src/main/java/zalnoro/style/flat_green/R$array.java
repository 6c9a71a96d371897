/*
 * Holds seven integer identifiers for array resources, numbered consecutively from 0x7f030000 to
 * 0x7f030006 in name order.
 */
package zalnoro.style.flat_green;

/** Array resources */
public final class R$array {
  public static final int exo_playback_speeds = 0x7f030000;
  public static final int exo_speed_multiplied_by_100 = 0x7f030001;
  public static final int qk_feature_house_ad = 0x7f030002;
  public static final int qk_feature_html_menu_contents = 0x7f030003;
  public static final int qk_feature_open_external_domain_domains = 0x7f030004;
  public static final int qk_feature_todays_recommended_quiz_primary_quiz_infos = 0x7f030005;
  public static final int qk_ranking_names = 0x7f030006;

  /**
   * Blocks instantiation; only the static fields are meant to be used.
   */
  private R$array() {}
}
