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

/** Base binding for dialog_login_exit, with the views the code reads. */
public abstract class DialogLoginExitBinding extends ViewDataBinding {
  protected DialogLoginExitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoginExitBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogLoginExitBinding>inflateInternal(inflater, R.layout.dialog_login_exit, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogLoginExitBinding>inflateInternal(inflater, R.layout.dialog_login_exit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginExitBinding bind(@NonNull View view) {
    return (DialogLoginExitBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_exit);
  }
}
