/*
 * Binds a frame holding one text view to the inherited title string. Callers set the field and
 * rebind, and executeBindings copies the title into the text view when a dirty bit is set.
 * setVariable accepts nothing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleBinding extends TitleBaseBinding {
  public long dirtyFlags = -1L;

  public final TextView contentText;

  public TitleBinding(View _root) {
    super(null, _root);
    // The layout has two tagged views and no id map: slot 0 is the frame and slot 1 the text.
    final Object[] bindings = ViewDataBinding.mapBindings(null, _root, 2, null, null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.contentText = (TextView) bindings[1];
    this.contentText.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // The adapters set a variable and ask for a rebind from outside the binding
  @Override
  public void requestRebind() {
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String title = this.title;

    // Only bits 0x1 and 0x2 matter; construction leaves 0x2, so the first pass sets the text even
    // while title is still null.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.contentText, title);
    }
  }
}
