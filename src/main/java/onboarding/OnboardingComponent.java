package onboarding;

// Hilt injector of OnboardingActivity; it declares no injections.
public interface OnboardingComponent {
}
