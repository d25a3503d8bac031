/*
 * Holds typed references to six views of the fragment_forty_weather layout and gives callers three
 * ways to get a binding. The two inflate overloads build a new view tree from the layout, and bind
 * attaches to a view tree that was already inflated from it. All three pass DataBindingUtil's
 * default component, so a component set app-wide is used. FragmentFortyWeatherBindingImpl fills
 * the final fields once, through the protected constructor, and they never change after that.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.tabs.TabLayout;
import com.jallenia.weather.view.MyViewPager2;
import com.jallenia.weather.weight.ChartView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_forty_weather, with the views the code reads. */
public abstract class FragmentFortyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llAdContent;

  @NonNull
  public final NestedScrollView shareView;

  @NonNull
  public final MyViewPager2 myViewPager;

  @NonNull
  public final TabLayout indicatorFortyView;

  @NonNull
  public final TextView tvFortyTempDay;

  @NonNull
  public final ChartView chartView;

  /**
   * Receives views the subclass has already found in the tree. _localFieldCount is the number of
   * observed fields, and the subclass passes 0 for it. The field order here must match the order
   * of the subclass casts, or a view lands in the wrong field.
   */
  protected FragmentFortyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout llAdContent, NestedScrollView shareView, MyViewPager2 myViewPager, TabLayout indicatorFortyView, TextView tvFortyTempDay, ChartView chartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdContent = llAdContent;
    this.shareView = shareView;
    this.myViewPager = myViewPager;
    this.indicatorFortyView = indicatorFortyView;
    this.tvFortyTempDay = tvFortyTempDay;
    this.chartView = chartView;
  }

  @NonNull
  public static FragmentFortyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false. The caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<FragmentFortyWeatherBinding>inflateInternal(inflater, R.layout.fragment_forty_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFortyWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies the layout params for the inflated view. attachToRoot true also
    // adds the view to that root.
    return ViewDataBinding.<FragmentFortyWeatherBinding>inflateInternal(inflater, R.layout.fragment_forty_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFortyWeatherBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build. The cast holds only if the
    // view really came from fragment_forty_weather.
    return (FragmentFortyWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forty_weather);
  }
}
