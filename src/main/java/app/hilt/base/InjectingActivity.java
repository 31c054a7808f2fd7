package app.hilt.base;

// An activity that runs its own member injection once its context is available.
public interface InjectingActivity {
    void inject();
}
