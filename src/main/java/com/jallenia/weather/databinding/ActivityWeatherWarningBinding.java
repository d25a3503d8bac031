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

/** Base binding for activity_weather_warning, with the views the code reads. */
public abstract class ActivityWeatherWarningBinding extends ViewDataBinding {
  protected ActivityWeatherWarningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWeatherWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWeatherWarningBinding>inflateInternal(inflater, R.layout.activity_weather_warning, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWeatherWarningBinding>inflateInternal(inflater, R.layout.activity_weather_warning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeatherWarningBinding bind(@NonNull View view) {
    return (ActivityWeatherWarningBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weather_warning);
  }
}
