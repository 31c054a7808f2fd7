package click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A link's action on a feed card: hands its value to the card's callback. The session card's "N others" link of its
 * likes (case 29) passes the session, and the card's callback opens its likers.
 */
public final class ClickListener extends Lambda implements Function0 {

    // Variant selector; every variant passes the value to the callback
    public final int id;
    public final Function1 callback;
    public final Object value;

    public ClickListener(int id, Function1 callback, Object value) {
        super(0);
        this.id = id;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
