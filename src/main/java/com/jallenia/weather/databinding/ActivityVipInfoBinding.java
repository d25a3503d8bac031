/*
 * Holds typed references to the views of the activity_vip_info layout, so callers reach them as
 * fields instead of looking each one up by id. The static bind and inflate methods pass a view or
 * a LayoutInflater to the data binding library together with that layout id, then cast what comes
 * back to this type. The overloads without a component fill in the default component and forward
 * to the deprecated ones. The protected constructor, called by the concrete subclass, receives
 * every view already found and stores each in a final field, after which the fields never change.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come from bind or inflate rather than from new, since the class is abstract and its
 * constructor is protected.
 */
public abstract class ActivityVipInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so callers may use it without checks once the
   * binding exists.
   */
  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivSelectVideo;

  @NonNull
  public final ImageView ivSelectWechat;

  @NonNull
  public final ImageView ivSelectZfb;

  @NonNull
  public final LinearLayout llVipNone;

  @NonNull
  public final LinearLayout llVipTop;

  @NonNull
  public final RecyclerView recycleVip;

  @NonNull
  public final ShapeRelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ShapeLinearLayout rlWechat;

  @NonNull
  public final ShapeLinearLayout rlZfb;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeVideo;

  @NonNull
  public final TextView tvTotalDay;

  protected ActivityVipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgreement, CircleImageView ivAvatar, CircleImageView ivAvatar2,
      ImageView ivBack, ImageView ivBack2, ImageView ivSelectVideo, ImageView ivSelectWechat,
      ImageView ivSelectZfb, LinearLayout llVipNone, LinearLayout llVipTop,
      RecyclerView recycleVip, ShapeRelativeLayout rlPay, RelativeLayout rlRule,
      RelativeLayout rlVideo, ShapeLinearLayout rlWechat, ShapeLinearLayout rlZfb,
      TextView tvAgreement, TextView tvDate, TextView tvDate2, ShapeTextView tvLogin, TextView tvName,
      TextView tvName2, TextView tvPay, TextView tvPrice, TextView tvSeeVideo, TextView tvTotalDay) {
    // The count passed up tells the base class how many observable fields this binding tracks; the
    // subclass in this package passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreement = ivAgreement;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivSelectVideo = ivSelectVideo;
    this.ivSelectWechat = ivSelectWechat;
    this.ivSelectZfb = ivSelectZfb;
    this.llVipNone = llVipNone;
    this.llVipTop = llVipTop;
    this.recycleVip = recycleVip;
    this.rlPay = rlPay;
    this.rlRule = rlRule;
    this.rlVideo = rlVideo;
    this.rlWechat = rlWechat;
    this.rlZfb = rlZfb;
    this.tvAgreement = tvAgreement;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvSeeVideo = tvSeeVideo;
    this.tvTotalDay = tvTotalDay;
  }

  /**
   * Convenience form of bind that supplies the default binding component, which is whatever was
   * set through DataBindingUtil.
   */
  public static ActivityVipInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new views are not
    // added to it; with true they are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built for view, so view should be the
    // root inflated from activity_vip_info for the cast to succeed.
    return (ActivityVipInfoBinding)bind(component, view, R.layout.activity_vip_info);
  }

  @Deprecated
  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so the returned binding's fields already point at
    // the freshly inflated views.
    return (ActivityVipInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the hierarchy is inflated detached and without parent layout
    // parameters, so the caller must attach the binding's root itself, for example with
    // setContentView.
    return (ActivityVipInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_info, null, false, component);
  }
}
