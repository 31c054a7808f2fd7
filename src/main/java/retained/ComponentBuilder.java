package retained;

// The activity-retained component as Hilt's runtime sees it.
public interface ComponentBuilder extends dagger.hilt.android.components.ActivityRetainedComponent {
}
