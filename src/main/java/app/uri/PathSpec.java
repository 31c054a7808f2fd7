/*
 * Immutable pair of a segment list and an absolute flag, with value equality limited to exact
 * PathSpec instances and a text form supplied by PathSpecCompanion. Its static initializer also
 * runs the PATH_DEFAULTS builder over a fresh PathSegments.
 */
package app.uri;

import app.core.Checks;

import collections.ListUtilsKt;
import lambdas.BuilderLambda;
import spec.PathSpecCompanion;

import java.util.List;

public final class PathSpec {
    public final List segments;
    public final boolean absolute;

    public static final int DEFAULT;

    public PathSpec(List segments, boolean absolute) {
        this.segments = segments;
        this.absolute = absolute;
    }

    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj != null) {
            Class cls = obj.getClass();
            if(PathSpec.class == cls) {
                PathSpec spec = (PathSpec) obj;
                if(!Checks.areEqual(this.segments,spec.segments)){
                    return false;
                }
                return this.absolute == spec.absolute;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For an empty list with absolute false: 1 * 31 + 1237 = 1268.
        return Boolean.hashCode(this.absolute) + this.segments.hashCode() * 31;
    }

    public final String toString() {
        return PathSpecCompanion.describe(this.segments, this.absolute);
    }

    static {
        DEFAULT = 0;
        new PathSpecCompanion();

        BuilderLambda builder = BuilderLambda.PATH_DEFAULTS;
        // A null spec starts the builder from no segments and absolute false.
        PathSegments segments = new PathSegments(null);
        builder.invoke(segments);
        ListUtilsKt.toList(segments.segments);
    }
}
