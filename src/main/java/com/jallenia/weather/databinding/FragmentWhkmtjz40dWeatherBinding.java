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

/** Base binding for fragment_whkmtjz_40d_weather, with the views the code reads. */
public abstract class FragmentWhkmtjz40dWeatherBinding extends ViewDataBinding {
  protected FragmentWhkmtjz40dWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWhkmtjz40dWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWhkmtjz40dWeatherBinding>inflateInternal(inflater, R.layout.fragment_whkmtjz_40d_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWhkmtjz40dWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentWhkmtjz40dWeatherBinding>inflateInternal(inflater, R.layout.fragment_whkmtjz_40d_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWhkmtjz40dWeatherBinding bind(@NonNull View view) {
    return (FragmentWhkmtjz40dWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_whkmtjz_40d_weather);
  }
}
