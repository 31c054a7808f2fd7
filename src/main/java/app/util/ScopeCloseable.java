package app.util;

import aq.c0_2;

import cn.h_2;

import java.io.Closeable;
import kotlinx.coroutines.JobKt;

public final class ScopeCloseable implements Closeable, c0_2 {
    public final h_2 context;

    public ScopeCloseable(h_2 context) {
        this.context = context;
    }

    @Override
    public final void close() {
        JobKt.cancel(context, null);
    }

    @Override
    public final h_2 g() {
        return this.context;
    }
}
