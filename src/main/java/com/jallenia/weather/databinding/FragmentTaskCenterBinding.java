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

/** Base binding for fragment_task_center, with the views the code reads. */
public abstract class FragmentTaskCenterBinding extends ViewDataBinding {
  protected FragmentTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskCenterBinding bind(@NonNull View view) {
    return (FragmentTaskCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_task_center);
  }
}
