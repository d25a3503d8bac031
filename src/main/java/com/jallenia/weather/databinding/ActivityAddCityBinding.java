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

/** Base binding for activity_add_city, with the views the code reads. */
public abstract class ActivityAddCityBinding extends ViewDataBinding {
  protected ActivityAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAddCityBinding>inflateInternal(inflater, R.layout.activity_add_city, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddCityBinding>inflateInternal(inflater, R.layout.activity_add_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddCityBinding bind(@NonNull View view) {
    return (ActivityAddCityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_city);
  }
}
