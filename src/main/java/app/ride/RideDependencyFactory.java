/*
 * Supplies shared no-argument Function0 instances, one per index from 0 to 29, whose invoke
 * returns a value chosen by that index. Most indices return Unit. Index 25 builds a
 * SpannableFactory, 28 a Bundle, and 29 or any other index a LinkedHashMap. Each call builds a new
 * object, so no two calls share a result.
 */
package app.ride;

import java.util.LinkedHashMap;

import app.text.SpannableFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Indexed no-argument factories; most indices just return Unit.
 */
public final class RideDependencyFactory extends Lambda implements Function0
{

    /**
     * Built once when the class loads. The constructor is public, so further instances with the
     * same index or any other index can still be made.
     */
    public static final RideDependencyFactory FACTORY_0 = new RideDependencyFactory(0);
    public static final RideDependencyFactory FACTORY_1 = new RideDependencyFactory(1);
    public static final RideDependencyFactory FACTORY_2 = new RideDependencyFactory(2);
    public static final RideDependencyFactory FACTORY_3 = new RideDependencyFactory(3);
    public static final RideDependencyFactory FACTORY_4 = new RideDependencyFactory(4);
    public static final RideDependencyFactory FACTORY_5 = new RideDependencyFactory(5);
    public static final RideDependencyFactory FACTORY_6 = new RideDependencyFactory(6);
    public static final RideDependencyFactory FACTORY_7 = new RideDependencyFactory(7);
    public static final RideDependencyFactory FACTORY_8 = new RideDependencyFactory(8);
    public static final RideDependencyFactory FACTORY_9 = new RideDependencyFactory(9);
    public static final RideDependencyFactory FACTORY_10 = new RideDependencyFactory(10);
    public static final RideDependencyFactory FACTORY_11 = new RideDependencyFactory(11);
    public static final RideDependencyFactory FACTORY_12 = new RideDependencyFactory(12);
    public static final RideDependencyFactory FACTORY_13 = new RideDependencyFactory(13);
    public static final RideDependencyFactory FACTORY_14 = new RideDependencyFactory(14);
    public static final RideDependencyFactory FACTORY_15 = new RideDependencyFactory(15);
    public static final RideDependencyFactory FACTORY_16 = new RideDependencyFactory(16);
    public static final RideDependencyFactory FACTORY_17 = new RideDependencyFactory(17);
    public static final RideDependencyFactory FACTORY_18 = new RideDependencyFactory(18);
    public static final RideDependencyFactory FACTORY_19 = new RideDependencyFactory(19);
    public static final RideDependencyFactory FACTORY_20 = new RideDependencyFactory(20);
    public static final RideDependencyFactory FACTORY_21 = new RideDependencyFactory(21);
    public static final RideDependencyFactory FACTORY_22 = new RideDependencyFactory(22);
    public static final RideDependencyFactory FACTORY_23 = new RideDependencyFactory(23);
    public static final RideDependencyFactory FACTORY_24 = new RideDependencyFactory(24);
    public static final RideDependencyFactory FACTORY_25 = new RideDependencyFactory(25);
    public static final RideDependencyFactory FACTORY_26 = new RideDependencyFactory(26);
    public static final RideDependencyFactory FACTORY_27 = new RideDependencyFactory(27);
    public static final RideDependencyFactory FACTORY_28 = new RideDependencyFactory(28);
    public static final RideDependencyFactory FACTORY_29 = new RideDependencyFactory(29);
    // The sheet actions that only close the ride screen's messages
    public static final RideDependencyFactory OK_ACTION = FACTORY_0;
    /**
     * Like OK_ACTION, this is an alias rather than a new instance: CANCEL_ACTION == FACTORY_1
     * holds, and invoking it returns Unit.
     */
    public static final RideDependencyFactory CANCEL_ACTION = FACTORY_1;
    // The spannable factory the shared config block makes
    public static final RideDependencyFactory SHARED_CONFIG = FACTORY_25;
    /**
     * Never checked against a range; any value outside 0 to 28 falls into the LinkedHashMap
     * branch.
     */
    public final int index;



    public RideDependencyFactory(int index)
    {
        // The argument 0 records the arity, matching Function0.
        super(0);
        this.index = index;
    }

    // The merged class's crypto-provider and bundle cases were a library's internals that nothing calls.
    @Override
    public final Object invoke()
    {
        // Starts as Unit, so each case that only breaks, 0 through 24, returns it unchanged.
        Object result = Unit.INSTANCE;
        switch (index) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            case 20:
                break;
            case 21:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                break;
            case 25:
                // Example: FACTORY_25.invoke() replaces the Unit with a new SpannableFactory and
                // returns it after the switch.
                result = new SpannableFactory();
                break;
            case 26:
                // Cases 26 and 27 return early, but with the Unit set above, so they behave the
                // same as the empty cases.
                return result;
            case 27:
                return result;
            case 28:
                // A new, empty android.os.Bundle on each call.
                result = new android.os.Bundle();
                break;
            default:
                // Reached for 29 and for negative or larger indices; for example, new
                // RideDependencyFactory(-1).invoke() yields an empty LinkedHashMap.
                result = new LinkedHashMap();
                return result;
        }
        return result;
    }

}
