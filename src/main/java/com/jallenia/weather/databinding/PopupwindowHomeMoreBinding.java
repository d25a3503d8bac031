/*
 * Exposes the popupwindow_home_more layout as three rows, each built from a LinearLayout
 * container, a TextView label and an ImageView: city, refresh gap and feedback. Static factories
 * inflate the layout or bind an existing tree, always with the default binding component. The
 * subclass looks the nine views up and hands them to the protected constructor.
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

/** Base binding for popupwindow_home_more, with the views the code reads. */
public abstract class PopupwindowHomeMoreBinding extends ViewDataBinding {
  /**
   * The three LinearLayout fields are the row containers, which callers can use as the views to
   * attach click handling to.
   */
  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llRefreshGap;

  @NonNull
  public final LinearLayout llFeedback;

  /**
   * The TextView labels follow the same city, refresh gap, feedback order as the containers.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRefreshGap;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Each ImageView belongs to the row whose name it shares.
   */
  @NonNull
  public final ImageView ivSelectCity;

  @NonNull
  public final ImageView ivSelectRefreshGap;

  @NonNull
  public final ImageView ivSelectFeedback;

  /**
   * The parameters are grouped by type, with all containers first, then all labels, then all
   * images, each in city, refresh gap, feedback order; the subclass has to pass its views in
   * exactly this sequence.
   */
  protected PopupwindowHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCity, LinearLayout llRefreshGap, LinearLayout llFeedback, TextView tvCity, TextView tvRefreshGap, TextView tvFeedback, ImageView ivSelectCity, ImageView ivSelectRefreshGap, ImageView ivSelectFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCity = llCity;
    this.llRefreshGap = llRefreshGap;
    this.llFeedback = llFeedback;
    this.tvCity = tvCity;
    this.tvRefreshGap = tvRefreshGap;
    this.tvFeedback = tvFeedback;
    this.ivSelectCity = ivSelectCity;
    this.ivSelectRefreshGap = ivSelectRefreshGap;
    this.ivSelectFeedback = ivSelectFeedback;
  }

  @NonNull
  public static PopupwindowHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false return a detached tree, which is the form a popup window takes as
    // its content view.
    return ViewDataBinding.<PopupwindowHomeMoreBinding>inflateInternal(inflater, R.layout.popupwindow_home_more, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupwindowHomeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopupwindowHomeMoreBinding>inflateInternal(inflater, R.layout.popupwindow_home_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupwindowHomeMoreBinding bind(@NonNull View view) {
    // Looks up the binding of a view already inflated from popupwindow_home_more and casts it to
    // this type.
    return (PopupwindowHomeMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popupwindow_home_more);
  }
}
