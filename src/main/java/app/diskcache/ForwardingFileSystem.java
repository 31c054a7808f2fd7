/*
 * p_2 file system that forwards every operation to a delegate. It adds null checks on arguments,
 * copies directory listings and passes them through q_2.F0, rebuilds metadata that has a target c,
 * and runs c on a file's parent before m creates the file. DiskCacheEntry and DiskCacheEditor
 * reach files through it.
 */
package app.diskcache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import filesystem.a0_2;
import filesystem.h0_2;
import filesystem.j0_2;
import filesystem.o_2;
import filesystem.p_2;
import filesystem.v_2;
import filesystem.w_2;

import zm.q_2;

import app.core.Checks;

/** @noinspection DataFlowIssue*/
public final class ForwardingFileSystem extends p_2 {
    public final p_2 delegate;

    public ForwardingFileSystem(w_2 delegate) {
        Checks.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final h0_2 a(a0_2 path) {
        return this.delegate.a(path);
    }

    @Override
    public final void b(a0_2 source, a0_2 target) {
        Checks.checkNotNullParameter(source, "source");
        Checks.checkNotNullParameter(target, "target");
        this.delegate.b(source, target);
    }

    @Override
    public final void d(a0_2 path) {
        this.delegate.d(path);
    }

    @Override
    public final void e(a0_2 path) {
        Checks.checkNotNullParameter(path, "path");
        this.delegate.e(path);
    }

    @Override
    public final List h(a0_2 dir) {
        Checks.checkNotNullParameter(dir, "dir");
        Iterable children = this.delegate.h(dir);
        // Each child is checked and copied into a fresh ArrayList, so q_2.F0 works on a list this
        // method owns rather than on the delegate's result.
        ArrayList arrayList = new ArrayList();
        for (Object obj : children) {
            Checks.checkNotNullParameter((a0_2) obj, "path");
            arrayList.add((a0_2) obj);
        }
        q_2.F0(arrayList);
        return arrayList;
    }

    @Override
    public final o_2 j(a0_2 path) {
        Checks.checkNotNullParameter(path, "path");
        o_2 metadata = this.delegate.j(path);
        // null means the delegate has no metadata for path. Metadata without a target c comes back
        // unchanged; otherwise a new o_2 is built from the same eight values.
        if (metadata == null) {
            return null;
        }
        a0_2 target = metadata.c;
        if (target == null) {
            return metadata;
        }
        Map map = metadata.h;
        Checks.checkNotNullParameter(map, "extras");
        return new o_2(metadata.a, metadata.b, target, metadata.d, metadata.e, metadata.f, metadata.g, map);
    }

    @Override
    public final v_2 k(a0_2 file) {
        Checks.checkNotNullParameter(file, "file");
        return this.delegate.k(file);
    }

    @Override
    public final v_2 l(a0_2 file) {
        return this.delegate.l(file);
    }

    @Override
    public final h0_2 m(a0_2 file) {
        a0_2 parent = file.c();
        // When file has a parent from c(), c(parent) runs before the delegate's m, which
        // DiskCacheEditor.newFile relies on to make a temp file.
        if (parent != null) {
            c(parent);
        }

        return this.delegate.m(file);
    }

    @Override
    public final j0_2 n(a0_2 file) {
        Checks.checkNotNullParameter(file, "file");
        return this.delegate.n(file);
    }

    /**
     * Renders the class name from Reflection followed by the delegate in parentheses, for example
     * ForwardingFileSystem(delegate text).
     */
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(Reflection.a(ForwardingFileSystem.class).d());
        sb.append("(");
        sb.append(this.delegate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final String toString() {
        return describe();
    }
}
