/*
 * Exposes thirteen views of fragment_listen_weather as final fields, set once through the
 * protected constructor by FragmentListenWeatherBindingImpl. The two inflate overloads build a new
 * tree from the layout, and bind wraps a tree that already exists. Both paths use
 * DataBindingUtil's default component. Eleven of the views are TextViews, so which text lands in
 * which field depends only on parameter order.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_listen_weather, with the views the code reads. */
public abstract class FragmentListenWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivListenWeather;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TextView tvListenTemperature;

  @NonNull
  public final TextView tvListenTemperatureDiff;

  @NonNull
  public final TextView tvListenTempNow;

  @NonNull
  public final TextView tvListenTempBody;

  @NonNull
  public final TextView tvListenHumidity;

  @NonNull
  public final TextView tvListenWind;

  @NonNull
  public final TextView tvListenWindLevel;

  @NonNull
  public final TextView tvSunStart;

  @NonNull
  public final TextView tvSunEnd;

  @NonNull
  public final TextView tvListenPosition;

  /**
   * Parameters arrive in slot order 1 to 13 of the subclass array. Eleven are TextViews, so
   * swapping two of them, for example tvSunStart and tvSunEnd, would compile and run silently with
   * the fields crossed. Keep this order, the casts in the subclass and the id order in its map in
   * step.
   */
  protected FragmentListenWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivListenWeather, FrameLayout flAd, TextView tvListenTemperature, TextView tvListenTemperatureDiff, TextView tvListenTempNow, TextView tvListenTempBody, TextView tvListenHumidity, TextView tvListenWind, TextView tvListenWindLevel, TextView tvSunStart, TextView tvSunEnd, TextView tvListenPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivListenWeather = ivListenWeather;
    this.flAd = flAd;
    this.tvListenTemperature = tvListenTemperature;
    this.tvListenTemperatureDiff = tvListenTemperatureDiff;
    this.tvListenTempNow = tvListenTempNow;
    this.tvListenTempBody = tvListenTempBody;
    this.tvListenHumidity = tvListenHumidity;
    this.tvListenWind = tvListenWind;
    this.tvListenWindLevel = tvListenWindLevel;
    this.tvSunStart = tvSunStart;
    this.tvSunEnd = tvSunEnd;
    this.tvListenPosition = tvListenPosition;
  }

  @NonNull
  public static FragmentListenWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must add the root view to a hierarchy.
    return ViewDataBinding.<FragmentListenWeatherBinding>inflateInternal(inflater, R.layout.fragment_listen_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListenWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the inflated view its layout params. attachToRoot true also adds it to root.
    return ViewDataBinding.<FragmentListenWeatherBinding>inflateInternal(inflater, R.layout.fragment_listen_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentListenWeatherBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of a fragment_listen_weather tree.
    return (FragmentListenWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_listen_weather);
  }
}
