/*
 * Gives typed, non-null access to the views of the dialog_agreement_strict_mode layout, among them
 * a scrolling text area, a RecyclerView, a SmoothCheckBox and two ShapeTextView views. Callers get
 * an instance through the static bind and inflate methods, which pass this layout's id to the data
 * binding library and cast the result. The overloads without a component fill in the default one
 * and forward to the deprecated ones. The protected constructor stores each view in a final field
 * once.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.weather.R;
import com.jallenia.weather.view.SmoothCheckBox;

public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  /**
   * SmoothCheckBox is a view class from this app's own package, so the layout must use that exact
   * class at this id for the cast at binding time to work.
   */
  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayoutCompat rlContent;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final ShapeTextView tvAllow;

  @NonNull
  public final AppCompatTextView tvDear;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final AppCompatTextView tvDesc2;

  @NonNull
  public final ShapeTextView tvNotAllow;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DialogAgreementStrictModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContent, SmoothCheckBox checkBox, LinearLayout llAgreement,
      RecyclerView recycleView, LinearLayoutCompat rlContent, NestedScrollView scrollContent,
      AppCompatTextView tvAgreement, ShapeTextView tvAllow, AppCompatTextView tvDear,
      AppCompatTextView tvDesc1, AppCompatTextView tvDesc2, ShapeTextView tvNotAllow,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.checkBox = checkBox;
    this.llAgreement = llAgreement;
    this.recycleView = recycleView;
    this.rlContent = rlContent;
    this.scrollContent = scrollContent;
    this.tvAgreement = tvAgreement;
    this.tvAllow = tvAllow;
    this.tvDear = tvDear;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvNotAllow = tvNotAllow;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; the view should be the root inflated from
   * dialog_agreement_strict_mode.
   */
  public static DialogAgreementStrictModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementStrictModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from this layout, since the layout id passed here tells the
    // library which binding to build.
    return (DialogAgreementStrictModeBinding)bind(component, view, R.layout.dialog_agreement_strict_mode);
  }

  @Deprecated
  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAgreementStrictModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the binding's root itself, for
    // example by making it a dialog's content view.
    return (DialogAgreementStrictModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, component);
  }
}
