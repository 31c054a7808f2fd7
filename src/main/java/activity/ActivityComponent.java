package activity;

import app.jumps.JumpInfoActivityInjector;

// The activity component as Hilt's runtime sees it; JumpInfoActivity casts it to its injector.
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent, JumpInfoActivityInjector {
}
