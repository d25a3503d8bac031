/*
 * Exposes three views of fragment_future_weather as final fields, filled once through the
 * protected constructor by FragmentFutureWeatherBindingImpl. The two inflate overloads create a
 * new view tree from the layout, and bind wraps one that already exists. All of them use
 * DataBindingUtil's default component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_future_weather, with the views the code reads. */
public abstract class FragmentFutureWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount comes in as 0 from the subclass. The three views arrive in the order of slots
   * 1 to 3 of its bindings array.
   */
  protected FragmentFutureWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ImageView btnShare, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.btnShare = btnShare;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFutureWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentFutureWeatherBinding>inflateInternal(inflater, R.layout.fragment_future_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFutureWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root right away. False only uses root for layout
    // params.
    return ViewDataBinding.<FragmentFutureWeatherBinding>inflateInternal(inflater, R.layout.fragment_future_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFutureWeatherBinding bind(@NonNull View view) {
    // Holds only when the view's tree was inflated from fragment_future_weather, since the cast is
    // to this class.
    return (FragmentFutureWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_future_weather);
  }
}
