package lifecycle;

// Entry point of a fragment component to its view model factory.
public interface ViewModelHolder extends ViewModelFactoryProvider {
}
