/*
 * Declares the share dialog's binding type, exposing an image view and two text views as final
 * fields. Static factories inflate dialog_share or bind an existing view through the default
 * binding component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for dialog_share, with the views the code reads. */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShare;

  /**
   * The Impl passes the views from slots 1 to 3 in this parameter order: ivShare, tvCancel,
   * tvShare. Swapping the two TextView arguments would still compile, so the order must be kept by
   * hand.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShare, TextView tvCancel, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.tvCancel = tvCancel;
    this.tvShare = tvShare;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot adds the inflated tree to root when both are given.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return (DialogShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
  }
}
