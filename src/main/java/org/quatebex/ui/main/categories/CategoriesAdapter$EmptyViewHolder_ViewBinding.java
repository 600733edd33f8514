/*
 * Binds an EmptyViewHolder to views in its inflated item: the constructor looks up the retry
 * button and the message text by id, stores them in the holder's fields and wires a debounced
 * click listener on the button to the holder's onRetryClick. The button is kept in a field so
 * unbind can detach its listener; unbind clears the holder's fields and may run only once.
 */
package org.quatebex.ui.main.categories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.quatebex.R;

public class CategoriesAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private CategoriesAdapter.EmptyViewHolder target;

  private View view2131230774;

  @UiThread
  public CategoriesAdapter$EmptyViewHolder_ViewBinding(
      final CategoriesAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_retry, and the description string names
    // both the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'retryButton' and method 'onRetryClick'");
    target.retryButton = Utils.castView(view, R.id.btn_retry, "field 'retryButton'", Button.class);
    view2131230774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesAdapter.EmptyViewHolder target = this.target;
    // A second call throws here, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retryButton = null;
    target.messageTextView = null;

    view2131230774.setOnClickListener(null);
    view2131230774 = null;
  }
}
