package fragments;

// The fragment component as Hilt's runtime sees it.
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
