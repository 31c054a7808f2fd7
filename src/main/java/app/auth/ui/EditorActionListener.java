/*
 * One editor-action listener class serves five screens. The kind fixed at construction decides
 * which type the stored target is cast to and what action runs. Each branch returns true to
 * consume the IME action it handles and false for any other, which leaves that action to the
 * default handling.
 */
package app.auth.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zalbevio.woo.feature.component.ProfileEditInputView;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;

import app.binding.FormBinding;

import comments.PostCommentJob;

import app.core.Checks;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    /**
     * 0 is login, 1 is password recovery, 2 is registration, 3 is a plain callback and 4 is
     * toolbar search. Any other value selects the comments screen.
     */
    public final int kind;
    /**
     * Must have the type that kind expects, or the cast in onEditorAction throws
     * ClassCastException.
     */
    public final Object target;

    public EditorActionListener(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0: {
                LoginFragment this$0 = (LoginFragment) this.target;
                int initialValue = LoginFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // 4 is EditorInfo.IME_ACTION_SEND, so only that key submits the login form.
                if (actionId != 4) {
                    return false;
                }
                this$0.attemptLogin();
                return true;
            }
            case 1: {
                RecoverPasswordFragment this$0 = (RecoverPasswordFragment) this.target;
                int initialValue = RecoverPasswordFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The same send-only rule as the login branch applies, here to start recovery.
                if (actionId != 4) {
                    return false;
                }
                this$0.attemptRecovery();
                return true;
            }
            case 2: {
                RegisterFragment this$0 = (RegisterFragment) this.target;
                int initialValue = RegisterFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Registration also submits only on send.
                if (actionId != 4) {
                    return false;
                }
                this$0.attemptRegister();
                return true;
            }
            case 3: {
                Function0 action = (Function0) this.target;
                int defaultInputType = ProfileEditInputView.DEFAULT_INPUT_TYPE;
                Intrinsics.checkNotNullParameter(action, "$action");
                // Next (5) and Done (6) both run the callback, while send and search fall through
                // as unhandled.
                if (actionId != 5 && actionId != 6) {
                    return false;
                }
                action.invoke();
                return true;
            }
            case 4: {
                ToolbarView this$0 = (ToolbarView) this.target;
                int defaultPlace = ToolbarView.defaultPlace;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Search (3) or Done (6) ends editing: focus is cleared and the keyboard is
                // hidden, and nothing else is started here.
                if (actionId != 3 && actionId != 6) {
                    return false;
                }
                FormBinding formBinding = this$0.binding;
                formBinding.editText.clearFocus();
                View view = formBinding.editText;
                Intrinsics.checkNotNullExpressionValue(
                    view,
                    "search"
                );
                // input_method is Context.INPUT_METHOD_SERVICE. The instanceof check turns a
                // missing or unexpected service into null, and hiding is then skipped.
                Object systemService = view.getContext().getSystemService("input_method");
                if (!(systemService instanceof InputMethodManager)) {
                    systemService = null;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                return true;
            }
            default: {
                CommentsActivity this$0 = (CommentsActivity) this.target;
                int initialValue = CommentsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // On send, the comment is posted through a PostCommentJob handed to Checks.launch
                // together with the activity's lifecycle scope, and the key event is consumed.
                if (actionId != 4) {
                    return false;
                }
                Checks.launch(
                    LifecycleOwnerKt.getLifecycleScope(this$0),
                    null,
                    null,
                    new PostCommentJob(this$0, null),
                    3
                );
                return true;
            }
        }
    }
}
