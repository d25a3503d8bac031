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

/** Base binding for fragment_tool_box, with the views the code reads. */
public abstract class FragmentToolBoxBinding extends ViewDataBinding {
  protected FragmentToolBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentToolBoxBinding>inflateInternal(inflater, R.layout.fragment_tool_box, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentToolBoxBinding>inflateInternal(inflater, R.layout.fragment_tool_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentToolBoxBinding bind(@NonNull View view) {
    return (FragmentToolBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tool_box);
  }
}
