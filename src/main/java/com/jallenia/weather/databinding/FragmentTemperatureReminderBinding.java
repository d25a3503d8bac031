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

/** Base binding for fragment_temperature_reminder, with the views the code reads. */
public abstract class FragmentTemperatureReminderBinding extends ViewDataBinding {
  protected FragmentTemperatureReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTemperatureReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTemperatureReminderBinding>inflateInternal(inflater, R.layout.fragment_temperature_reminder, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemperatureReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTemperatureReminderBinding>inflateInternal(inflater, R.layout.fragment_temperature_reminder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTemperatureReminderBinding bind(@NonNull View view) {
    return (FragmentTemperatureReminderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_temperature_reminder);
  }
}
