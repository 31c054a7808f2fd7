/*
 * Watches an editable field and acts on each change whose trimmed text differs from the last one
 * seen, launching a DelayedCallbackCoroutine in the given scope with this watcher and that text.
 * Only onTextChanged acts; the before and after callbacks are empty.
 */
package permissions;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.CoroutineScope;
import app.core.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrimmingTextWatcher implements TextWatcher {
   public final CoroutineScope scope;
   public final long delayMillis;
   public final Function1 onChanged;
   public String lastText;

   // The watcher for any coroutine scope (Kotlin code sees a screen's scope as LifecycleCoroutineScope only).
   public TrimmingTextWatcher(CoroutineScope scope, long delayMillis, Function1 onChanged) {
      this.scope = scope;
      this.delayMillis = delayMillis;
      this.onChanged = onChanged;
      // Starting from the empty string means text that trims to nothing launches no coroutine
      // unless something else was entered first.
      this.lastText = "";
   }

   public TrimmingTextWatcher(LifecycleCoroutineScopeImpl scope, long delayMillis, Function1 onChanged) {
      this.scope = scope;
      this.delayMillis = delayMillis;
      this.onChanged = onChanged;
      this.lastText = "";
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      String trimmed = StringsKt.trim((CharSequence) String.valueOf(sequence)).toString();
      // Changes only in leading or trailing whitespace compare equal and are ignored; this code
      // does not cancel earlier launches.
      if (!Intrinsics.areEqual(this.lastText, trimmed)) {
         this.lastText = trimmed;
         Checks.launch(this.scope, null, null, new DelayedCallbackCoroutine(this, trimmed, null), 3);
      }

   }
}
