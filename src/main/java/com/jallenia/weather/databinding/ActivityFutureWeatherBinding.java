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

/** Base binding for activity_future_weather, with the views the code reads. */
public abstract class ActivityFutureWeatherBinding extends ViewDataBinding {
  protected ActivityFutureWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFutureWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFutureWeatherBinding>inflateInternal(inflater, R.layout.activity_future_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFutureWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFutureWeatherBinding>inflateInternal(inflater, R.layout.activity_future_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFutureWeatherBinding bind(@NonNull View view) {
    return (ActivityFutureWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_future_weather);
  }
}
