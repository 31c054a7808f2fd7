/*
 * Acts as a coroutine-context element recording which HashtagFilter is updating, linked through
 * parent to the guard of any enclosing update. guardUpdate walks that chain and rejects a nested
 * update on an instance already being updated. get, minusKey and plus delegate context handling to
 * helpers.
 */
package app.core2;

import app.interop.InteropUtils;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;
import keys.ContextKeys;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ReentrancyGuard implements Element {
    public final ReentrancyGuard parent;
    public final HashtagFilter instance;

    public ReentrancyGuard(ReentrancyGuard parent, HashtagFilter instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        this.parent = parent;
        this.instance = instance;
    }

    @Override
    public Element get(Key key) {
        return InteropUtils.getElementIfKeyMatches(this, key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return InteropUtils.dropElementKey(this, key);
    }

    @Override
    public Key getKey() {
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
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    public final void guardUpdate(Transaction candidate) {
        Intrinsics.checkNotNullParameter(candidate, "candidate");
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
