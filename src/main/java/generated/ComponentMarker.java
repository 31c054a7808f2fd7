package generated;

// Marks the hand-written components, so that dagger.hilt.EntryPoints accepts them.
public interface ComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}
