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

/** Base binding for activity_new_feedback, with the views the code reads. */
public abstract class ActivityNewFeedbackBinding extends ViewDataBinding {
  protected ActivityNewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNewFeedbackBinding>inflateInternal(inflater, R.layout.activity_new_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityNewFeedbackBinding>inflateInternal(inflater, R.layout.activity_new_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewFeedbackBinding bind(@NonNull View view) {
    return (ActivityNewFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_feedback);
  }
}
