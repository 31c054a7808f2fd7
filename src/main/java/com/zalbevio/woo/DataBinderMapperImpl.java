/*
 * Maps layout resource ids to the binding objects built over views inflated from those layouts,
 * and maps tag strings and BR ids back to ids and names. A resource id is first turned into a
 * local number from 1 to 174 through layoutIds. getDataBinder splits that number into groups of
 * fifty: the first two groups are matched inline, and the third and fourth go to createItemBinding
 * and createViewBinding. Inside each group a case accepts only one exact tag string before
 * constructing its binding. Ids this mapper does not know give null or 0, and three further
 * mappers are returned as dependencies.
 */
package com.zalbevio.woo;

import util.PrimitiveHash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.AchievementCategoryBinding2;
import app.binding.AchievementsBinding;
import app.binding.ActionItemBinding;
import app.binding.ActionItemBinding2;
import app.binding.ActivityJumpsBinding;
import app.binding.AuthenticationBinding;
import app.binding.AuthenticationBinding3;
import app.binding.BarChartBinding2;
import app.binding.BeaconBinding;
import app.binding.BestTrickBinding2;
import app.binding.BestTrickCardBinding;
import app.binding.CardBinding;
import app.binding.ChartLegendBinding2;
import app.binding.ChartListBinding;
import app.binding.ChartsBinding;
import app.binding.CommentsBinding;
import app.binding.CompleteRideBinding;
import app.binding.ConfigureSessionBinding2;
import app.binding.ConnectBinding;
import app.binding.ConnectWooBinding;
import app.binding.ContentBinding;
import app.binding.ContentItemBinding;
import app.binding.ContentLoaderBinding;
import app.binding.CouponsBinding;
import app.binding.DialogActionsBinding;
import app.binding.DumpMemoryBinding2;
import app.binding.EditProfileBinding2;
import app.binding.EmojiBarBinding;
import app.binding.StatsGridBinding;
import app.binding.EmptyBinding;
import app.binding.ExtendedImageBinding2;
import app.binding.ExtendedImageRowBinding;
import app.binding.ExtendedSessionBinding;
import app.binding.ExtraLayoutBinding;
import app.binding.FeedFragmentBinding;
import app.binding.FilterLockBinding;
import app.binding.FilterSheetBinding;
import app.binding.FilterSliderBinding;
import app.binding.FollowStatusItemBinding;
import app.binding.FragmentProfileSessionsBinding;
import app.binding.GalleryBinding;
import app.binding.GenerateBinding;
import app.binding.GraphsBinding;
import app.binding.GridBinding;
import app.binding.HorizontalChartBinding;
import app.binding.IconDescriptionBinding;
import app.binding.IconTextRowBinding;
import app.binding.IconValueBinding;
import app.binding.IconValueLabelBinding;
import app.binding.ImageLabelBinding;
import app.binding.ImageTextBinding2;
import app.binding.ImageTextCardBinding;
import app.binding.ImageTextItemBinding;
import app.binding.ImageTitleBinding;
import app.binding.IndicatorBinding;
import app.binding.IndicatorRowBinding;
import app.binding.InputCounterBinding;
import app.binding.InsightsDetailBinding;
import app.binding.ItemAchievementBlockMilestoneBinding;
import app.binding.GenericBindingImpl;
import app.binding.ItemIconTextBinding;
import app.binding.ItemProgressBinding;
import app.binding.ItemSectionBinding;
import app.binding.ItemSelectionBinding;
import app.binding.ItemSessionStatsBinding;
import app.binding.JumpInfoScaleBinding;
import app.binding.JumpStatisticsBinding;
import app.binding.JumpsBinding;
import app.binding.KiteFormBinding;
import app.binding.KiteItemBinding;
import app.binding.LabelBinding;
import app.binding.LeaderboardBinding2;
import app.binding.LeaderboardBinding4;
import app.binding.LeaderboardBindingImpl;
import app.binding.LeaderboardPodiumBinding;
import app.binding.ListBinding;
import app.binding.ListSessionsBinding;
import app.binding.ListWithProgressBinding;
import app.binding.LoadersBinding;
import app.binding.MainBinding;
import app.binding.MapBinding;
import app.binding.MapUserInfoBinding;
import app.binding.MarkerItemBinding;
import app.binding.MarkerSpotBinding;
import app.binding.MilestonesBinding;
import app.binding.MyWooBinding;
import app.binding.NameAreaRowBinding;
import app.binding.NearbyRidersFragmentBinding;
import app.binding.NotificationsBinding2;
import app.binding.OnboardingBinding;
import app.binding.OptionsBinding2;
import app.binding.PieChartBinding2;
import app.binding.PlayerRowBinding;
import app.binding.ProFiltersBinding;
import app.binding.ElroBexBinding;
import app.binding.ProUnlockBinding2;
import app.binding.ProfileFragmentBinding;
import app.binding.ProfileStatsBinding;
import app.binding.ProgressIconBinding;
import app.binding.ProgressImageBinding;
import app.binding.QuiverBinding2;
import app.binding.QuiverModelRowBinding;
import app.binding.RecyclerBinding2;
import app.binding.RecyclerDialogBinding;
import app.binding.RecyclerEmptyBinding;
import app.binding.RegistrationBinding;
import app.binding.ReportBinding;
import app.binding.ReportBinding2;
import app.binding.ReportBlockBinding;
import app.binding.RideBinding;
import app.binding.RidersBinding2;
import app.binding.RidersCirclesBinding;
import app.binding.RidingAnimationBinding;
import app.binding.RidingEntryBinding;
import app.binding.SaveSessionsBinding;
import app.binding.SaveSessionsBinding3;
import app.binding.SaveSessionsToolbarBinding;
import app.binding.ScoreRowBinding;
import app.binding.SectionBinding;
import app.binding.SelectContinentBinding2;
import app.binding.SelectCountryBinding;
import app.binding.SelectItemBinding;
import app.binding.SelectKiteBinding2;
import app.binding.SelectSpotBinding;
import app.binding.SelectUserBinding;
import app.binding.SelectionDialogBinding;
import app.binding.SessionCardBinding2;
import app.binding.SessionDetailBinding;
import app.binding.SessionDetailBinding3;
import app.binding.SessionItemBinding;
import app.binding.SessionMapBinding2;
import app.binding.SessionStatisticsBinding2;
import app.binding.SessionStatisticsCardBinding;
import app.binding.ShareLeaderboardBinding2;
import app.binding.ShareLeaderboardBinding4;
import app.binding.ShareResultBinding;
import app.binding.SimpleFrameBinding;
import app.binding.SingleTextBinding2;
import app.binding.SpotActionsBinding;
import app.binding.SpotDetailsBinding;
import app.binding.SpotPanelBinding;
import app.binding.SplashBinding;
import app.binding.SquareBinding;
import app.binding.SquareValueBinding;
import app.binding.SquareViewBinding;
import app.binding.StatisticsBinding;
import app.binding.StatisticsItemBinding;
import app.binding.StatisticsRecyclerBinding;
import app.binding.StatisticsRowBinding;
import app.binding.StatsItemBinding;
import app.binding.StatsLayoutBinding;
import app.binding.StatsValueBinding;
import app.binding.StatusBinding;
import app.binding.SupportBinding;
import app.binding.TakeoffBinding;
import app.binding.TextItemBindingImpl;
import app.binding.TextOnlyBinding;
import app.binding.TimeItemBinding;
import app.binding.TitleBinding;
import app.binding.TitleSubtitleBinding;
import app.binding.TitleValueBinding;
import app.binding.TitledListBinding2;
import app.binding.ToolbarBinding;
import app.binding.TrickScoreBinding;
import app.binding.UnitsBinding;
import app.binding.UserInfoFormBinding;
import app.binding.UserListBinding;
import app.binding.ViewJumpPropertyBinding;
import app.binding.ViewPagerBinding;
import app.binding.ViewSensorStatusBinding;
import app.binding.WaveBackgroundBinding;
import app.binding.WebViewBinding;
import app.binding.WebViewBinding3;
import app.binding.WooMessagesBinding;
import app.binding.WooSettingsBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state: every table is static and filled once by a static initializer, and
 * after that the shown methods only read it, so any number of instances behave alike. Adding a
 * layout means changing three places together. It needs a layoutIds entry with the next local
 * number, and a case in the switch for the group that number falls into. It also needs an
 * InnerLayoutIdLookup entry whose key is exactly the tag string that case compares against. If any
 * of the three is left out, the layout either yields null or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to a local number in 1..174. SparseIntArray.get returns 0 for a key it
   * does not hold, which is why numbering starts at 1: getDataBinder treats 0 as "not one of this
   * mapper's layouts". The numbers must stay unique and dense. Each one is split into a group by
   * (n - 1) / 50 and then matched by a literal case. If two layouts shared a number, the second
   * would reach a case expecting the first layout's tag and always throw IllegalArgumentException.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(174);

  static {
    // Local number 1 opens group 0, which getDataBinder resolves inline, since (1 - 1) / 50 = 0.
    layoutIds.put(R.layout.activity_authentication, 1);
    layoutIds.put(R.layout.activity_beacon, 2);
    layoutIds.put(R.layout.activity_configure_session, 3);
    layoutIds.put(R.layout.activity_confirm_user_details, 4);
    layoutIds.put(R.layout.activity_container, 5);
    layoutIds.put(R.layout.activity_coupons, 6);
    layoutIds.put(R.layout.activity_dump_memory, 7);
    layoutIds.put(R.layout.activity_edit_session, 8);
    layoutIds.put(R.layout.activity_gallery, 9);
    layoutIds.put(R.layout.activity_hashtags, 10);
    layoutIds.put(R.layout.activity_info, 11);
    layoutIds.put(R.layout.activity_jump_info, 12);
    layoutIds.put(R.layout.activity_jumps, 13);
    layoutIds.put(R.layout.activity_main, 14);
    layoutIds.put(R.layout.activity_nearby_riders, 15);
    layoutIds.put(R.layout.activity_notifications, 16);
    layoutIds.put(R.layout.activity_onboarding, 17);
    layoutIds.put(R.layout.activity_options, 18);
    layoutIds.put(R.layout.activity_pro_payment, 19);
    layoutIds.put(R.layout.activity_pro_unlock, 20);
    layoutIds.put(R.layout.activity_profile, 21);
    layoutIds.put(R.layout.activity_profile_edit, 22);
    layoutIds.put(R.layout.activity_quiver, 23);
    layoutIds.put(R.layout.activity_quiver_add_kite, 24);
    layoutIds.put(R.layout.activity_quiver_insights, 25);
    layoutIds.put(R.layout.activity_quiver_insights_detail, 26);
    layoutIds.put(R.layout.activity_ride, 27);
    layoutIds.put(R.layout.activity_ride_complete, 28);
    layoutIds.put(R.layout.activity_riders, 29);
    layoutIds.put(R.layout.activity_save_sessions, 30);
    layoutIds.put(R.layout.activity_select_continent, 31);
    layoutIds.put(R.layout.activity_select_country, 32);
    layoutIds.put(R.layout.activity_select_kite_property, 33);
    layoutIds.put(R.layout.activity_select_spot, 34);
    layoutIds.put(R.layout.activity_select_user, 35);
    layoutIds.put(R.layout.activity_session_comments, 36);
    layoutIds.put(R.layout.activity_session_detail, 37);
    layoutIds.put(R.layout.activity_session_graphs, 38);
    layoutIds.put(R.layout.activity_session_map, 39);
    layoutIds.put(R.layout.activity_splash, 40);
    layoutIds.put(R.layout.activity_support, 41);
    layoutIds.put(R.layout.activity_units, 42);
    layoutIds.put(R.layout.activity_web, 43);
    layoutIds.put(R.layout.activity_woo_connect, 44);
    layoutIds.put(R.layout.activity_woo_messages, 45);
    layoutIds.put(R.layout.activity_woo_settings, 46);
    layoutIds.put(R.layout.chart_bar_horizontal, 47);
    layoutIds.put(R.layout.chart_data_horizontal, 48);
    layoutIds.put(R.layout.chart_data_horizontal_item, 49);
    // Number 50 is the last one in group 0, since (50 - 1) / 50 = 0. The following entry, 51,
    // gives 50 / 50 = 1 and is resolved in the second inline switch.
    layoutIds.put(R.layout.chart_legend, 50);
    layoutIds.put(R.layout.chart_pie, 51);
    layoutIds.put(R.layout.dialog_achievement, 52);
    layoutIds.put(R.layout.dialog_connect_garmin, 53);
    layoutIds.put(R.layout.dialog_filter_feed, 54);
    layoutIds.put(R.layout.dialog_filter_leaderboard, 55);
    layoutIds.put(R.layout.dialog_filter_location, 56);
    layoutIds.put(R.layout.dialog_filter_quiver_insights, 57);
    layoutIds.put(R.layout.dialog_kite_status, 58);
    layoutIds.put(R.layout.dialog_nearby_user, 59);
    layoutIds.put(R.layout.dialog_options_activity, 60);
    layoutIds.put(R.layout.dialog_options_comment, 61);
    layoutIds.put(R.layout.dialog_options_jump, 62);
    layoutIds.put(R.layout.dialog_options_jump_distance, 63);
    layoutIds.put(R.layout.dialog_options_local_session, 64);
    layoutIds.put(R.layout.dialog_options_profile, 65);
    layoutIds.put(R.layout.dialog_safety_link, 66);
    layoutIds.put(R.layout.dialog_select_enum, 67);
    layoutIds.put(R.layout.dialog_spot, 68);
    layoutIds.put(R.layout.fragment_feed, 69);
    layoutIds.put(R.layout.fragment_jumps_detail, 70);
    layoutIds.put(R.layout.fragment_jumps_list, 71);
    layoutIds.put(R.layout.fragment_leaderboard, 72);
    layoutIds.put(R.layout.fragment_list_user, 73);
    layoutIds.put(R.layout.fragment_login, 74);
    layoutIds.put(R.layout.fragment_map, 75);
    layoutIds.put(R.layout.fragment_profile, 76);
    layoutIds.put(R.layout.fragment_profile_achievements, 77);
    layoutIds.put(R.layout.fragment_profile_sessions, 78);
    layoutIds.put(R.layout.fragment_profile_stats, 79);
    layoutIds.put(R.layout.fragment_recover_password, 80);
    layoutIds.put(R.layout.fragment_register, 81);
    layoutIds.put(R.layout.fragment_save_detail, 82);
    layoutIds.put(R.layout.fragment_save_list, 83);
    layoutIds.put(R.layout.fragment_save_session, 84);
    layoutIds.put(R.layout.fragment_sheet_spot_analytics, 85);
    layoutIds.put(R.layout.fragment_sheet_spot_general, 86);
    layoutIds.put(R.layout.fragment_sheet_spot_leaderboard, 87);
    layoutIds.put(R.layout.fragment_spot_panel, 88);
    layoutIds.put(R.layout.fragment_woo, 89);
    layoutIds.put(R.layout.item_achievement_block_badge, 90);
    layoutIds.put(R.layout.item_achievement_block_lock, 91);
    layoutIds.put(R.layout.item_achievement_block_milestone, 92);
    layoutIds.put(R.layout.item_achievement_block_next_milestone, 93);
    layoutIds.put(R.layout.item_achievement_category, 94);
    layoutIds.put(R.layout.item_action, 95);
    layoutIds.put(R.layout.item_banner, 96);
    layoutIds.put(R.layout.item_comment, 97);
    layoutIds.put(R.layout.item_continent, 98);
    layoutIds.put(R.layout.item_country, 99);
    // Number 100 closes group 1, since (100 - 1) / 50 = 1. Everything above it is handed off to
    // the two static helpers.
    layoutIds.put(R.layout.item_coupon, 100);
    // Number 101 is the first one delegated to createItemBinding, since (101 - 1) / 50 = 2. Every
    // number through 150 lands in that method.
    layoutIds.put(R.layout.item_description, 101);
    layoutIds.put(R.layout.item_filter, 102);
    layoutIds.put(R.layout.item_gallery_image, 103);
    layoutIds.put(R.layout.item_hashtag, 104);
    layoutIds.put(R.layout.item_image_card, 105);
    layoutIds.put(R.layout.item_jump_best_trick, 106);
    layoutIds.put(R.layout.item_jump_detail, 107);
    layoutIds.put(R.layout.item_jump_navigation_bar, 108);
    layoutIds.put(R.layout.item_kite_current, 109);
    layoutIds.put(R.layout.item_kite_property, 110);
    layoutIds.put(R.layout.item_kite_retired, 111);
    layoutIds.put(R.layout.item_legend, 112);
    layoutIds.put(R.layout.item_loader, 113);
    layoutIds.put(R.layout.item_nearby_riders, 114);
    layoutIds.put(R.layout.item_nearby_riders_user, 115);
    layoutIds.put(R.layout.item_notification, 116);
    layoutIds.put(R.layout.item_quiver_insights_detail, 117);
    layoutIds.put(R.layout.item_section, 118);
    layoutIds.put(R.layout.item_selection, 119);
    layoutIds.put(R.layout.item_session_card, 120);
    layoutIds.put(R.layout.item_session_minimal, 121);
    layoutIds.put(R.layout.item_spot, 122);
    layoutIds.put(R.layout.item_trick_landed, 123);
    layoutIds.put(R.layout.item_trick_top_row, 124);
    layoutIds.put(R.layout.item_user, 125);
    layoutIds.put(R.layout.item_user_ranked, 126);
    layoutIds.put(R.layout.item_woo_device, 127);
    layoutIds.put(R.layout.item_woo_message, 128);
    layoutIds.put(R.layout.marker_nearby_user, 129);
    layoutIds.put(R.layout.marker_spot, 130);
    layoutIds.put(R.layout.marker_spot2, 131);
    layoutIds.put(R.layout.view_achievement_category, 132);
    layoutIds.put(R.layout.view_achievements, 133);
    layoutIds.put(R.layout.view_avatars, 134);
    layoutIds.put(R.layout.view_beacon_button, 135);
    layoutIds.put(R.layout.view_chart_header, 136);
    layoutIds.put(R.layout.view_emoji_bar, 137);
    layoutIds.put(R.layout.view_filters, 138);
    layoutIds.put(R.layout.view_follow_status, 139);
    layoutIds.put(R.layout.view_gallery_preview, 140);
    layoutIds.put(R.layout.view_info_extra_row, 141);
    layoutIds.put(R.layout.view_jump_info_scale, 142);
    layoutIds.put(R.layout.view_jump_navigation, 143);
    layoutIds.put(R.layout.view_jump_property, 144);
    layoutIds.put(R.layout.view_jumps_filter, 145);
    layoutIds.put(R.layout.view_leaderboard_current_position, 146);
    layoutIds.put(R.layout.view_leaderboard_profile, 147);
    layoutIds.put(R.layout.view_leaderboard_top_three, 148);
    layoutIds.put(R.layout.view_onboarding_screen, 149);
    // Number 150 is the top of group 2, since 149 / 50 = 2. It is the last case createItemBinding
    // handles.
    layoutIds.put(R.layout.view_option_header, 150);
    // Number 151 starts group 3, handled by createViewBinding, since (151 - 1) / 50 = 3. That
    // group could hold numbers up to 200, although only 174 are assigned.
    layoutIds.put(R.layout.view_option_item, 151);
    layoutIds.put(R.layout.view_pro_screen_join, 152);
    layoutIds.put(R.layout.view_profile_edit_input, 153);
    layoutIds.put(R.layout.view_progress_height, 154);
    layoutIds.put(R.layout.view_progress_icon, 155);
    layoutIds.put(R.layout.view_screen_info, 156);
    layoutIds.put(R.layout.view_sensor_status, 157);
    layoutIds.put(R.layout.view_session_statistics, 158);
    layoutIds.put(R.layout.view_session_statistics_part, 159);
    layoutIds.put(R.layout.view_share_leaderboard_portrait, 160);
    layoutIds.put(R.layout.view_share_leaderboard_row, 161);
    layoutIds.put(R.layout.view_share_leaderboard_square, 162);
    layoutIds.put(R.layout.view_share_session, 163);
    layoutIds.put(R.layout.view_statistic, 164);
    layoutIds.put(R.layout.view_statistic_chip, 165);
    layoutIds.put(R.layout.view_statistics_big, 166);
    layoutIds.put(R.layout.view_support_item, 167);
    layoutIds.put(R.layout.view_three_dimensional, 168);
    layoutIds.put(R.layout.view_toolbar, 169);
    layoutIds.put(R.layout.view_trick_best, 170);
    layoutIds.put(R.layout.view_trick_best_row, 171);
    layoutIds.put(R.layout.view_trick_top_five, 172);
    layoutIds.put(R.layout.view_tricktionary, 173);
    // Number 174 is the highest one, matching the capacity given to layoutIds and to
    // InnerLayoutIdLookup.sKeys. A new layout would take 175, still in group 3 by 174 / 50 = 3, so
    // it needs a case in createViewBinding. A number of 201 would give a group index of 4, which
    // getDataBinder has no case for, and the lookup would end in null.
    layoutIds.put(R.layout.view_user_throne, 174);
  }

  /**
   * Builds the binding for local numbers 101 to 150, the third group of getDataBinder's split. The
   * number is expected to come from layoutIds, and tag is the root view's tag, which getDataBinder
   * has already checked for null. Each case accepts only the exact tag string for its layout and
   * throws IllegalArgumentException for any other value. A number outside 101..150 matches no case
   * and returns null. Example: number 102 with tag "layout/item_filter_0" returns a new
   * FilterLockBinding over the view.
   */
  public static ViewDataBinding createItemBinding(View view, int localizedLayoutId, Object tag) {
    // Switching on the local number keeps every case a plain integer literal that lines up
    // one-for-one with the values written into layoutIds.
    switch(localizedLayoutId) {
      case 101: {
        // The string literal is the receiver of equals, so the test never dereferences tag itself.
        // Only a String with exactly these characters passes; any other object, or text differing
        // even in its suffix, fails.
        if ("layout/item_description_0".equals(tag)) {
          return new ImageLabelBinding(view);
        }
        // Reached when the view's tag does not match the layout this number was registered for,
        // for instance when layoutIds, the tags and these cases have drifted apart. The message is
        // built by PrimitiveHash.concat from the fixed text and the received tag. The error is
        // raised rather than returning null, so a wrong tag cannot be mistaken for an unknown
        // layout.
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_description is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/item_filter_0".equals(tag)) {
          return new FilterLockBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_filter is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/item_gallery_image_0".equals(tag)) {
          return new TimeItemBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_gallery_image is invalid. Received: ", tag));
      }
      // Worked trace: R.layout.item_hashtag maps to 104 in layoutIds. getDataBinder computes (104
      // - 1) / 50 = 2 and calls this method, and a root tag of "layout/item_hashtag_0" yields a
      // new TextItemBindingImpl.
      case 104: {
        if ("layout/item_hashtag_0".equals(tag)) {
          return new TextItemBindingImpl(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_hashtag is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/item_image_card_0".equals(tag)) {
          return new GenericBindingImpl(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_image_card is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/item_jump_best_trick_0".equals(tag)) {
          return new BestTrickBinding2(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_jump_best_trick is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/item_jump_detail_0".equals(tag)) {
          return new SessionItemBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_jump_detail is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/item_jump_navigation_bar_0".equals(tag)) {
          return new ItemProgressBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_jump_navigation_bar is invalid. Received: ", tag));
      }
      // Trace for the kite rows: item_kite_current is number 109, giving 108 / 50 = 2. The tag
      // "layout/item_kite_current_0" produces a QuiverModelRowBinding, while item_kite_retired at
      // 111 produces a KiteItemBinding. The binding class each number builds is fixed by its case
      // alone.
      case 109: {
        if ("layout/item_kite_current_0".equals(tag)) {
          return new QuiverModelRowBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_kite_current is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/item_kite_property_0".equals(tag)) {
          return new ImageTextItemBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_kite_property is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/item_kite_retired_0".equals(tag)) {
          return new KiteItemBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_kite_retired is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/item_legend_0".equals(tag)) {
          return new IndicatorBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_legend is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/item_loader_0".equals(tag)) {
          return new SimpleFrameBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_loader is invalid. Received: ", tag));
      }
      // When this public method is called directly with a null tag, the equals test here is false
      // and IllegalArgumentException is thrown. That differs from the RuntimeException
      // getDataBinder raises for a view with no tag before it delegates.
      case 114: {
        if ("layout/item_nearby_riders_0".equals(tag)) {
          return new RecyclerEmptyBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_nearby_riders is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/item_nearby_riders_user_0".equals(tag)) {
          return new ImageTextCardBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_nearby_riders_user is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ExtendedImageRowBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_notification is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/item_quiver_insights_detail_0".equals(tag)) {
          return new ChartLegendBinding2(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_quiver_insights_detail is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/item_section_0".equals(tag)) {
          return new ItemSectionBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_section is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/item_selection_0".equals(tag)) {
          return new SelectItemBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_selection is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/item_session_card_0".equals(tag)) {
          return new SessionCardBinding2(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_session_card is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/item_session_minimal_0".equals(tag)) {
          return new ItemSessionStatsBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_session_minimal is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/item_spot_0".equals(tag)) {
          return new NameAreaRowBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_spot is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/item_trick_landed_0".equals(tag)) {
          return new LabelBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_trick_landed is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/item_trick_top_row_0".equals(tag)) {
          return new TrickScoreBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_trick_top_row is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/item_user_0".equals(tag)) {
          return new FollowStatusItemBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_user is invalid. Received: ", tag));
      }
      // Trace: item_user_ranked is number 126, so (126 - 1) / 50 = 2 routes it here. Only the tag
      // "layout/item_user_ranked_0" returns a RidingEntryBinding.
      case 126: {
        if ("layout/item_user_ranked_0".equals(tag)) {
          return new RidingEntryBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_user_ranked is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/item_woo_device_0".equals(tag)) {
          return new TitleBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_woo_device is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/item_woo_message_0".equals(tag)) {
          return new TitleSubtitleBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_woo_message is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/marker_nearby_user_0".equals(tag)) {
          return new MarkerItemBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for marker_nearby_user is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/marker_spot_0".equals(tag)) {
          return new MarkerSpotBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for marker_spot is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/marker_spot2_0".equals(tag)) {
          return new RidersCirclesBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for marker_spot2 is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/view_achievement_category_0".equals(tag)) {
          return new SectionBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_achievement_category is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/view_achievements_0".equals(tag)) {
          return new MilestonesBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_achievements is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/view_avatars_0".equals(tag)) {
          return new ExtendedImageBinding2(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_avatars is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/view_beacon_button_0".equals(tag)) {
          return new RidingAnimationBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_beacon_button is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/view_chart_header_0".equals(tag)) {
          return new ActionItemBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_chart_header is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/view_emoji_bar_0".equals(tag)) {
          return new StatsGridBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_emoji_bar is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/view_filters_0".equals(tag)) {
          return new ListBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_filters is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/view_follow_status_0".equals(tag)) {
          return new TextOnlyBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_follow_status is invalid. Received: ", tag));
      }
      // Trace: view_gallery_preview is number 140, giving 139 / 50 = 2. This is why a layout whose
      // name begins with view_ can still be built by createItemBinding: the split depends only on
      // the number.
      case 140: {
        if ("layout/view_gallery_preview_0".equals(tag)) {
          return new GridBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_gallery_preview is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/view_info_extra_row_0".equals(tag)) {
          return new IconDescriptionBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_info_extra_row is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/view_jump_info_scale_0".equals(tag)) {
          return new TakeoffBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_jump_info_scale is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/view_jump_navigation_0".equals(tag)) {
          return new TitledListBinding2(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_jump_navigation is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/view_jump_property_0".equals(tag)) {
          return new ViewJumpPropertyBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_jump_property is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/view_jumps_filter_0".equals(tag)) {
          return new FilterSliderBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_jumps_filter is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/view_leaderboard_current_position_0".equals(tag)) {
          return new StatisticsRowBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_leaderboard_current_position is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/view_leaderboard_profile_0".equals(tag)) {
          return new PlayerRowBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_leaderboard_profile is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/view_leaderboard_top_three_0".equals(tag)) {
          return new LeaderboardPodiumBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_leaderboard_top_three is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/view_onboarding_screen_0".equals(tag)) {
          return new CardBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_onboarding_screen is invalid. Received: ", tag));
      }
      // Number 150 is the top of this method's range: (150 - 1) / 50 = 2 still routes here,
      // whereas 151 goes to createViewBinding.
      case 150: {
        if ("layout/view_option_header_0".equals(tag)) {
          return new SingleTextBinding2(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_option_header is invalid. Received: ", tag));
      }
    }
    // Returned for any number with no case here, such as 100 or 151 if passed in directly.
    // getDataBinder returns this null to its own caller unchanged, which signals that this mapper
    // built no binding.
    return null;
  }

  /**
   * Builds the binding for local numbers 151 to 174, the fourth group of getDataBinder's split,
   * under the same rules as createItemBinding. The exact tag string for a layout gives a new
   * binding over the view, and any other tag throws IllegalArgumentException. A number without a
   * case returns null. The group allows numbers up to 200, so the next layout added to layoutIds
   * would need its case here. Example: number 169 with tag "layout/view_toolbar_0" returns a new
   * ToolbarBinding.
   */
  public static ViewDataBinding createViewBinding(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: R.layout.view_option_item maps to 151. getDataBinder computes (151 - 1) / 50 = 3
      // and delegates here, and the tag "layout/view_option_item_0" gives a TitleValueBinding.
      case 151: {
        if ("layout/view_option_item_0".equals(tag)) {
          return new TitleValueBinding(view);
        }
        // The layout name in this message is fixed text and does not depend on the tag. A mismatch
        // therefore reports which layout the number was expected to be, next to the tag that
        // actually arrived.
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_option_item is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/view_pro_screen_join_0".equals(tag)) {
          return new ImageTitleBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_pro_screen_join is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/view_profile_edit_input_0".equals(tag)) {
          return new InputCounterBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_profile_edit_input is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/view_progress_height_0".equals(tag)) {
          return new ProgressImageBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_progress_height is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/view_progress_icon_0".equals(tag)) {
          return new ProgressIconBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_progress_icon is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/view_screen_info_0".equals(tag)) {
          return new ExtraLayoutBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_screen_info is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/view_sensor_status_0".equals(tag)) {
          return new ViewSensorStatusBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_sensor_status is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/view_session_statistics_0".equals(tag)) {
          return new SessionStatisticsBinding2(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_session_statistics is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/view_session_statistics_part_0".equals(tag)) {
          return new StatisticsItemBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_session_statistics_part is invalid. Received: ", tag));
      }
      // Trace: view_share_leaderboard_portrait is number 160, giving 159 / 50 = 3. Its tag yields
      // a ShareLeaderboardBinding2, while the square variant at 162 yields a
      // ShareLeaderboardBinding4, so each layout gets a separate case.
      case 160: {
        if ("layout/view_share_leaderboard_portrait_0".equals(tag)) {
          return new ShareLeaderboardBinding2(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_share_leaderboard_portrait is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/view_share_leaderboard_row_0".equals(tag)) {
          return new IconTextRowBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_share_leaderboard_row is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/view_share_leaderboard_square_0".equals(tag)) {
          return new ShareLeaderboardBinding4(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_share_leaderboard_square is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/view_share_session_0".equals(tag)) {
          return new ExtendedSessionBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_share_session is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/view_statistic_0".equals(tag)) {
          return new IconValueBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_statistic is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/view_statistic_chip_0".equals(tag)) {
          return new IconValueLabelBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_statistic_chip is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/view_statistics_big_0".equals(tag)) {
          return new StatsLayoutBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_statistics_big is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/view_support_item_0".equals(tag)) {
          return new IndicatorRowBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_support_item is invalid. Received: ", tag));
      }
      // Trace: view_three_dimensional is number 168. Only "layout/view_three_dimensional_0"
      // returns a WebViewBinding3; any other tag object, including one of a different type,
      // throws.
      case 168: {
        if ("layout/view_three_dimensional_0".equals(tag)) {
          return new WebViewBinding3(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_three_dimensional is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ToolbarBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_toolbar is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/view_trick_best_0".equals(tag)) {
          return new BestTrickCardBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_trick_best is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/view_trick_best_row_0".equals(tag)) {
          return new StatsItemBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_trick_best_row is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/view_trick_top_five_0".equals(tag)) {
          return new StatisticsRecyclerBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_trick_top_five is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/view_tricktionary_0".equals(tag)) {
          return new SessionStatisticsCardBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_tricktionary is invalid. Received: ", tag));
      }
      // Number 174 is the highest one layoutIds assigns. Any number from 175 to 200 would still
      // reach this switch but match no case and end in null.
      case 174: {
        if ("layout/view_user_throne_0".equals(tag)) {
          return new ScoreRowBinding(view);
        }
        throw new IllegalArgumentException(PrimitiveHash.concat("The tag for view_user_throne is invalid. Received: ", tag));
      }
    }
    // Returned for a number in group 3 that has no matching case. getDataBinder passes it on to
    // its caller as the result.
    return null;
  }

  /**
   * Supplies the mappers this one depends on, for layouts and BR ids that are not in this class's
   * tables. A fresh list with three new mapper instances is built on every call, and the initial
   * capacity of 3 matches that count. The order of the adds is the order of the returned list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalbevio.shared.DataBinderMapperImpl());
    result.add(new com.zalbevio.woo.bluetooth.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a resource id and its inflated root view into a binding. The id is first translated
   * through layoutIds, and an id this class never registered gives 0 and a null result without the
   * view being read. For a registered id the view must carry a tag. The local number is then split
   * into groups of fifty: groups 0 and 1 are matched inline, and groups 2 and 3 go to the static
   * helpers. Example: activity_main maps to 14, (14 - 1) / 50 = 0, and a tag of
   * "layout/activity_main_0" returns a new MainBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id absent from layoutIds, so an unregistered id skips
    // every branch below.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Testing the number before reading the tag keeps ids registered elsewhere from failing here.
    // They get null back instead of the "view must have a tag" error.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the value compared in every case and the value
      // quoted in any error message are the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown for a registered layout whose root view has no tag, before any group is chosen.
        // No binding class is ever constructed over such a view.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids each.
      int posIdx = ((localizedLayoutId - 1) / 50);
      // Integer division sends 1..50 to 0, 51..100 to 1, 101..150 to 2 and 151..200 to 3. For
      // example, 100 gives 99 / 50 = 1 and 101 gives 100 / 50 = 2. A number of 201 or more gives 4
      // or higher, matches no case and falls through to the final null.
      switch(posIdx) {
        // Numbers 1 to 50 are resolved inline by a nested switch on the local number itself.
        case  0: {
          switch(localizedLayoutId) {
            // Trace: R.layout.activity_authentication maps to 1, and (1 - 1) / 50 = 0. Only the
            // tag "layout/activity_authentication_0" produces a WaveBackgroundBinding, because
            // this case fixes which class is built for this number.
            case  1: {
              if ("layout/activity_authentication_0".equals(tag)) {
                return new WaveBackgroundBinding(view);
              }
              // Any other tag, including an object that is not a String, ends here with
              // IllegalArgumentException. Returning null instead would make a wrong tag look like
              // an unregistered layout.
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_authentication is invalid. Received: ", tag));
            }
            case  2: {
              if ("layout/activity_beacon_0".equals(tag)) {
                return new BeaconBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_beacon is invalid. Received: ", tag));
            }
            case  3: {
              if ("layout/activity_configure_session_0".equals(tag)) {
                return new ConfigureSessionBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_configure_session is invalid. Received: ", tag));
            }
            case  4: {
              if ("layout/activity_confirm_user_details_0".equals(tag)) {
                return new UserInfoFormBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_confirm_user_details is invalid. Received: ", tag));
            }
            case  5: {
              if ("layout/activity_container_0".equals(tag)) {
                return new ContentBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_container is invalid. Received: ", tag));
            }
            case  6: {
              if ("layout/activity_coupons_0".equals(tag)) {
                return new CouponsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_coupons is invalid. Received: ", tag));
            }
            case  7: {
              if ("layout/activity_dump_memory_0".equals(tag)) {
                return new DumpMemoryBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_dump_memory is invalid. Received: ", tag));
            }
            case  8: {
              if ("layout/activity_edit_session_0".equals(tag)) {
                return new SaveSessionsBinding3(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_edit_session is invalid. Received: ", tag));
            }
            case  9: {
              if ("layout/activity_gallery_0".equals(tag)) {
                return new GalleryBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_gallery is invalid. Received: ", tag));
            }
            case  10: {
              if ("layout/activity_hashtags_0".equals(tag)) {
                return new ListWithProgressBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_hashtags is invalid. Received: ", tag));
            }
            case  11: {
              if ("layout/activity_info_0".equals(tag)) {
                return new ViewPagerBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_info is invalid. Received: ", tag));
            }
            case  12: {
              if ("layout/activity_jump_info_0".equals(tag)) {
                return new JumpInfoScaleBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_jump_info is invalid. Received: ", tag));
            }
            case  13: {
              if ("layout/activity_jumps_0".equals(tag)) {
                return new ActivityJumpsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_jumps is invalid. Received: ", tag));
            }
            case  14: {
              if ("layout/activity_main_0".equals(tag)) {
                return new MainBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_main is invalid. Received: ", tag));
            }
            case  15: {
              if ("layout/activity_nearby_riders_0".equals(tag)) {
                return new NearbyRidersFragmentBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_nearby_riders is invalid. Received: ", tag));
            }
            case  16: {
              if ("layout/activity_notifications_0".equals(tag)) {
                return new NotificationsBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_notifications is invalid. Received: ", tag));
            }
            case  17: {
              if ("layout/activity_onboarding_0".equals(tag)) {
                return new OnboardingBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_onboarding is invalid. Received: ", tag));
            }
            case  18: {
              if ("layout/activity_options_0".equals(tag)) {
                return new OptionsBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_options is invalid. Received: ", tag));
            }
            case  19: {
              if ("layout/activity_pro_payment_0".equals(tag)) {
                return new ElroBexBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_pro_payment is invalid. Received: ", tag));
            }
            case  20: {
              if ("layout/activity_pro_unlock_0".equals(tag)) {
                return new ProUnlockBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_pro_unlock is invalid. Received: ", tag));
            }
            case  21: {
              if ("layout/activity_profile_0".equals(tag)) {
                return new EmptyBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_profile is invalid. Received: ", tag));
            }
            case  22: {
              if ("layout/activity_profile_edit_0".equals(tag)) {
                return new EditProfileBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_profile_edit is invalid. Received: ", tag));
            }
            case  23: {
              if ("layout/activity_quiver_0".equals(tag)) {
                return new QuiverBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_quiver is invalid. Received: ", tag));
            }
            case  24: {
              if ("layout/activity_quiver_add_kite_0".equals(tag)) {
                return new KiteFormBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_quiver_add_kite is invalid. Received: ", tag));
            }
            case  25: {
              if ("layout/activity_quiver_insights_0".equals(tag)) {
                return new ChartsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_quiver_insights is invalid. Received: ", tag));
            }
            case  26: {
              if ("layout/activity_quiver_insights_detail_0".equals(tag)) {
                return new InsightsDetailBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_quiver_insights_detail is invalid. Received: ", tag));
            }
            // Trace: activity_ride is number 27, and 26 / 50 = 0 keeps it in this inline switch.
            // Its tag yields a RideBinding, while activity_ride_complete at 28 yields a
            // CompleteRideBinding.
            case  27: {
              if ("layout/activity_ride_0".equals(tag)) {
                return new RideBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_ride is invalid. Received: ", tag));
            }
            case  28: {
              if ("layout/activity_ride_complete_0".equals(tag)) {
                return new CompleteRideBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_ride_complete is invalid. Received: ", tag));
            }
            case  29: {
              if ("layout/activity_riders_0".equals(tag)) {
                return new RidersBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_riders is invalid. Received: ", tag));
            }
            case  30: {
              if ("layout/activity_save_sessions_0".equals(tag)) {
                return new SaveSessionsToolbarBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_save_sessions is invalid. Received: ", tag));
            }
            case  31: {
              if ("layout/activity_select_continent_0".equals(tag)) {
                return new SelectContinentBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_select_continent is invalid. Received: ", tag));
            }
            case  32: {
              if ("layout/activity_select_country_0".equals(tag)) {
                return new SelectCountryBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_select_country is invalid. Received: ", tag));
            }
            case  33: {
              if ("layout/activity_select_kite_property_0".equals(tag)) {
                return new SelectKiteBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_select_kite_property is invalid. Received: ", tag));
            }
            case  34: {
              if ("layout/activity_select_spot_0".equals(tag)) {
                return new SelectSpotBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_select_spot is invalid. Received: ", tag));
            }
            case  35: {
              if ("layout/activity_select_user_0".equals(tag)) {
                return new UserListBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_select_user is invalid. Received: ", tag));
            }
            case  36: {
              if ("layout/activity_session_comments_0".equals(tag)) {
                return new CommentsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_session_comments is invalid. Received: ", tag));
            }
            case  37: {
              if ("layout/activity_session_detail_0".equals(tag)) {
                return new SessionDetailBinding3(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_session_detail is invalid. Received: ", tag));
            }
            case  38: {
              if ("layout/activity_session_graphs_0".equals(tag)) {
                return new GraphsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_session_graphs is invalid. Received: ", tag));
            }
            case  39: {
              if ("layout/activity_session_map_0".equals(tag)) {
                return new SessionMapBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_session_map is invalid. Received: ", tag));
            }
            case  40: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new SplashBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_splash is invalid. Received: ", tag));
            }
            case  41: {
              if ("layout/activity_support_0".equals(tag)) {
                return new SupportBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_support is invalid. Received: ", tag));
            }
            case  42: {
              if ("layout/activity_units_0".equals(tag)) {
                return new UnitsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_units is invalid. Received: ", tag));
            }
            case  43: {
              if ("layout/activity_web_0".equals(tag)) {
                return new WebViewBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_web is invalid. Received: ", tag));
            }
            case  44: {
              if ("layout/activity_woo_connect_0".equals(tag)) {
                return new ConnectWooBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_woo_connect is invalid. Received: ", tag));
            }
            case  45: {
              if ("layout/activity_woo_messages_0".equals(tag)) {
                return new WooMessagesBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_woo_messages is invalid. Received: ", tag));
            }
            case  46: {
              if ("layout/activity_woo_settings_0".equals(tag)) {
                return new WooSettingsBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for activity_woo_settings is invalid. Received: ", tag));
            }
            case  47: {
              if ("layout/chart_bar_horizontal_0".equals(tag)) {
                return new HorizontalChartBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for chart_bar_horizontal is invalid. Received: ", tag));
            }
            case  48: {
              if ("layout/chart_data_horizontal_0".equals(tag)) {
                return new ChartListBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for chart_data_horizontal is invalid. Received: ", tag));
            }
            case  49: {
              if ("layout/chart_data_horizontal_item_0".equals(tag)) {
                return new BarChartBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for chart_data_horizontal_item is invalid. Received: ", tag));
            }
            // Number 50 is the last case of the first inline group. Number 51 is found under group
            // index 1, because (51 - 1) / 50 = 1.
            case  50: {
              if ("layout/chart_legend_0".equals(tag)) {
                return new RecyclerBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for chart_legend is invalid. Received: ", tag));
            }
          }
          // Control gets here only for a number in 1..50 that has no case in the switch above. The
          // break then leads to the shared null return.
          break;
        }
        // Numbers 51 to 100 are resolved inline in the same way as group 0.
        case  1: {
          switch(localizedLayoutId) {
            // Trace: R.layout.chart_pie maps to 51, and (51 - 1) / 50 = 1 selects this switch. The
            // tag "layout/chart_pie_0" returns a PieChartBinding2.
            case  51: {
              if ("layout/chart_pie_0".equals(tag)) {
                return new PieChartBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for chart_pie is invalid. Received: ", tag));
            }
            case  52: {
              if ("layout/dialog_achievement_0".equals(tag)) {
                return new ShareResultBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_achievement is invalid. Received: ", tag));
            }
            case  53: {
              if ("layout/dialog_connect_garmin_0".equals(tag)) {
                return new ConnectBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_connect_garmin is invalid. Received: ", tag));
            }
            case  54: {
              if ("layout/dialog_filter_feed_0".equals(tag)) {
                return new FilterSheetBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_filter_feed is invalid. Received: ", tag));
            }
            case  55: {
              if ("layout/dialog_filter_leaderboard_0".equals(tag)) {
                return new ProFiltersBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_filter_leaderboard is invalid. Received: ", tag));
            }
            case  56: {
              if ("layout/dialog_filter_location_0".equals(tag)) {
                return new SelectionDialogBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_filter_location is invalid. Received: ", tag));
            }
            case  57: {
              if ("layout/dialog_filter_quiver_insights_0".equals(tag)) {
                return new StatusBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_filter_quiver_insights is invalid. Received: ", tag));
            }
            case  58: {
              if ("layout/dialog_kite_status_0".equals(tag)) {
                return new LoadersBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_kite_status is invalid. Received: ", tag));
            }
            case  59: {
              if ("layout/dialog_nearby_user_0".equals(tag)) {
                return new MapUserInfoBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_nearby_user is invalid. Received: ", tag));
            }
            case  60: {
              if ("layout/dialog_options_activity_0".equals(tag)) {
                return new SpotActionsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_options_activity is invalid. Received: ", tag));
            }
            case  61: {
              if ("layout/dialog_options_comment_0".equals(tag)) {
                return new ReportBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_options_comment is invalid. Received: ", tag));
            }
            case  62: {
              if ("layout/dialog_options_jump_0".equals(tag)) {
                return new ReportBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_options_jump is invalid. Received: ", tag));
            }
            case  63: {
              if ("layout/dialog_options_jump_distance_0".equals(tag)) {
                return new ContentLoaderBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_options_jump_distance is invalid. Received: ", tag));
            }
            // Trace: dialog_options_local_session is number 64, giving 63 / 50 = 1. Its tag yields
            // an ItemSelectionBinding; any other tag throws with the layout name in the message.
            case  64: {
              if ("layout/dialog_options_local_session_0".equals(tag)) {
                return new ItemSelectionBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_options_local_session is invalid. Received: ", tag));
            }
            case  65: {
              if ("layout/dialog_options_profile_0".equals(tag)) {
                return new ReportBlockBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_options_profile is invalid. Received: ", tag));
            }
            case  66: {
              if ("layout/dialog_safety_link_0".equals(tag)) {
                return new GenerateBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_safety_link is invalid. Received: ", tag));
            }
            case  67: {
              if ("layout/dialog_select_enum_0".equals(tag)) {
                return new RecyclerDialogBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_select_enum is invalid. Received: ", tag));
            }
            case  68: {
              if ("layout/dialog_spot_0".equals(tag)) {
                return new LeaderboardBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for dialog_spot is invalid. Received: ", tag));
            }
            case  69: {
              if ("layout/fragment_feed_0".equals(tag)) {
                return new FeedFragmentBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_feed is invalid. Received: ", tag));
            }
            case  70: {
              if ("layout/fragment_jumps_detail_0".equals(tag)) {
                return new JumpStatisticsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_jumps_detail is invalid. Received: ", tag));
            }
            case  71: {
              if ("layout/fragment_jumps_list_0".equals(tag)) {
                return new JumpsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_jumps_list is invalid. Received: ", tag));
            }
            case  72: {
              if ("layout/fragment_leaderboard_0".equals(tag)) {
                return new LeaderboardBinding4(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_leaderboard is invalid. Received: ", tag));
            }
            case  73: {
              if ("layout/fragment_list_user_0".equals(tag)) {
                return new SelectUserBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_list_user is invalid. Received: ", tag));
            }
            case  74: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new AuthenticationBinding3(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_login is invalid. Received: ", tag));
            }
            case  75: {
              if ("layout/fragment_map_0".equals(tag)) {
                return new MapBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_map is invalid. Received: ", tag));
            }
            case  76: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new ProfileFragmentBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_profile is invalid. Received: ", tag));
            }
            case  77: {
              if ("layout/fragment_profile_achievements_0".equals(tag)) {
                return new AchievementsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_profile_achievements is invalid. Received: ", tag));
            }
            case  78: {
              if ("layout/fragment_profile_sessions_0".equals(tag)) {
                return new FragmentProfileSessionsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_profile_sessions is invalid. Received: ", tag));
            }
            case  79: {
              if ("layout/fragment_profile_stats_0".equals(tag)) {
                return new ProfileStatsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_profile_stats is invalid. Received: ", tag));
            }
            // Trace: fragment_recover_password is number 80, and 79 / 50 = 1. Its tag builds an
            // AuthenticationBinding, while fragment_login at 74 builds an AuthenticationBinding3,
            // so each number has its own class.
            case  80: {
              if ("layout/fragment_recover_password_0".equals(tag)) {
                return new AuthenticationBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_recover_password is invalid. Received: ", tag));
            }
            case  81: {
              if ("layout/fragment_register_0".equals(tag)) {
                return new RegistrationBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_register is invalid. Received: ", tag));
            }
            case  82: {
              if ("layout/fragment_save_detail_0".equals(tag)) {
                return new SessionDetailBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_save_detail is invalid. Received: ", tag));
            }
            case  83: {
              if ("layout/fragment_save_list_0".equals(tag)) {
                return new ListSessionsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_save_list is invalid. Received: ", tag));
            }
            case  84: {
              if ("layout/fragment_save_session_0".equals(tag)) {
                return new SaveSessionsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_save_session is invalid. Received: ", tag));
            }
            case  85: {
              if ("layout/fragment_sheet_spot_analytics_0".equals(tag)) {
                return new StatisticsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_sheet_spot_analytics is invalid. Received: ", tag));
            }
            case  86: {
              if ("layout/fragment_sheet_spot_general_0".equals(tag)) {
                return new SpotDetailsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_sheet_spot_general is invalid. Received: ", tag));
            }
            // Trace: fragment_sheet_spot_leaderboard is number 87, whose tag returns a
            // LeaderboardBindingImpl. fragment_leaderboard at 72 and dialog_spot at 68 each build
            // a different leaderboard binding class.
            case  87: {
              if ("layout/fragment_sheet_spot_leaderboard_0".equals(tag)) {
                return new LeaderboardBindingImpl(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_sheet_spot_leaderboard is invalid. Received: ", tag));
            }
            case  88: {
              if ("layout/fragment_spot_panel_0".equals(tag)) {
                return new SpotPanelBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_spot_panel is invalid. Received: ", tag));
            }
            case  89: {
              if ("layout/fragment_woo_0".equals(tag)) {
                return new MyWooBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for fragment_woo is invalid. Received: ", tag));
            }
            case  90: {
              if ("layout/item_achievement_block_badge_0".equals(tag)) {
                return new SquareBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_achievement_block_badge is invalid. Received: ", tag));
            }
            case  91: {
              if ("layout/item_achievement_block_lock_0".equals(tag)) {
                return new SquareViewBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_achievement_block_lock is invalid. Received: ", tag));
            }
            case  92: {
              if ("layout/item_achievement_block_milestone_0".equals(tag)) {
                return new ItemAchievementBlockMilestoneBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_achievement_block_milestone is invalid. Received: ", tag));
            }
            case  93: {
              if ("layout/item_achievement_block_next_milestone_0".equals(tag)) {
                return new SquareValueBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_achievement_block_next_milestone is invalid. Received: ", tag));
            }
            case  94: {
              if ("layout/item_achievement_category_0".equals(tag)) {
                return new AchievementCategoryBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_achievement_category is invalid. Received: ", tag));
            }
            case  95: {
              if ("layout/item_action_0".equals(tag)) {
                return new ItemIconTextBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_action is invalid. Received: ", tag));
            }
            case  96: {
              if ("layout/item_banner_0".equals(tag)) {
                return new DialogActionsBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_banner is invalid. Received: ", tag));
            }
            case  97: {
              if ("layout/item_comment_0".equals(tag)) {
                return new ContentItemBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_comment is invalid. Received: ", tag));
            }
            case  98: {
              if ("layout/item_continent_0".equals(tag)) {
                return new StatsValueBinding(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_continent is invalid. Received: ", tag));
            }
            case  99: {
              if ("layout/item_country_0".equals(tag)) {
                return new ImageTextBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_country is invalid. Received: ", tag));
            }
            // Number 100 closes the second inline group, since (100 - 1) / 50 = 1. Number 101
            // gives 2 and is delegated.
            case  100: {
              if ("layout/item_coupon_0".equals(tag)) {
                return new ActionItemBinding2(view);
              }
              throw new IllegalArgumentException(PrimitiveHash.concat("The tag for item_coupon is invalid. Received: ", tag));
            }
          }
          // As in group 0, this break is reached only for a number in 51..100 with no matching
          // case, and it leads to the final null.
          break;
        }
        // Numbers 101 to 150 are delegated. Whatever createItemBinding returns or throws reaches
        // the caller unchanged, including its null for a number with no case.
        case  2: {
          return createItemBinding(view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200 are delegated to createViewBinding. Only 151 to 174 are assigned, so
        // any higher number in this range would come back null.
        case  3: {
          return createViewBinding(view, localizedLayoutId, tag);
        }
      }
    }
    // Shared exit for an id absent from layoutIds, and for a registered number whose group or case
    // does not match. Null tells the caller this mapper built nothing for the view.
    return null;
  }

  /**
   * Overload taking an array of root views. As in the single-view form, an id absent from
   * layoutIds gives 0 and null. For a registered id, an empty array returns null before any tag is
   * read. Only views[0] is checked for a tag, and the same RuntimeException is thrown when that
   * view has none.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The length test comes before views[0] is read, so an empty array returns null instead of
      // raising an index error.
      if (views.length==0) return null;
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks: turns a tag string such as "layout/item_user_0" into
   * R.layout.item_user through InnerLayoutIdLookup. A null tag, or one not in the table, gives 0.
   * That is the same "unknown" value layoutIds produces, so callers can treat 0 alike from either
   * direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key and end in 0. This early return therefore
    // skips the lookup without changing the result.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes the InnerLayoutIdLookup holder. Its 174-entry map is built
    // only when a tag is first looked up, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing. Without it, an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name through InnerBrLookup. SparseArray.get yields null for an id
   * with no entry, and that null is returned unchanged. Only two keys are stored, so any id other
   * than 0 and BR.viewModel gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the BR-id-to-name table. As a nested static class, its initializer runs on the
   * first use by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // SparseArray keeps one value per key. If BR.viewModel were 0, this put would replace the
      // "_all" name stored just before it.
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. Its keys must match the tag
   * literals tested in getDataBinder, createItemBinding and createViewBinding. Its values must be
   * the same R.layout ids registered in layoutIds, so a tag found here leads back to a number
   * whose case accepts that tag. Round trip: "layout/view_toolbar_0" gives R.layout.view_toolbar,
   * layoutIds maps that to 169, and case 169 accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 174 entries, one for each layout in layoutIds. HashMap.put replaces the value for a
     * repeated key, so a duplicated tag string would keep only the id from its last put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(174);

    static {
      // Entries follow the same order as the layoutIds block, so the n-th put here names the
      // layout with local number n. Keeping that order makes the two tables easy to check against
      // each other.
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_beacon_0", R.layout.activity_beacon);
      sKeys.put("layout/activity_configure_session_0", R.layout.activity_configure_session);
      sKeys.put("layout/activity_confirm_user_details_0", R.layout.activity_confirm_user_details);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_coupons_0", R.layout.activity_coupons);
      sKeys.put("layout/activity_dump_memory_0", R.layout.activity_dump_memory);
      sKeys.put("layout/activity_edit_session_0", R.layout.activity_edit_session);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_hashtags_0", R.layout.activity_hashtags);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_jump_info_0", R.layout.activity_jump_info);
      sKeys.put("layout/activity_jumps_0", R.layout.activity_jumps);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_nearby_riders_0", R.layout.activity_nearby_riders);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_options_0", R.layout.activity_options);
      sKeys.put("layout/activity_pro_payment_0", R.layout.activity_pro_payment);
      sKeys.put("layout/activity_pro_unlock_0", R.layout.activity_pro_unlock);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_quiver_0", R.layout.activity_quiver);
      sKeys.put("layout/activity_quiver_add_kite_0", R.layout.activity_quiver_add_kite);
      sKeys.put("layout/activity_quiver_insights_0", R.layout.activity_quiver_insights);
      sKeys.put("layout/activity_quiver_insights_detail_0", R.layout.activity_quiver_insights_detail);
      sKeys.put("layout/activity_ride_0", R.layout.activity_ride);
      sKeys.put("layout/activity_ride_complete_0", R.layout.activity_ride_complete);
      sKeys.put("layout/activity_riders_0", R.layout.activity_riders);
      sKeys.put("layout/activity_save_sessions_0", R.layout.activity_save_sessions);
      sKeys.put("layout/activity_select_continent_0", R.layout.activity_select_continent);
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/activity_select_kite_property_0", R.layout.activity_select_kite_property);
      sKeys.put("layout/activity_select_spot_0", R.layout.activity_select_spot);
      sKeys.put("layout/activity_select_user_0", R.layout.activity_select_user);
      sKeys.put("layout/activity_session_comments_0", R.layout.activity_session_comments);
      sKeys.put("layout/activity_session_detail_0", R.layout.activity_session_detail);
      sKeys.put("layout/activity_session_graphs_0", R.layout.activity_session_graphs);
      sKeys.put("layout/activity_session_map_0", R.layout.activity_session_map);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_units_0", R.layout.activity_units);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_woo_connect_0", R.layout.activity_woo_connect);
      sKeys.put("layout/activity_woo_messages_0", R.layout.activity_woo_messages);
      sKeys.put("layout/activity_woo_settings_0", R.layout.activity_woo_settings);
      sKeys.put("layout/chart_bar_horizontal_0", R.layout.chart_bar_horizontal);
      sKeys.put("layout/chart_data_horizontal_0", R.layout.chart_data_horizontal);
      sKeys.put("layout/chart_data_horizontal_item_0", R.layout.chart_data_horizontal_item);
      // chart_legend here is number 50 and chart_pie after it is 51, the boundary between
      // getDataBinder's two inline groups.
      sKeys.put("layout/chart_legend_0", R.layout.chart_legend);
      sKeys.put("layout/chart_pie_0", R.layout.chart_pie);
      sKeys.put("layout/dialog_achievement_0", R.layout.dialog_achievement);
      sKeys.put("layout/dialog_connect_garmin_0", R.layout.dialog_connect_garmin);
      sKeys.put("layout/dialog_filter_feed_0", R.layout.dialog_filter_feed);
      sKeys.put("layout/dialog_filter_leaderboard_0", R.layout.dialog_filter_leaderboard);
      sKeys.put("layout/dialog_filter_location_0", R.layout.dialog_filter_location);
      sKeys.put("layout/dialog_filter_quiver_insights_0", R.layout.dialog_filter_quiver_insights);
      sKeys.put("layout/dialog_kite_status_0", R.layout.dialog_kite_status);
      sKeys.put("layout/dialog_nearby_user_0", R.layout.dialog_nearby_user);
      sKeys.put("layout/dialog_options_activity_0", R.layout.dialog_options_activity);
      sKeys.put("layout/dialog_options_comment_0", R.layout.dialog_options_comment);
      sKeys.put("layout/dialog_options_jump_0", R.layout.dialog_options_jump);
      sKeys.put("layout/dialog_options_jump_distance_0", R.layout.dialog_options_jump_distance);
      sKeys.put("layout/dialog_options_local_session_0", R.layout.dialog_options_local_session);
      sKeys.put("layout/dialog_options_profile_0", R.layout.dialog_options_profile);
      sKeys.put("layout/dialog_safety_link_0", R.layout.dialog_safety_link);
      sKeys.put("layout/dialog_select_enum_0", R.layout.dialog_select_enum);
      sKeys.put("layout/dialog_spot_0", R.layout.dialog_spot);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_jumps_detail_0", R.layout.fragment_jumps_detail);
      sKeys.put("layout/fragment_jumps_list_0", R.layout.fragment_jumps_list);
      sKeys.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_list_user_0", R.layout.fragment_list_user);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_achievements_0", R.layout.fragment_profile_achievements);
      sKeys.put("layout/fragment_profile_sessions_0", R.layout.fragment_profile_sessions);
      sKeys.put("layout/fragment_profile_stats_0", R.layout.fragment_profile_stats);
      sKeys.put("layout/fragment_recover_password_0", R.layout.fragment_recover_password);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_save_detail_0", R.layout.fragment_save_detail);
      sKeys.put("layout/fragment_save_list_0", R.layout.fragment_save_list);
      sKeys.put("layout/fragment_save_session_0", R.layout.fragment_save_session);
      sKeys.put("layout/fragment_sheet_spot_analytics_0", R.layout.fragment_sheet_spot_analytics);
      sKeys.put("layout/fragment_sheet_spot_general_0", R.layout.fragment_sheet_spot_general);
      sKeys.put("layout/fragment_sheet_spot_leaderboard_0", R.layout.fragment_sheet_spot_leaderboard);
      sKeys.put("layout/fragment_spot_panel_0", R.layout.fragment_spot_panel);
      sKeys.put("layout/fragment_woo_0", R.layout.fragment_woo);
      sKeys.put("layout/item_achievement_block_badge_0", R.layout.item_achievement_block_badge);
      sKeys.put("layout/item_achievement_block_lock_0", R.layout.item_achievement_block_lock);
      sKeys.put("layout/item_achievement_block_milestone_0", R.layout.item_achievement_block_milestone);
      sKeys.put("layout/item_achievement_block_next_milestone_0", R.layout.item_achievement_block_next_milestone);
      sKeys.put("layout/item_achievement_category_0", R.layout.item_achievement_category);
      sKeys.put("layout/item_action_0", R.layout.item_action);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_continent_0", R.layout.item_continent);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      // item_coupon is number 100, the last one resolved inline. item_description after it is 101,
      // the first one delegated to createItemBinding.
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_description_0", R.layout.item_description);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_gallery_image_0", R.layout.item_gallery_image);
      sKeys.put("layout/item_hashtag_0", R.layout.item_hashtag);
      sKeys.put("layout/item_image_card_0", R.layout.item_image_card);
      sKeys.put("layout/item_jump_best_trick_0", R.layout.item_jump_best_trick);
      sKeys.put("layout/item_jump_detail_0", R.layout.item_jump_detail);
      sKeys.put("layout/item_jump_navigation_bar_0", R.layout.item_jump_navigation_bar);
      sKeys.put("layout/item_kite_current_0", R.layout.item_kite_current);
      sKeys.put("layout/item_kite_property_0", R.layout.item_kite_property);
      sKeys.put("layout/item_kite_retired_0", R.layout.item_kite_retired);
      sKeys.put("layout/item_legend_0", R.layout.item_legend);
      sKeys.put("layout/item_loader_0", R.layout.item_loader);
      sKeys.put("layout/item_nearby_riders_0", R.layout.item_nearby_riders);
      sKeys.put("layout/item_nearby_riders_user_0", R.layout.item_nearby_riders_user);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_quiver_insights_detail_0", R.layout.item_quiver_insights_detail);
      sKeys.put("layout/item_section_0", R.layout.item_section);
      sKeys.put("layout/item_selection_0", R.layout.item_selection);
      sKeys.put("layout/item_session_card_0", R.layout.item_session_card);
      sKeys.put("layout/item_session_minimal_0", R.layout.item_session_minimal);
      sKeys.put("layout/item_spot_0", R.layout.item_spot);
      sKeys.put("layout/item_trick_landed_0", R.layout.item_trick_landed);
      sKeys.put("layout/item_trick_top_row_0", R.layout.item_trick_top_row);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/item_user_ranked_0", R.layout.item_user_ranked);
      sKeys.put("layout/item_woo_device_0", R.layout.item_woo_device);
      sKeys.put("layout/item_woo_message_0", R.layout.item_woo_message);
      sKeys.put("layout/marker_nearby_user_0", R.layout.marker_nearby_user);
      sKeys.put("layout/marker_spot_0", R.layout.marker_spot);
      sKeys.put("layout/marker_spot2_0", R.layout.marker_spot2);
      sKeys.put("layout/view_achievement_category_0", R.layout.view_achievement_category);
      sKeys.put("layout/view_achievements_0", R.layout.view_achievements);
      sKeys.put("layout/view_avatars_0", R.layout.view_avatars);
      sKeys.put("layout/view_beacon_button_0", R.layout.view_beacon_button);
      sKeys.put("layout/view_chart_header_0", R.layout.view_chart_header);
      sKeys.put("layout/view_emoji_bar_0", R.layout.view_emoji_bar);
      sKeys.put("layout/view_filters_0", R.layout.view_filters);
      sKeys.put("layout/view_follow_status_0", R.layout.view_follow_status);
      sKeys.put("layout/view_gallery_preview_0", R.layout.view_gallery_preview);
      sKeys.put("layout/view_info_extra_row_0", R.layout.view_info_extra_row);
      sKeys.put("layout/view_jump_info_scale_0", R.layout.view_jump_info_scale);
      sKeys.put("layout/view_jump_navigation_0", R.layout.view_jump_navigation);
      sKeys.put("layout/view_jump_property_0", R.layout.view_jump_property);
      sKeys.put("layout/view_jumps_filter_0", R.layout.view_jumps_filter);
      sKeys.put("layout/view_leaderboard_current_position_0", R.layout.view_leaderboard_current_position);
      sKeys.put("layout/view_leaderboard_profile_0", R.layout.view_leaderboard_profile);
      sKeys.put("layout/view_leaderboard_top_three_0", R.layout.view_leaderboard_top_three);
      sKeys.put("layout/view_onboarding_screen_0", R.layout.view_onboarding_screen);
      // view_option_header is number 150, the last case of createItemBinding. view_option_item
      // after it is 151, the first case of createViewBinding.
      sKeys.put("layout/view_option_header_0", R.layout.view_option_header);
      sKeys.put("layout/view_option_item_0", R.layout.view_option_item);
      sKeys.put("layout/view_pro_screen_join_0", R.layout.view_pro_screen_join);
      sKeys.put("layout/view_profile_edit_input_0", R.layout.view_profile_edit_input);
      sKeys.put("layout/view_progress_height_0", R.layout.view_progress_height);
      sKeys.put("layout/view_progress_icon_0", R.layout.view_progress_icon);
      sKeys.put("layout/view_screen_info_0", R.layout.view_screen_info);
      sKeys.put("layout/view_sensor_status_0", R.layout.view_sensor_status);
      sKeys.put("layout/view_session_statistics_0", R.layout.view_session_statistics);
      sKeys.put("layout/view_session_statistics_part_0", R.layout.view_session_statistics_part);
      sKeys.put("layout/view_share_leaderboard_portrait_0", R.layout.view_share_leaderboard_portrait);
      sKeys.put("layout/view_share_leaderboard_row_0", R.layout.view_share_leaderboard_row);
      sKeys.put("layout/view_share_leaderboard_square_0", R.layout.view_share_leaderboard_square);
      sKeys.put("layout/view_share_session_0", R.layout.view_share_session);
      sKeys.put("layout/view_statistic_0", R.layout.view_statistic);
      sKeys.put("layout/view_statistic_chip_0", R.layout.view_statistic_chip);
      sKeys.put("layout/view_statistics_big_0", R.layout.view_statistics_big);
      sKeys.put("layout/view_support_item_0", R.layout.view_support_item);
      sKeys.put("layout/view_three_dimensional_0", R.layout.view_three_dimensional);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
      sKeys.put("layout/view_trick_best_0", R.layout.view_trick_best);
      sKeys.put("layout/view_trick_best_row_0", R.layout.view_trick_best_row);
      sKeys.put("layout/view_trick_top_five_0", R.layout.view_trick_top_five);
      sKeys.put("layout/view_tricktionary_0", R.layout.view_tricktionary);
      // Last entry, number 174. A new layout needs a put here with its exact tag string, as well
      // as an entry in layoutIds and a case in the switch for its group.
      sKeys.put("layout/view_user_throne_0", R.layout.view_user_throne);
    }
  }
}
