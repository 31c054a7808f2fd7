/*
 * Acts as a coroutine-context element recording which HashtagFilter is updating, linked through
 * parent to the guard of any enclosing update. guardUpdate walks that chain and rejects a nested
 * update on an instance already being updated. get, minusKey and plus delegate context handling to
 * helpers.
 */
package app.core2;

import app.core.Checks;
import app.interop.InteropUtils;
import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineScopes;
import functions.Function2;
import keys.ContextKeys;

public final class ReentrancyGuard implements ContextElement {
    public final ReentrancyGuard parent;
    public final HashtagFilter instance;

    public ReentrancyGuard(ReentrancyGuard parent, HashtagFilter instance) {
        Checks.checkNotNullParameter(instance, "instance");
        this.parent = parent;
        this.instance = instance;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return InteropUtils.getElementIfKeyMatches(this, key);
    }

    @Override
    public CoroutineScopes minusKey(ContextKey key) {
        return InteropUtils.dropElementKey(this, key);
    }

    @Override
    public ContextKey getKey() {
        // Every guard uses the same key, so a context holds one guard, and outer guards survive
        // only through the parent link.
        return ContextKeys.UPDATE_GUARD;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // The operation runs once, since this element contains no other elements.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineScopes plus(CoroutineScopes context) {
        Checks.checkNotNullParameter(context, "context");
        return com.bumptech.glide.d_2.F0(this, context);
    }

    public final void guardUpdate(Transaction candidate) {
        Checks.checkNotNullParameter(candidate, "candidate");
        // The comparison is by identity. Example: guard for filterA whose parent guards filterB;
        // candidate filterB passes this check, recursion reaches the parent and throws.
        if (this.instance == candidate) {
            String message = "Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.";
            throw new IllegalStateException(message.toString());
        }
        ReentrancyGuard parent = this.parent;
        if (parent != null) {
            // The recursion depth equals the nesting depth, so every enclosing update is checked.
            parent.guardUpdate(candidate);
        }
    }

}
