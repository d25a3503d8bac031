/*
 * Gives typed access to thirteen views of activity_add_mood. Each view is held in a final field of
 * its own view class, so callers need no casts. inflate goes through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view that
 * is already inflated. The subclass supplies the views to the constructor in the order of its
 * parameters.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_add_mood, with the views the code reads. */
public abstract class ActivityAddMoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout llCheckType;

  @NonNull
  public final TextView btnType1;

  @NonNull
  public final TextView btnType2;

  @NonNull
  public final TextView btnType3;

  @NonNull
  public final TextView btnType4;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnDel;

  /**
   * The views must arrive in this parameter order, which the subclass's casts follow.
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected ActivityAddMoodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, LinearLayout llCheckType, TextView btnType1, TextView btnType2, TextView btnType3, TextView btnType4, LinearLayout llType, ImageView ivType, TextView tvType, EditText etDes, TextView tvCount, TextView btnSave, TextView btnDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.llCheckType = llCheckType;
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.llType = llType;
    this.ivType = ivType;
    this.tvType = tvType;
    this.etDes = etDes;
    this.tvCount = tvCount;
    this.btnSave = btnSave;
    this.btnDel = btnDel;
  }

  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root's layout parameters are not applied.
    return ViewDataBinding.<ActivityAddMoodBinding>inflateInternal(inflater, R.layout.activity_add_mood, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddMoodBinding>inflateInternal(inflater, R.layout.activity_add_mood, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_add_mood; the result is cast to this type.
   */
  public static ActivityAddMoodBinding bind(@NonNull View view) {
    return (ActivityAddMoodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_mood);
  }
}
