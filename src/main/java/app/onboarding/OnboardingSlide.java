/*
 * Lists the five onboarding slides, each with an order number and resource ids for its background,
 * title and description. SlideComparator kind 0 sorts slides by order, and the slide pages read
 * the three ids through the getters.
 */
package app.onboarding;

import com.zalbevio.woo.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingSlide {
    /**
     * The second argument is a literal resource id rather than an R reference, and the order
     * values follow declaration order from 0 to 4.
     */
    PLAY_MORE(0, 2131167199, R.drawable.slogan_onboarding_play_more, R.string.onboarding_description_play_more),
    COMMUNITY(1, 2131167197, R.drawable.slogan_onboarding_community, R.string.onboarding_description_community),
    ENHANCED_APP(2, 2131167198, R.drawable.slogan_onboarding_enhanced_app, R.string.onboarding_description_enhanced_app),
    SENSOR(3, 2131167201, R.drawable.slogan_onboarding_sensor, R.string.onboarding_description_sensor),
    PRO(4, 2131167200, R.drawable.slogan_onboarding_pro, R.string.onboarding_description_pro);

    public static final Companion Companion = new Companion();
    /**
     * Built once from values() when the enum initialises, so getEntries returns the same list
     * every time.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
    private final int background;
    private final int description;
    /**
     * Package-private so that SlideComparator in the same package can read it directly.
     */
    final int order;
    private final int title;

    /**
     * The arguments are order, background, title, description, which is not the order in which the
     * fields are declared.
     */
    OnboardingSlide(int order, int background, int title, int description) {
        this.order = order;
        this.background = background;
        this.title = title;
        this.description = description;
    }

    public final int getBackground() {
        return this.background;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getTitle() {
        return this.title;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Read once before the slides are listed, as Kotlin's companion object is.
    public static final class Companion {
    }
}
