package app.mapping;

import java.util.Iterator;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MutableMappingIterator extends MappingIterator {
    public final Iterator mutableSource;

    public MutableMappingIterator(java.util.Iterator src, Function1 src2Dest) {
        Intrinsics.checkNotNull(src, "src");
        Intrinsics.checkNotNull(src2Dest, "src2Dest");
        super(src, src2Dest);
        this.mutableSource = src;
    }

    @Override
    public final void remove() {
        this.mutableSource.remove();
    }
}
