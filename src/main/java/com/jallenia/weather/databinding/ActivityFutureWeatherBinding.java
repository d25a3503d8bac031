/*
 * Gives access to the back image, tab layout, share image and ViewPager2 of the future weather
 * layout. The two inflate overloads and bind all pass activity_future_weather and the default
 * component to the base class. The subclass finds the four views and passes them to the protected
 * constructor in that order.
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

/** Base binding for activity_future_weather, with the views the code reads. */
public abstract class ActivityFutureWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The TabLayout and the ViewPager2 below are separate fields, and nothing here links tabs to
   * pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityFutureWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TabLayout tabLayout, ImageView btnShare, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.btnShare = btnShare;
    this.viewPager = viewPager;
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
    // Casts the base result, declared as ViewDataBinding, to this type.
    return (ActivityFutureWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_future_weather);
  }
}
