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

/** Base binding for dialog_refresh_gap_setting, with the views the code reads. */
public abstract class DialogRefreshGapSettingBinding extends ViewDataBinding {
  protected DialogRefreshGapSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRefreshGapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogRefreshGapSettingBinding>inflateInternal(inflater, R.layout.dialog_refresh_gap_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRefreshGapSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogRefreshGapSettingBinding>inflateInternal(inflater, R.layout.dialog_refresh_gap_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRefreshGapSettingBinding bind(@NonNull View view) {
    return (DialogRefreshGapSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_refresh_gap_setting);
  }
}
