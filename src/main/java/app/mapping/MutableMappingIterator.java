/*
 * A mode-0 mapping iterator whose remove deletes the last returned element through the wrapped
 * source iterator instead of throwing. It keeps its own reference to that iterator.
 */
package app.mapping;

import java.util.Iterator;

import core.Checks;

import functions.Callback;

public final class MutableMappingIterator extends MappingIterator {
    public final Iterator mutableSource;

    public MutableMappingIterator(java.util.Iterator src, Callback src2Dest) {
        Checks.checkNotNull(src, "src");
        Checks.checkNotNull(src2Dest, "src2Dest");
        super(src, src2Dest);
        this.mutableSource = src;
    }

    @Override
    public final void remove() {
        this.mutableSource.remove();
    }
}
