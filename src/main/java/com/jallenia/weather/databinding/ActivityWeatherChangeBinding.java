package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_weather_change, with the views the code reads. */
public abstract class ActivityWeatherChangeBinding extends ViewDataBinding {
  protected ActivityWeatherChangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWeatherChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWeatherChangeBinding>inflateInternal(inflater, R.layout.activity_weather_change, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWeatherChangeBinding>inflateInternal(inflater, R.layout.activity_weather_change, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeatherChangeBinding bind(@NonNull View view) {
    return (ActivityWeatherChangeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weather_change);
  }
}
