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

/** Base binding for activity_air_quality, with the views the code reads. */
public abstract class ActivityAirQualityBinding extends ViewDataBinding {
  protected ActivityAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAirQualityBinding>inflateInternal(inflater, R.layout.activity_air_quality, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAirQualityBinding>inflateInternal(inflater, R.layout.activity_air_quality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAirQualityBinding bind(@NonNull View view) {
    return (ActivityAirQualityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_air_quality);
  }
}
