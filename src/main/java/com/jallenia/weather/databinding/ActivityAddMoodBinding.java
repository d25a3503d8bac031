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

/** Base binding for activity_add_mood, with the views the code reads. */
public abstract class ActivityAddMoodBinding extends ViewDataBinding {
  protected ActivityAddMoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAddMoodBinding>inflateInternal(inflater, R.layout.activity_add_mood, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddMoodBinding>inflateInternal(inflater, R.layout.activity_add_mood, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddMoodBinding bind(@NonNull View view) {
    return (ActivityAddMoodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_mood);
  }
}
