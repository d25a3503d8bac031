/*
 * Binding for the item_weather_forty_weather layout that exposes no view fields, so callers reach
 * the tree through getRoot() alone. Static factories inflate the layout, with or without a parent,
 * or bind an existing view, each time using the default binding component.
 */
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

/** Base binding for item_weather_forty_weather, with the views the code reads. */
public abstract class ItemWeatherFortyWeatherBinding extends ViewDataBinding {
  protected ItemWeatherFortyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWeatherFortyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the tree unattached for the caller to add.
    return ViewDataBinding.<ItemWeatherFortyWeatherBinding>inflateInternal(inflater, R.layout.item_weather_forty_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherFortyWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWeatherFortyWeatherBinding>inflateInternal(inflater, R.layout.item_weather_forty_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWeatherFortyWeatherBinding bind(@NonNull View view) {
    // Looks up the binding of a view already inflated from item_weather_forty_weather and casts it
    // to this type.
    return (ItemWeatherFortyWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_weather_forty_weather);
  }
}
