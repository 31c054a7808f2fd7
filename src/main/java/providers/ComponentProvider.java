package providers;

// The service component as Hilt's runtime sees it.
public interface ComponentProvider extends dagger.hilt.android.components.ServiceComponent {
}
