/*
 * Exposes an ImageView and a TextView of activity_share, with inflate and bind factories. These
 * defer to the data binding library and its default component, which creates the concrete subclass
 * that fills the two fields.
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

/** Base binding for activity_share, with the views the code reads. */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvShare;

  /**
   * ivShare and tvShare are final and are set once, in argument order.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShare, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view and the XML root's layout params
    // are not applied.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params, and with attachToRoot true it also becomes the
    // parent.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_share; the cast assumes the library returns this
    // class for that layout id.
    return (ActivityShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_share);
  }
}
