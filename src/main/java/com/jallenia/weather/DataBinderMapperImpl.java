/*
 * Maps Android layout resource ids and root-view tags to data binding classes for 53 layouts. A
 * binding request turns a layout id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires the root view to carry a tag. It then picks one of three internalGetViewDataBinding
 * methods by (id - 1) / 50, and that method checks the tag string before it builds the matching
 * BindingImpl. getLayoutId runs the reverse path, from tag string to layout id, through
 * InnerLayoutIdLookup. Every table is static, filled during class initialization and only read
 * afterwards, so callers need no particular call order.
 */
package com.jallenia.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.databinding.ActivityAccountSetBindingImpl;
import com.jallenia.weather.databinding.ActivityAddCityBindingImpl;
import com.jallenia.weather.databinding.ActivityAddMoodBindingImpl;
import com.jallenia.weather.databinding.ActivityAirQualityBindingImpl;
import com.jallenia.weather.databinding.ActivityCompass2BindingImpl;
import com.jallenia.weather.databinding.ActivityEditCityBindingImpl;
import com.jallenia.weather.databinding.ActivityFlashlightBindingImpl;
import com.jallenia.weather.databinding.ActivityFortyWeatherBindingImpl;
import com.jallenia.weather.databinding.ActivityFutureWeatherBindingImpl;
import com.jallenia.weather.databinding.ActivityLifeDetailBindingImpl;
import com.jallenia.weather.databinding.ActivityMainBindingImpl;
import com.jallenia.weather.databinding.ActivityNewFeedbackBindingImpl;
import com.jallenia.weather.databinding.ActivityNoiseCheckBindingImpl;
import com.jallenia.weather.databinding.ActivityOldAlmanacBindingImpl;
import com.jallenia.weather.databinding.ActivityRankBindingImpl;
import com.jallenia.weather.databinding.ActivitySecondaryCityBindingImpl;
import com.jallenia.weather.databinding.ActivityShareBindingImpl;
import com.jallenia.weather.databinding.ActivityStubBindingImpl;
import com.jallenia.weather.databinding.ActivityTemperatureReminderBindingImpl;
import com.jallenia.weather.databinding.ActivityVipInfoBindingImpl;
import com.jallenia.weather.databinding.ActivityWebviewBindingImpl;
import com.jallenia.weather.databinding.DialogAgreementStrictModeBindingImpl;
import com.jallenia.weather.databinding.DialogBuyVipBindingImpl;
import com.jallenia.weather.databinding.DialogFeedbackSuccessBindingImpl;
import com.jallenia.weather.databinding.DialogShareBindingImpl;
import com.jallenia.weather.databinding.DialogSupportBindingImpl;
import com.jallenia.weather.databinding.FragmentAirQualityBindingImpl;
import com.jallenia.weather.databinding.FragmentAlarmBindingImpl;
import com.jallenia.weather.databinding.FragmentCsctCalendarBindingImpl;
import com.jallenia.weather.databinding.FragmentDressingRuleBindingImpl;
import com.jallenia.weather.databinding.FragmentFortyWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentFuture15DaysWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentFutureWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentHomeContainerBindingImpl;
import com.jallenia.weather.databinding.FragmentListenWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentMagnifierBindingImpl;
import com.jallenia.weather.databinding.FragmentMoodDiaryBindingImpl;
import com.jallenia.weather.databinding.FragmentNewWeatherBindingImpl;
import com.jallenia.weather.databinding.FragmentRankBindingImpl;
import com.jallenia.weather.databinding.FragmentReminderDayBindingImpl;
import com.jallenia.weather.databinding.FragmentReminderHBindingImpl;
import com.jallenia.weather.databinding.FragmentTaskCenterBindingImpl;
import com.jallenia.weather.databinding.FragmentTemperatureReminderBindingImpl;
import com.jallenia.weather.databinding.FragmentToolBoxBindingImpl;
import com.jallenia.weather.databinding.FragmentWhkmtjz40dWeatherBindingImpl;
import com.jallenia.weather.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.jallenia.weather.databinding.ItemOldAlmanacBindingImpl;
import com.jallenia.weather.databinding.ItemWeatherFortyWeatherBindingImpl;
import com.jallenia.weather.databinding.ItemWeatherNewsBindingImpl;
import com.jallenia.weather.databinding.LayoutArcProgressViewBindingImpl;
import com.jallenia.weather.databinding.PopupwindowHomeModelChangeBindingImpl;
import com.jallenia.weather.databinding.PopupwindowHomeMoreBindingImpl;
import com.jallenia.weather.databinding.WidgetAirQualityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances behave the same. All lookups go through the
 * static tables, which the JVM fills once under its class-initialization lock before any method
 * here can read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. Both getDataBinder overloads treat 0 as "not a layout of this module", so an entry
   * numbered 0 could never be told apart from a miss. The ids keep the values they had in the
   * larger program this mapper was generated for; the layouts that nothing in this project uses
   * were dropped without renumbering, so the ids have gaps and the lowest is 2. The divide-by-50
   * routing in getDataBinder relies on these values, so renumbering a constant may move its case
   * between methods.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSET = 2;

  /**
   * Every LAYOUT_ constant is a static final int set from a literal, which makes it a compile-time
   * constant. That is what lets it serve as a case label; making one non-final, or computing it at
   * run time, would stop the switch statements below from compiling.
   */
  private static final int LAYOUT_ACTIVITYADDCITY = 3;

  private static final int LAYOUT_ACTIVITYADDMOOD = 4;

  private static final int LAYOUT_ACTIVITYAIRQUALITY = 6;

  /**
   * Ids must be unique across all groups. Two constants with the same value in one method fail to
   * compile as duplicate case labels. If they sat in different methods, both layouts would reach
   * the same case, and one of them would always fail the tag check with IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYCOMPASS2 = 9;

  private static final int LAYOUT_ACTIVITYEDITCITY = 10;

  private static final int LAYOUT_ACTIVITYFLASHLIGHT = 11;

  private static final int LAYOUT_ACTIVITYFORTYWEATHER = 12;

  private static final int LAYOUT_ACTIVITYFUTUREWEATHER = 15;

  private static final int LAYOUT_ACTIVITYLIFEDETAIL = 21;

  /**
   * Routing example: 28 gives (28 - 1) / 50 = 0, so activity_main is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 28;

  private static final int LAYOUT_ACTIVITYNEWFEEDBACK = 29;

  private static final int LAYOUT_ACTIVITYNOISECHECK = 31;

  private static final int LAYOUT_ACTIVITYOLDALMANAC = 32;

  private static final int LAYOUT_ACTIVITYRANK = 36;

  private static final int LAYOUT_ACTIVITYSECONDARYCITY = 38;

  private static final int LAYOUT_ACTIVITYSHARE = 40;

  private static final int LAYOUT_ACTIVITYSTUB = 44;

  private static final int LAYOUT_ACTIVITYTEMPERATUREREMINDER = 46;

  /**
   * 50 is the last id routed to internalGetViewDataBinding0, and 49 the last one in use. Every
   * constant from LAYOUT_ACTIVITYACCOUNTSET up to here must have its case in that method. A
   * renumbering that carries an id past 50 must also move its case into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYVIPINFO = 49;

  /**
   * 54 is the lowest id in use in the second group: (54 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1, together with every later constant up to 100.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 54;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 60;

  private static final int LAYOUT_DIALOGBUYVIP = 61;

  private static final int LAYOUT_DIALOGFEEDBACKSUCCESS = 63;

  private static final int LAYOUT_DIALOGSHARE = 70;

  private static final int LAYOUT_DIALOGSUPPORT = 72;

  private static final int LAYOUT_FRAGMENTAIRQUALITY = 77;

  private static final int LAYOUT_FRAGMENTALARM = 78;

  private static final int LAYOUT_FRAGMENTCSCTCALENDAR = 83;

  private static final int LAYOUT_FRAGMENTDRESSINGRULE = 85;

  private static final int LAYOUT_FRAGMENTFORTYWEATHER = 88;

  private static final int LAYOUT_FRAGMENTFUTURE15DAYSWEATHER = 89;

  private static final int LAYOUT_FRAGMENTFUTUREWEATHER = 90;

  private static final int LAYOUT_FRAGMENTHOMECONTAINER = 91;

  private static final int LAYOUT_FRAGMENTLISTENWEATHER = 92;

  private static final int LAYOUT_FRAGMENTMAGNIFIER = 94;

  private static final int LAYOUT_FRAGMENTMOODDIARY = 95;

  private static final int LAYOUT_FRAGMENTNEWWEATHER = 96;

  private static final int LAYOUT_FRAGMENTRANK = 97;

  private static final int LAYOUT_FRAGMENTREMINDERDAY = 99;

  /**
   * Boundary case: (100 - 1) / 50 = 1 keeps 100 in the second group, so its case belongs in
   * internalGetViewDataBinding1 and not in the method for ids above 100.
   */
  private static final int LAYOUT_FRAGMENTREMINDERH = 100;

  /**
   * 102 is the first id of the third group, since (102 - 1) / 50 = 2. Its case and all cases above it live in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTASKCENTER = 102;

  private static final int LAYOUT_FRAGMENTTEMPERATUREREMINDER = 103;

  private static final int LAYOUT_FRAGMENTTOOLBOX = 106;

  private static final int LAYOUT_FRAGMENTWHKMTJZ40DWEATHER = 110;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 118;

  /**
   * Example: 128 gives (128 - 1) / 50 = 2, so item_old_almanac is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMOLDALMANAC = 128;

  private static final int LAYOUT_ITEMWEATHERFORTYWEATHER = 130;

  private static final int LAYOUT_ITEMWEATHERNEWS = 131;

  private static final int LAYOUT_LAYOUTARCPROGRESSVIEW = 132;

  private static final int LAYOUT_POPUPWINDOWHOMEMODELCHANGE = 133;

  private static final int LAYOUT_POPUPWINDOWHOMEMORE = 134;

  /**
   * This is the highest id; 53 layouts are listed. The sizes 136 passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are only initial capacities, so a mismatch
   * costs a resize rather than a failure. A new layout needs four matching edits: a constant here,
   * an entry in INTERNAL_LAYOUT_ID_LOOKUP, a tag key in InnerLayoutIdLookup, and a case in the
   * method its id is routed to.
   */
  private static final int LAYOUT_WIDGETAIRQUALITY = 135;

  /**
   * Keys are R.layout ids and values are the internal ids declared above. The initial capacity of
   * 136 exceeds the 53 puts in the static block below, so the array does not have to grow while
   * it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(136);

  static {
    // Keys are sorted internally, and get finds them by binary search, so the order of these puts
    // does not affect lookups. A second put with the same R.layout key would silently replace the
    // first value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_set, LAYOUT_ACTIVITYACCOUNTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_city, LAYOUT_ACTIVITYADDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_mood, LAYOUT_ACTIVITYADDMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_quality, LAYOUT_ACTIVITYAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass2, LAYOUT_ACTIVITYCOMPASS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_city, LAYOUT_ACTIVITYEDITCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashlight, LAYOUT_ACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forty_weather, LAYOUT_ACTIVITYFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_future_weather, LAYOUT_ACTIVITYFUTUREWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_detail, LAYOUT_ACTIVITYLIFEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_feedback, LAYOUT_ACTIVITYNEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noise_check, LAYOUT_ACTIVITYNOISECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_almanac, LAYOUT_ACTIVITYOLDALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secondary_city, LAYOUT_ACTIVITYSECONDARYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stub, LAYOUT_ACTIVITYSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_reminder, LAYOUT_ACTIVITYTEMPERATUREREMINDER);
    // Last put for the first group, id 49; the put that follows starts the second group with id
    // 54.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_info, LAYOUT_ACTIVITYVIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip, LAYOUT_DIALOGBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_success, LAYOUT_DIALOGFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_support, LAYOUT_DIALOGSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_quality, LAYOUT_FRAGMENTAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_csct_calendar, LAYOUT_FRAGMENTCSCTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dressing_rule, LAYOUT_FRAGMENTDRESSINGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forty_weather, LAYOUT_FRAGMENTFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_future_15_days_weather, LAYOUT_FRAGMENTFUTURE15DAYSWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_future_weather, LAYOUT_FRAGMENTFUTUREWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_container, LAYOUT_FRAGMENTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listen_weather, LAYOUT_FRAGMENTLISTENWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magnifier, LAYOUT_FRAGMENTMAGNIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mood_diary, LAYOUT_FRAGMENTMOODDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_weather, LAYOUT_FRAGMENTNEWWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder_day, LAYOUT_FRAGMENTREMINDERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder_h, LAYOUT_FRAGMENTREMINDERH);
    // First put for the third group, id 102. Every layout from here on resolves through
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center, LAYOUT_FRAGMENTTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature_reminder, LAYOUT_FRAGMENTTEMPERATUREREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_box, LAYOUT_FRAGMENTTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whkmtjz_40d_weather, LAYOUT_FRAGMENTWHKMTJZ40DWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_old_almanac, LAYOUT_ITEMOLDALMANAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_forty_weather, LAYOUT_ITEMWEATHERFORTYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_news, LAYOUT_ITEMWEATHERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_arc_progress_view, LAYOUT_LAYOUTARCPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_home_model_change, LAYOUT_POPUPWINDOWHOMEMODELCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_home_more, LAYOUT_POPUPWINDOWHOMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_air_quality, LAYOUT_WIDGETAIRQUALITY);
    // This is the last of 53 puts. A layout that has a constant and a case but no put here is
    // never reached, because get returns 0 for its id and the tag check is skipped.
  }

  /**
   * Builds the binding for internal ids 2 to 49, the ones routed here by (id - 1) / 50 == 0. Each
   * case accepts exactly one tag string and otherwise throws, so an id that matches a case never
   * yields null. Only an id in range 1 to 50 with no case of its own falls through to the final
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the internal id, never on the R.layout id, because the case labels are the
    // LAYOUT_ constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTSET: {
        // The literal is the receiver of equals, so even a null tag cannot throw
        // NullPointerException here. A tag that is not a String, such as an Integer set by app
        // code, simply compares unequal and leads to the throw below.
        if ("layout/activity_account_set_0".equals(tag)) {
          return new ActivityAccountSetBindingImpl(component, view);
        }
        // String concatenation turns any tag into text, so the message shows the received value as
        // it is; a null tag would appear as null.
        throw new IllegalArgumentException("The tag for activity_account_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCITY: {
        if ("layout/activity_add_city_0".equals(tag)) {
          return new ActivityAddCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMOOD: {
        if ("layout/activity_add_mood_0".equals(tag)) {
          return new ActivityAddMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRQUALITY: {
        if ("layout/activity_air_quality_0".equals(tag)) {
          return new ActivityAirQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPASS2: {
        if ("layout/activity_compass2_0".equals(tag)) {
          return new ActivityCompass2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compass2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCITY: {
        if ("layout/activity_edit_city_0".equals(tag)) {
          return new ActivityEditCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLASHLIGHT: {
        if ("layout/activity_flashlight_0".equals(tag)) {
          return new ActivityFlashlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORTYWEATHER: {
        if ("layout/activity_forty_weather_0".equals(tag)) {
          return new ActivityFortyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forty_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUTUREWEATHER: {
        if ("layout/activity_future_weather_0".equals(tag)) {
          return new ActivityFutureWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDETAIL: {
        if ("layout/activity_life_detail_0".equals(tag)) {
          return new ActivityLifeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_detail is invalid. Received: " + tag);
      }
      // Example trace: R.layout.activity_main maps to 28, which routes here. A root view tagged
      // layout/activity_main_0 gets a new ActivityMainBindingImpl, and any other tag makes the
      // method throw.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFEEDBACK: {
        if ("layout/activity_new_feedback_0".equals(tag)) {
          return new ActivityNewFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOISECHECK: {
        if ("layout/activity_noise_check_0".equals(tag)) {
          return new ActivityNoiseCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noise_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOLDALMANAC: {
        if ("layout/activity_old_almanac_0".equals(tag)) {
          return new ActivityOldAlmanacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_old_almanac is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANK: {
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDARYCITY: {
        if ("layout/activity_secondary_city_0".equals(tag)) {
          return new ActivitySecondaryCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secondary_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUB: {
        if ("layout/activity_stub_0".equals(tag)) {
          return new ActivityStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPERATUREREMINDER: {
        if ("layout/activity_temperature_reminder_0".equals(tag)) {
          return new ActivityTemperatureReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temperature_reminder is invalid. Received: " + tag);
      }
      // Highest case in this method. Its tag string must match the key used for activity_vip_info
      // in InnerLayoutIdLookup, or getLayoutId and this check will disagree about that layout.
      case  LAYOUT_ACTIVITYVIPINFO: {
        if ("layout/activity_vip_info_0".equals(tag)) {
          return new ActivityVipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id in the first group with no case above. None of the current
    // puts yields such an id.
    return null;
  }

  /**
   * Overload for a layout that inflates to several root views. Only the first view's tag is read,
   * and the other views in the array are not inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps the views[0] read below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get yields 0 for a layout id that was never put, which the next check treats
    // as a layout this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is taken from the first root view only, so the caller must place that view first
      // in the array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged root view is a hard error here, while an unknown layout id is not; the check
        // runs only after the layout id has been found in INTERNAL_LAYOUT_ID_LOOKUP.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id or views.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag such as layout/activity_main_0 to its R.layout id. It
   * returns 0 for a null tag or for any tag not among the 53 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access means a null tag never loads InnerLayoutIdLookup or builds
    // its map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block. The 53-entry map is
    // therefore built on the first tag lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing entry's null Integer directly would throw
    // NullPointerException; a miss yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a BR id. Only id 0 has an entry, so every other id yields null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup, and that load fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the three mappers whose layouts and BR ids this module also relies on. Each call
   * builds a new list holding new mapper instances, so callers can change the returned list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of add calls below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for internal ids 54 to 100, the ones routed here when (id - 1) / 50 == 1.
   * It throws on a wrong tag and returns null only for an id in 51 to 100 with no case.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.activity_webview maps to 54; (54 - 1) / 50 = 1 routes it here, and the
      // tag layout/activity_webview_0 then builds ActivityWebviewBindingImpl.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
        if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
          return new DialogAgreementStrictModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYVIP: {
        if ("layout/dialog_buy_vip_0".equals(tag)) {
          return new DialogBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKSUCCESS: {
        if ("layout/dialog_feedback_success_0".equals(tag)) {
          return new DialogFeedbackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPPORT: {
        if ("layout/dialog_support_0".equals(tag)) {
          return new DialogSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIRQUALITY: {
        if ("layout/fragment_air_quality_0".equals(tag)) {
          return new FragmentAirQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALARM: {
        if ("layout/fragment_alarm_0".equals(tag)) {
          return new FragmentAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCSCTCALENDAR: {
        if ("layout/fragment_csct_calendar_0".equals(tag)) {
          return new FragmentCsctCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csct_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRESSINGRULE: {
        if ("layout/fragment_dressing_rule_0".equals(tag)) {
          return new FragmentDressingRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dressing_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORTYWEATHER: {
        if ("layout/fragment_forty_weather_0".equals(tag)) {
          return new FragmentFortyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forty_weather is invalid. Received: " + tag);
      }
      // The tag literal spells the layout name with its underscores,
      // fragment_future_15_days_weather, while the constant name drops them; the tag must match
      // the layout name, not the constant name.
      case  LAYOUT_FRAGMENTFUTURE15DAYSWEATHER: {
        if ("layout/fragment_future_15_days_weather_0".equals(tag)) {
          return new FragmentFuture15DaysWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_15_days_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUTUREWEATHER: {
        if ("layout/fragment_future_weather_0".equals(tag)) {
          return new FragmentFutureWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECONTAINER: {
        if ("layout/fragment_home_container_0".equals(tag)) {
          return new FragmentHomeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTENWEATHER: {
        if ("layout/fragment_listen_weather_0".equals(tag)) {
          return new FragmentListenWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listen_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAGNIFIER: {
        if ("layout/fragment_magnifier_0".equals(tag)) {
          return new FragmentMagnifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_magnifier is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOODDIARY: {
        if ("layout/fragment_mood_diary_0".equals(tag)) {
          return new FragmentMoodDiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mood_diary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWWEATHER: {
        if ("layout/fragment_new_weather_0".equals(tag)) {
          return new FragmentNewWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMINDERDAY: {
        if ("layout/fragment_reminder_day_0".equals(tag)) {
          return new FragmentReminderDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_day is invalid. Received: " + tag);
      }
      // Case for id 100, the top of this group. Placing it here is what makes (100 - 1) / 50 = 1
      // find a match instead of falling through to null.
      case  LAYOUT_FRAGMENTREMINDERH: {
        if ("layout/fragment_reminder_h_0".equals(tag)) {
          return new FragmentReminderHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder_h is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51 to 100 with no case above. None of the current puts yields such
    // an id.
    return null;
  }

  /**
   * Handles internal ids 102 to 135. The routing would also send ids 101 to 150 here, so new
   * layouts numbered 136 to 150 need their cases in this method.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Twelve cases follow, for ids 102, 103, 106, 110, 118 and 128 to 135.
    switch(internalId) {
      // Id 102 is the lowest id of this method's group in use.
      case  LAYOUT_FRAGMENTTASKCENTER: {
        if ("layout/fragment_task_center_0".equals(tag)) {
          return new FragmentTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPERATUREREMINDER: {
        if ("layout/fragment_temperature_reminder_0".equals(tag)) {
          return new FragmentTemperatureReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperature_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLBOX: {
        if ("layout/fragment_tool_box_0".equals(tag)) {
          return new FragmentToolBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool_box is invalid. Received: " + tag);
      }
      // The tag string and the binding class name carry the layout name whkmtjz as it stands.
      // Renaming the layout requires changing both this literal and the matching key in
      // InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTWHKMTJZ40DWEATHER: {
        if ("layout/fragment_whkmtjz_40d_weather_0".equals(tag)) {
          return new FragmentWhkmtjz40dWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whkmtjz_40d_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
        if ("layout/include_splash_layout_loading_0".equals(tag)) {
          return new IncludeSplashLayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOLDALMANAC: {
        if ("layout/item_old_almanac_0".equals(tag)) {
          return new ItemOldAlmanacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_old_almanac is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERFORTYWEATHER: {
        if ("layout/item_weather_forty_weather_0".equals(tag)) {
          return new ItemWeatherFortyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_forty_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERNEWS: {
        if ("layout/item_weather_news_0".equals(tag)) {
          return new ItemWeatherNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_news is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARCPROGRESSVIEW: {
        if ("layout/layout_arc_progress_view_0".equals(tag)) {
          return new LayoutArcProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_arc_progress_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWHOMEMODELCHANGE: {
        if ("layout/popupwindow_home_model_change_0".equals(tag)) {
          return new PopupwindowHomeModelChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_home_model_change is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWHOMEMORE: {
        if ("layout/popupwindow_home_more_0".equals(tag)) {
          return new PopupwindowHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_home_more is invalid. Received: " + tag);
      }
      // Highest id in use. Example: 135 gives (135 - 1) / 50 = 2, which lands here, and the tag
      // layout/widget_air_quality_0 builds WidgetAirQualityBindingImpl.
      case  LAYOUT_WIDGETAIRQUALITY: {
        if ("layout/widget_air_quality_0".equals(tag)) {
          return new WidgetAirQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_air_quality is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 101 to 150 with no case above, for example a constant 136 added
    // without its case.
    return null;
  }

  /**
   * Single-root overload and main entry point. It resolves the layout id, insists that the view is
   * tagged, then hands off to the group method for that id. The result is a new binding, an
   * IllegalArgumentException for a wrong tag, or null for a layout this mapper does not handle.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout id without a put in the static block, including layouts that belong
    // to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is at least 2, so a result greater than 0 means a hit and 0 means a miss;
    // no value can be negative.
    if(localizedLayoutId > 0) {
      // The view is dereferenced without a check, so callers must pass a non-null root view for
      // any layout this mapper handles.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the group method is chosen, so a missing tag shows up as this
        // RuntimeException and never as the IllegalArgumentException those methods throw.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Worked example of the bucket formula: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to
        // 150 give 2. An id of 50 gives (50 - 1) / 50 = 0 and comes here.
        // An id of 51 gives 50 / 50 = 1 and goes to the next method.
        // Subtracting one keeps 50 and 100 in the lower group. Dividing the raw id would push them
        // up into a method that has no case for them, and they would come back as null.
        case 0: {
          // Passes the internal id rather than layoutId, because the group methods compare against
          // the LAYOUT_ constants. Passing the R.layout id would match no case and return null.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Example: dialog_buy_vip maps to 61, and (61 - 1) / 50 = 1 sends it here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // The ids here run from 102 to 135, but the formula sends anything up to 150 to this
        // method. An id of 151 or more computes 3, matches no case, and ends in the final return
        // null. Constants past 150 therefore need a fourth lookup method and a case that calls it.
        case 2: {
          // Example: fragment_task_center maps to 102, and (102 - 1) / 50 = 2 sends it here.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id with no put, or for an internal id whose group number has no case.
    return null;
  }

  /**
   * Kept in a nested class so that its table is built only on the first convertBrIdToString call,
   * not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, key 0. Any other BR id passed to convertBrIdToString finds no entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Each key must equal, character for
   * character, the literal its layout's case compares against. If they differ, getDataBinder
   * accepts a tag that getLayoutId answers with 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 136 up to a table of 256 slots. At the default load
     * factor of 0.75 that gives a resize threshold of 192, so the 53 puts below never trigger a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

    static {
      // Each value is the R.layout id, autoboxed to Integer, not the internal LAYOUT_ id;
      // getLayoutId returns it unchanged. A repeated key would silently overwrite the earlier
      // value.
      sKeys.put("layout/activity_account_set_0", R.layout.activity_account_set);
      sKeys.put("layout/activity_add_city_0", R.layout.activity_add_city);
      sKeys.put("layout/activity_add_mood_0", R.layout.activity_add_mood);
      sKeys.put("layout/activity_air_quality_0", R.layout.activity_air_quality);
      sKeys.put("layout/activity_compass2_0", R.layout.activity_compass2);
      sKeys.put("layout/activity_edit_city_0", R.layout.activity_edit_city);
      sKeys.put("layout/activity_flashlight_0", R.layout.activity_flashlight);
      sKeys.put("layout/activity_forty_weather_0", R.layout.activity_forty_weather);
      sKeys.put("layout/activity_future_weather_0", R.layout.activity_future_weather);
      sKeys.put("layout/activity_life_detail_0", R.layout.activity_life_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_feedback_0", R.layout.activity_new_feedback);
      sKeys.put("layout/activity_noise_check_0", R.layout.activity_noise_check);
      sKeys.put("layout/activity_old_almanac_0", R.layout.activity_old_almanac);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_secondary_city_0", R.layout.activity_secondary_city);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_stub_0", R.layout.activity_stub);
      sKeys.put("layout/activity_temperature_reminder_0", R.layout.activity_temperature_reminder);
      sKeys.put("layout/activity_vip_info_0", R.layout.activity_vip_info);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_buy_vip_0", R.layout.dialog_buy_vip);
      sKeys.put("layout/dialog_feedback_success_0", R.layout.dialog_feedback_success);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_support_0", R.layout.dialog_support);
      sKeys.put("layout/fragment_air_quality_0", R.layout.fragment_air_quality);
      sKeys.put("layout/fragment_alarm_0", R.layout.fragment_alarm);
      sKeys.put("layout/fragment_csct_calendar_0", R.layout.fragment_csct_calendar);
      sKeys.put("layout/fragment_dressing_rule_0", R.layout.fragment_dressing_rule);
      sKeys.put("layout/fragment_forty_weather_0", R.layout.fragment_forty_weather);
      sKeys.put("layout/fragment_future_15_days_weather_0", R.layout.fragment_future_15_days_weather);
      sKeys.put("layout/fragment_future_weather_0", R.layout.fragment_future_weather);
      sKeys.put("layout/fragment_home_container_0", R.layout.fragment_home_container);
      sKeys.put("layout/fragment_listen_weather_0", R.layout.fragment_listen_weather);
      sKeys.put("layout/fragment_magnifier_0", R.layout.fragment_magnifier);
      sKeys.put("layout/fragment_mood_diary_0", R.layout.fragment_mood_diary);
      sKeys.put("layout/fragment_new_weather_0", R.layout.fragment_new_weather);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_reminder_day_0", R.layout.fragment_reminder_day);
      sKeys.put("layout/fragment_reminder_h_0", R.layout.fragment_reminder_h);
      sKeys.put("layout/fragment_task_center_0", R.layout.fragment_task_center);
      sKeys.put("layout/fragment_temperature_reminder_0", R.layout.fragment_temperature_reminder);
      sKeys.put("layout/fragment_tool_box_0", R.layout.fragment_tool_box);
      sKeys.put("layout/fragment_whkmtjz_40d_weather_0", R.layout.fragment_whkmtjz_40d_weather);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/item_old_almanac_0", R.layout.item_old_almanac);
      sKeys.put("layout/item_weather_forty_weather_0", R.layout.item_weather_forty_weather);
      sKeys.put("layout/item_weather_news_0", R.layout.item_weather_news);
      sKeys.put("layout/layout_arc_progress_view_0", R.layout.layout_arc_progress_view);
      sKeys.put("layout/popupwindow_home_model_change_0", R.layout.popupwindow_home_model_change);
      sKeys.put("layout/popupwindow_home_more_0", R.layout.popupwindow_home_more);
      // Last of the 53 keys. They cover the same layouts as the puts into
      // INTERNAL_LAYOUT_ID_LOOKUP, so each layout resolves in both directions.
      sKeys.put("layout/widget_air_quality_0", R.layout.widget_air_quality);
    }
  }
}
