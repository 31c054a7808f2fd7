package app.onboarding;

import java.util.Comparator;

/**
 * The onboarding slides in their order (SlideComparator's kind 0; that class also merges comparators of library
 * internals and stays out of the build).
 */
public final class SlideOrder implements Comparator<OnboardingSlide> {
    @Override
    public int compare(OnboardingSlide a, OnboardingSlide b) {
        return Integer.compare(a.order, b.order);
    }
}
