/*
 * Gives typed access to fifteen views of activity_air_quality and to one nested binding. airInfo
 * is itself a WidgetAirQualityBinding, so its inner views are reached through it. flAdContent is a
 * FrameLayout, and several fields are plain View, so callers get only View methods from them
 * without a cast. Every field is final and is set once by the constructor from what the subclass
 * maps.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_air_quality, with the views the code reads. */
public abstract class ActivityAirQualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAirNumber;

  @NonNull
  public final TextView tvAirDesc;

  @NonNull
  public final TextView tvAirUpdateTime;

  @NonNull
  public final TextView tvAirAqiSuggestDesc;

  @NonNull
  public final ImageView ivAirView;

  /**
   * Received as a built binding; the constructor does not inflate it.
   */
  @NonNull
  public final WidgetAirQualityBinding airInfo;

  @NonNull
  public final View titleBar;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final View shareView;

  @NonNull
  public final View llHourSelect;

  @NonNull
  public final View llDaySelect;

  @NonNull
  public final RecyclerView recycleHourWeather;

  @NonNull
  public final RecyclerView recycleDayWeather;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvUnSelect;

  @NonNull
  public final View ivAirQualityRank;

  /**
   * Takes sixteen values in a fixed order that the subclass's casts must match. _localFieldCount
   * is how many observable fields the subclass watches.
   */
  protected ActivityAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAirNumber, TextView tvAirDesc, TextView tvAirUpdateTime, TextView tvAirAqiSuggestDesc, ImageView ivAirView, WidgetAirQualityBinding airInfo, View titleBar, FrameLayout flAdContent, View shareView, View llHourSelect, View llDaySelect, RecyclerView recycleHourWeather, RecyclerView recycleDayWeather, TextView tvSelect, TextView tvUnSelect, View ivAirQualityRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAirNumber = tvAirNumber;
    this.tvAirDesc = tvAirDesc;
    this.tvAirUpdateTime = tvAirUpdateTime;
    this.tvAirAqiSuggestDesc = tvAirAqiSuggestDesc;
    this.ivAirView = ivAirView;
    this.airInfo = airInfo;
    this.titleBar = titleBar;
    this.flAdContent = flAdContent;
    this.shareView = shareView;
    this.llHourSelect = llHourSelect;
    this.llDaySelect = llDaySelect;
    this.recycleHourWeather = recycleHourWeather;
    this.recycleDayWeather = recycleDayWeather;
    this.tvSelect = tvSelect;
    this.tvUnSelect = tvUnSelect;
    this.ivAirQualityRank = ivAirQualityRank;
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root's layout parameters are not applied.
    return ViewDataBinding.<ActivityAirQualityBinding>inflateInternal(inflater, R.layout.activity_air_quality, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload can attach the new root to the given parent.
    return ViewDataBinding.<ActivityAirQualityBinding>inflateInternal(inflater, R.layout.activity_air_quality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_air_quality; the result is cast to this
   * type.
   */
  public static ActivityAirQualityBinding bind(@NonNull View view) {
    return (ActivityAirQualityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_air_quality);
  }
}
