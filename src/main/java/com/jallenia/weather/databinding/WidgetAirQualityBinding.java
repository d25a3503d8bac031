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

/** Base binding for widget_air_quality, with the views the code reads. */
public abstract class WidgetAirQualityBinding extends ViewDataBinding {
  protected WidgetAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WidgetAirQualityBinding>inflateInternal(inflater, R.layout.widget_air_quality, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WidgetAirQualityBinding>inflateInternal(inflater, R.layout.widget_air_quality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetAirQualityBinding bind(@NonNull View view) {
    return (WidgetAirQualityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_air_quality);
  }
}
