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

/** Base binding for activity_account_set, with the views the code reads. */
public abstract class ActivityAccountSetBinding extends ViewDataBinding {
  protected ActivityAccountSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAccountSetBinding>inflateInternal(inflater, R.layout.activity_account_set, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAccountSetBinding>inflateInternal(inflater, R.layout.activity_account_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSetBinding bind(@NonNull View view) {
    return (ActivityAccountSetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_set);
  }
}
