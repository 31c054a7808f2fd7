/*
 * Firebase component factory that hands create off to one of two builders, chosen by kind, and
 * passes them the name, the payload and the container.
 */
package app.versions;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class DelegatingComponentFactory implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object payload;

    public DelegatingComponentFactory(String name, int kind, Object payload) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 expects payload to be a LibraryVersionComponent.VersionExtractor, and any other
        // kind expects a Component. A mismatch fails with ClassCastException only when create
        // runs.
        switch (this.kind) {
            case 0:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor) this.payload, componentContainer);
            default:
                return ComponentMonitor.a(this.name, (Component) this.payload, componentContainer);
        }
    }
}
