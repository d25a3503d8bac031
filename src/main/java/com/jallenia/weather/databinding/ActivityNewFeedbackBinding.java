/*
 * Exposes eight typed views of the activity_new_feedback layout, two of them EditText inputs,
 * together with inflate and bind factories. Each factory defers to the data binding library with
 * its default component, which builds the concrete subclass and passes the views to the protected
 * constructor.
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

/** Base binding for activity_new_feedback, with the views the code reads. */
public abstract class ActivityNewFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFeedback1;

  @NonNull
  public final TextView tvFeedback2;

  @NonNull
  public final TextView tvFeedback3;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views are stored in the order the concrete class passes them; swapping two arguments of the
   * same type would still compile but would point fields at the wrong views.
   */
  protected ActivityNewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvFeedback1, TextView tvFeedback2, TextView tvFeedback3, EditText etDesc, TextView tvCount, EditText etPhone, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvFeedback1 = tvFeedback1;
    this.tvFeedback2 = tvFeedback2;
    this.tvFeedback3 = tvFeedback3;
    this.etDesc = etDesc;
    this.tvCount = tvCount;
    this.etPhone = etPhone;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root itself and the XML root's layout params
    // are not applied.
    return ViewDataBinding.<ActivityNewFeedbackBinding>inflateInternal(inflater, R.layout.activity_new_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root provides layout params, and with attachToRoot true the new view is added to
    // it.
    return ViewDataBinding.<ActivityNewFeedbackBinding>inflateInternal(inflater, R.layout.activity_new_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewFeedbackBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_new_feedback; the cast assumes the library maps
    // this layout id to this class.
    return (ActivityNewFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_feedback);
  }
}
