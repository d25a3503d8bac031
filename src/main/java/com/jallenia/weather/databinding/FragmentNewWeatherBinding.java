/*
 * Binds the fragment_new_weather layout, where the root is the only mapped view, so no view fields
 * are exposed and callers reach it through getRoot(). The static methods inflate the layout or
 * wrap a view already inflated from it, each through the default binding component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_new_weather, with the views the code reads. */
public abstract class FragmentNewWeatherBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout maps no views besides the root.
   */
  protected FragmentNewWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root in XML are ignored until the caller attaches
    // the view.
    return ViewDataBinding.<FragmentNewWeatherBinding>inflateInternal(inflater, R.layout.fragment_new_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a root is given it supplies layout params, and attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<FragmentNewWeatherBinding>inflateInternal(inflater, R.layout.fragment_new_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewWeatherBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_new_weather. The cast assumes that layout id
    // resolves to this class.
    return (FragmentNewWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_weather);
  }
}
