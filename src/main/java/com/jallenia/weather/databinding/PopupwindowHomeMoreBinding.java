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

/** Base binding for popupwindow_home_more, with the views the code reads. */
public abstract class PopupwindowHomeMoreBinding extends ViewDataBinding {
  protected PopupwindowHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupwindowHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopupwindowHomeMoreBinding>inflateInternal(inflater, R.layout.popupwindow_home_more, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupwindowHomeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopupwindowHomeMoreBinding>inflateInternal(inflater, R.layout.popupwindow_home_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupwindowHomeMoreBinding bind(@NonNull View view) {
    return (PopupwindowHomeMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popupwindow_home_more);
  }
}
