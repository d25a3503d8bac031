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

/** Base binding for fragment_rank, with the views the code reads. */
public abstract class FragmentRankBinding extends ViewDataBinding {
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return (FragmentRankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank);
  }
}
