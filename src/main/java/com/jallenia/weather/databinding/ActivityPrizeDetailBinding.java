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

/** Base binding for activity_prize_detail, with the views the code reads. */
public abstract class ActivityPrizeDetailBinding extends ViewDataBinding {
  protected ActivityPrizeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPrizeDetailBinding>inflateInternal(inflater, R.layout.activity_prize_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPrizeDetailBinding>inflateInternal(inflater, R.layout.activity_prize_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrizeDetailBinding bind(@NonNull View view) {
    return (ActivityPrizeDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_prize_detail);
  }
}
