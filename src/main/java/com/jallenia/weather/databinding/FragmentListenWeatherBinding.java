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

/** Base binding for fragment_listen_weather, with the views the code reads. */
public abstract class FragmentListenWeatherBinding extends ViewDataBinding {
  protected FragmentListenWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentListenWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentListenWeatherBinding>inflateInternal(inflater, R.layout.fragment_listen_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListenWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentListenWeatherBinding>inflateInternal(inflater, R.layout.fragment_listen_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentListenWeatherBinding bind(@NonNull View view) {
    return (FragmentListenWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_listen_weather);
  }
}
