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

/** Base binding for activity_secondary_city, with the views the code reads. */
public abstract class ActivitySecondaryCityBinding extends ViewDataBinding {
  protected ActivitySecondaryCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySecondaryCityBinding>inflateInternal(inflater, R.layout.activity_secondary_city, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySecondaryCityBinding>inflateInternal(inflater, R.layout.activity_secondary_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySecondaryCityBinding bind(@NonNull View view) {
    return (ActivitySecondaryCityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_secondary_city);
  }
}
