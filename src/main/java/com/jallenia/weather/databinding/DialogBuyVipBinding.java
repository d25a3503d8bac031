/*
 * Gives typed, non-null access to the views of the dialog_buy_vip layout, such as a
 * SmoothCheckBox, a RecyclerView, the rlWechat and rlZfb containers with their select icons, and
 * rlPay. The static bind and inflate methods pass this layout's id to the data binding library and
 * cast the result to this type. The overloads without a component use the default one and forward
 * to the deprecated ones. The protected constructor stores each view in a final field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.jallenia.weather.R;
import com.jallenia.weather.view.SmoothCheckBox;

public abstract class DialogBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final ImageView ivDialogCancle;

  @NonNull
  public final ImageView ivSelectWechat;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final ShapeRelativeLayout rlPay;

  /**
   * Typed as TextView despite its rl prefix, so the view at this id in the layout has to be a
   * TextView.
   */
  @NonNull
  public final TextView rlRule;

  @NonNull
  public final LinearLayout rlWechat;

  @NonNull
  public final LinearLayout rlZfb;

  @NonNull
  public final TextView tvOvTitle;

  @NonNull
  public final TextView tvPay;

  protected DialogBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox checkBox, ImageView ivDialogCancle, ImageView ivSelectWechat,
      ImageView ivSelectZfb, RecyclerView rcvView, ShapeRelativeLayout rlPay, TextView rlRule,
      LinearLayout rlWechat, LinearLayout rlZfb, TextView tvOvTitle, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivDialogCancle = ivDialogCancle;
    this.ivSelectWechat = ivSelectWechat;
    this.ivSelectZfb = ivSelectZfb;
    this.rcvView = rcvView;
    this.rlPay = rlPay;
    this.rlRule = rlRule;
    this.rlWechat = rlWechat;
    this.rlZfb = rlZfb;
    this.tvOvTitle = tvOvTitle;
    this.tvPay = tvPay;
  }

  /**
   * The view should be the root inflated from dialog_buy_vip, because that layout id decides which
   * binding the library builds.
   */
  public static DialogBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the views stay detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyVipBinding)bind(component, view, R.layout.dialog_buy_vip);
  }

  @Deprecated
  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBuyVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, leaving the caller to place the binding's root, for example
    // as a dialog's content view.
    return (DialogBuyVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_vip, null, false, component);
  }
}
