/*
 * Gives typed access to the four views of activity_account_set. inflate goes through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view that
 * is already inflated. Each field is final and set once, from what the subclass maps.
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

/** Base binding for activity_account_set, with the views the code reads. */
public abstract class ActivityAccountSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLogout;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive already
   * cast, in the order the subclass maps them.
   */
  protected ActivityAccountSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, TextView tvName, TextView tvExit, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvExit = tvExit;
    this.tvLogout = tvLogout;
  }

  /**
   * With no parent and attachToRoot false, the root's layout parameters are not applied against a
   * parent.
   */
  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAccountSetBinding>inflateInternal(inflater, R.layout.activity_account_set, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAccountSetBinding>inflateInternal(inflater, R.layout.activity_account_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSetBinding bind(@NonNull View view) {
    return (ActivityAccountSetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_set);
  }
}
