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

/** Base binding for fragment_calendar, with the views the code reads. */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return (FragmentCalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_calendar);
  }
}
