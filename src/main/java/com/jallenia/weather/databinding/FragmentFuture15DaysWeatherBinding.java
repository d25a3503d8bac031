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

/** Base binding for fragment_future_15_days_weather, with the views the code reads. */
public abstract class FragmentFuture15DaysWeatherBinding extends ViewDataBinding {
  protected FragmentFuture15DaysWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFuture15DaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFuture15DaysWeatherBinding>inflateInternal(inflater, R.layout.fragment_future_15_days_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFuture15DaysWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFuture15DaysWeatherBinding>inflateInternal(inflater, R.layout.fragment_future_15_days_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFuture15DaysWeatherBinding bind(@NonNull View view) {
    return (FragmentFuture15DaysWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_future_15_days_weather);
  }
}
