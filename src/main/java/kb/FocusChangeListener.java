package kb;

import android.view.View;

import com.zalbevio.woo.feature.component.ProfileEditInputView;

/** Focus listener of a form's input: the profile edit input (kind 2) colours its divider while its field has focus. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
   public final Object target;
   public final int kind;

   public FocusChangeListener(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      ((ProfileEditInputView)this.target).setFocused(hasFocus);
   }
}
