package app.util;

import aq.c0_2;

import cn.h_2;

import java.io.Closeable;

public final class ScopeCloseable implements Closeable, c0_2 {
    public final h_2 context;

    public ScopeCloseable(h_2 context) {
        this.context = context;
    }

    @Override
    public final void close() {
        x7.a_2.d(context, null);
    }

    @Override
    public final h_2 g() {
        return this.context;
    }
}
