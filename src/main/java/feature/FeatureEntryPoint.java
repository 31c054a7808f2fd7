package feature;

// Hilt entry point of one of the fragments the Hilt fragment bases serve; it declares no injections.
public interface FeatureEntryPoint extends app.feature.HiltFragmentEntryPoint {
}
