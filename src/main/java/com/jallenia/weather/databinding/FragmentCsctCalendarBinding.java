/*
 * Declares the binding type for the fragment_csct_calendar layout, exposing four TextViews, a
 * ViewPager2 and a FrameLayout as final fields set once in the constructor. Static factories
 * inflate the layout or bind an existing view through the default binding component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_csct_calendar, with the views the code reads. */
public abstract class FragmentCsctCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivLast;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvLunarMonthDay;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Parameters come in the order the Impl reads its slots, ivLast from slot 1 through flAd from
   * slot 6. For example, viewPager is bindings[5], the view with R.id.view_pager.
   */
  protected FragmentCsctCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivLast, TextView ivNext, TextView tvDateFilter, TextView tvLunarMonthDay, ViewPager2 viewPager, FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.tvDateFilter = tvDateFilter;
    this.tvLunarMonthDay = tvLunarMonthDay;
    this.viewPager = viewPager;
    this.flAd = flAd;
  }

  @NonNull
  public static FragmentCsctCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCsctCalendarBinding>inflateInternal(inflater, R.layout.fragment_csct_calendar, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCsctCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree becomes a child of root.
    return ViewDataBinding.<FragmentCsctCalendarBinding>inflateInternal(inflater, R.layout.fragment_csct_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCsctCalendarBinding bind(@NonNull View view) {
    // The cast holds for views inflated from fragment_csct_calendar, the layout id passed to the
    // lookup.
    return (FragmentCsctCalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_csct_calendar);
  }
}
