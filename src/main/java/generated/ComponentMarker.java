package generated;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

// Marks the hand-written components, so that dagger.hilt.EntryPoints accepts them. Like a generated component, it
// answers Hilt's fragment context flag with no binding: the fix stays on, Hilt's default.
public interface ComponentMarker extends dagger.hilt.internal.GeneratedComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
