package collect;

import java.util.ArrayList;

/** Collects the class names of the view models the view model component can build. */
public final class ViewModelKeysBuilder {
    public final ArrayList items = new ArrayList();

    public final void add(String key) {
        items.add(key);
    }
}
