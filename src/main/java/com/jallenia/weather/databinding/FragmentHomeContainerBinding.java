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

/** Base binding for fragment_home_container, with the views the code reads. */
public abstract class FragmentHomeContainerBinding extends ViewDataBinding {
  protected FragmentHomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_home_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_home_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeContainerBinding bind(@NonNull View view) {
    return (FragmentHomeContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_container);
  }
}
