/*
 * Declares the binding type for the feedback-success dialog layout, which has no view fields.
 * Static helpers inflate that layout or bind a view already inflated from it, through the default
 * binding component.
 */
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

/** Base binding for dialog_feedback_success, with the views the code reads. */
public abstract class DialogFeedbackSuccessBinding extends ViewDataBinding {
  protected DialogFeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogFeedbackSuccessBinding>inflateInternal(inflater, R.layout.dialog_feedback_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogFeedbackSuccessBinding>inflateInternal(inflater, R.layout.dialog_feedback_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFeedbackSuccessBinding bind(@NonNull View view) {
    // Wraps a view inflated from dialog_feedback_success; the layout id passed here decides which
    // binding is built, and the cast relies on that.
    return (DialogFeedbackSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_feedback_success);
  }
}
