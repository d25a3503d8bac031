/*
 * Holds typed references to the fragment_dressing_rule layout: eighteen LinearLayout rows btn1 to
 * btn18, a back ImageView and a title TextView, each stored once by the constructor. The static
 * factories either inflate that layout or wrap a view already inflated from it. They reach the
 * ViewDataBinding helpers with R.layout.fragment_dressing_rule through the deprecated overloads
 * that take a binding component.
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

public abstract class FragmentDressingRuleBinding extends ViewDataBinding {
  /**
   * The btn fields are declared in string order: btn1, then btn10 to btn18, then btn2 to btn9. The
   * constructor parameters follow the same order and the subclass passes them by position, so a
   * new row has to go in at its string-sorted place in both.
   */
  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn10;

  @NonNull
  public final LinearLayout btn11;

  @NonNull
  public final LinearLayout btn12;

  @NonNull
  public final LinearLayout btn13;

  @NonNull
  public final LinearLayout btn14;

  @NonNull
  public final LinearLayout btn15;

  @NonNull
  public final LinearLayout btn16;

  @NonNull
  public final LinearLayout btn17;

  @NonNull
  public final LinearLayout btn18;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final LinearLayout btn4;

  @NonNull
  public final LinearLayout btn5;

  @NonNull
  public final LinearLayout btn6;

  @NonNull
  public final LinearLayout btn7;

  @NonNull
  public final LinearLayout btn8;

  @NonNull
  public final LinearLayout btn9;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument to the field of the same name. _localFieldCount goes to the base class
   * as the number of observable fields.
   */
  protected FragmentDressingRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btn1, LinearLayout btn10, LinearLayout btn11, LinearLayout btn12,
      LinearLayout btn13, LinearLayout btn14, LinearLayout btn15, LinearLayout btn16,
      LinearLayout btn17, LinearLayout btn18, LinearLayout btn2, LinearLayout btn3,
      LinearLayout btn4, LinearLayout btn5, LinearLayout btn6, LinearLayout btn7,
      LinearLayout btn8, LinearLayout btn9, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view inflated from fragment_dressing_rule, using the default component.
   */
  public static FragmentDressingRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDressingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDressingRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_dressing_rule.
    return (FragmentDressingRuleBinding)bind(component, view, R.layout.fragment_dressing_rule);
  }

  @Deprecated
  @NonNull
  public static FragmentDressingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDressingRuleBinding)inflateInternal(inflater, R.layout.fragment_dressing_rule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDressingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's XML layout_ attributes are not applied until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDressingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDressingRuleBinding)inflateInternal(inflater, R.layout.fragment_dressing_rule, null, false, component);
  }
}
