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

/** Base binding for activity_prompt_details, with the views the code reads. */
public abstract class ActivityPromptDetailsBinding extends ViewDataBinding {
  protected ActivityPromptDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPromptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPromptDetailsBinding>inflateInternal(inflater, R.layout.activity_prompt_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPromptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPromptDetailsBinding>inflateInternal(inflater, R.layout.activity_prompt_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPromptDetailsBinding bind(@NonNull View view) {
    return (ActivityPromptDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_prompt_details);
  }
}
