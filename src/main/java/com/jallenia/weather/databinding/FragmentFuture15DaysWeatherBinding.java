/*
 * Exposes four views of fragment_future_15_days_weather as final fields, set once by
 * FragmentFuture15DaysWeatherBindingImpl through the protected constructor. Callers get an
 * instance either from the inflate overloads, which build a fresh view tree, or from bind, which
 * wraps a view tree that already exists. Both paths use DataBindingUtil's default component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_future_15_days_weather, with the views the code reads. */
public abstract class FragmentFuture15DaysWeatherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the slot order the subclass casts from its bindings array. With
   * all four views of different types, a mismatch shows up as a ClassCastException when the
   * subclass is constructed.
   */
  protected FragmentFuture15DaysWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, FrameLayout adContainer, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFuture15DaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // into a hierarchy itself.
    return ViewDataBinding.<FragmentFuture15DaysWeatherBinding>inflateInternal(inflater, R.layout.fragment_future_15_days_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFuture15DaysWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets the inflated root take its layout params from that parent.
    // attachToRoot decides whether the root is also added to the parent.
    return ViewDataBinding.<FragmentFuture15DaysWeatherBinding>inflateInternal(inflater, R.layout.fragment_future_15_days_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFuture15DaysWeatherBinding bind(@NonNull View view) {
    // The cast assumes the given view is the root of a fragment_future_15_days_weather tree.
    return (FragmentFuture15DaysWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_future_15_days_weather);
  }
}
