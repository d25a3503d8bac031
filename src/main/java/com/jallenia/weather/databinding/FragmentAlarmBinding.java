/*
 * Holds typed references to the five views of the fragment_alarm layout, each stored once through
 * the constructor. The static factories either inflate that layout or wrap a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call the ViewDataBinding helpers with R.layout.fragment_alarm and
 * cast the result to this type.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.view.StatusBarView;

public abstract class FragmentAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Keeps each view reference as the subclass passes it. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlarm, ImageView ivBackWhite, ImageView ivOpen, RelativeLayout rlTitle,
      StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlarm = ivAlarm;
    this.ivBackWhite = ivBackWhite;
    this.ivOpen = ivOpen;
    this.rlTitle = rlTitle;
    this.statusBarView = statusBarView;
  }

  public static FragmentAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_alarm.
    return (FragmentAlarmBinding)bind(component, view, R.layout.fragment_alarm);
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAlarmBinding)inflateInternal(inflater, R.layout.fragment_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view's XML layout_ attributes are not
    // applied until a parent adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAlarmBinding)inflateInternal(inflater, R.layout.fragment_alarm, null, false, component);
  }
}
