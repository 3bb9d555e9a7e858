/*
 * Holds the one text view of a text-item layout for subclasses, which pass it in through the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTextBindingBase extends ViewDataBinding {
  public final MaterialTextView textView;

  protected ItemTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
