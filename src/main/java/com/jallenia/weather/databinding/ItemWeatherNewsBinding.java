/*
 * Binding for the item_weather_news layout with no view fields, so only getRoot() gives access to
 * the tree. Static factories inflate the layout or bind an existing view, always with the default
 * binding component.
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

/** Base binding for item_weather_news, with the views the code reads. */
public abstract class ItemWeatherNewsBinding extends ViewDataBinding {
  protected ItemWeatherNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWeatherNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a tree that is not attached, which the caller places itself.
    return ViewDataBinding.<ItemWeatherNewsBinding>inflateInternal(inflater, R.layout.item_weather_news, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWeatherNewsBinding>inflateInternal(inflater, R.layout.item_weather_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWeatherNewsBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from item_weather_news, cast to this type.
    return (ItemWeatherNewsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_weather_news);
  }
}
