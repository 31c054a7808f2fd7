/*
 * Supplies shared one-argument functions whose kind number routes invoke to one branch. Some
 * branches return a value: formatted map entries, parsed enum constants, trimmed strings or fixed
 * results. Others change their argument in place and return Unit: a URL builder gets a path, a
 * query multimap gets operation parameters, and an HTTP engine builder gets timeouts. invoke casts
 * its argument to the type its branch expects, so the wrong type throws ClassCastException. The
 * helpers formatEntry, parseEnum, buildUrl and addQueryParameters switch on the same kind again
 * and only make sense for the kinds invoke sends them.
 */
package app.settings2;

import androidx.lifecycle.l1_2;
import app.core.Checks;
import app.multimap.MutableMultimap;
import app.uri.PathSegments;
import app.uri.UrlBuilder;
import aws.smithy.kotlin.runtime.ClientException;
import collections.CollectionUtilsKt;
import collections.EmptyLists;
import common.Unit;
import database.DbHandle;
import database.DbRecord;
import durations.ErrorParser;
import flags.FlagEnum;
import formatting.KeyValueFormatter;
import functions.Callback;
import java.util.Map;
import lambda.FunctionBase;
import merge.ExistingValue;
import merge.ValueMerger;
import patterns.FetchAllContinuation;
import prefs.ParamKey;
import sdkcore.HttpEngineBuilder;
import sdkoptions.OptionEnum;
import strings.PrimitiveHash;
import text.StringUtilsKt;
import timeunits.TimeUnitKind;

// One class for many small one-argument lambdas; kind selects the body that invoke runs.
public final class DispatchLambda extends FunctionBase implements Callback {
    /**
     * Named shared instances; the only field is the final kind, so one instance can be reused by
     * every caller. Kinds 3–8, 12 and 13 have no named instance and must be made with the public
     * constructor.
     */
    public static final DispatchLambda ContextCallback = new DispatchLambda(0);
    public static final DispatchLambda EntryFormatter = new DispatchLambda(1);
    public static final DispatchLambda ComponentInitializer = new DispatchLambda(2);
    public static final DispatchLambda TokenUrlBuilder = new DispatchLambda(9);
    public static final DispatchLambda RootUrlBuilder = new DispatchLambda(10);
    public static final DispatchLambda DefaultUrlBuilder = new DispatchLambda(11);
    public static final DispatchLambda HttpEngineConfigurer = new DispatchLambda(14);
    public static final DispatchLambda MetadataEntryFormatter = new DispatchLambda(15);
    public static final DispatchLambda EnabledStatusChecker = new DispatchLambda(16);
    public static final DispatchLambda NullResultSink = new DispatchLambda(17);
    public static final DispatchLambda NullHandler = new DispatchLambda(18);
    public static final DispatchLambda AbortMultipartUploadParams = new DispatchLambda(19);
    public static final DispatchLambda CompleteMultipartUploadParams = new DispatchLambda(20);
    public static final DispatchLambda CreateMultipartUploadParams = new DispatchLambda(21);
    public static final DispatchLambda DeleteObjectParams = new DispatchLambda(22);
    public static final DispatchLambda GetObjectParams = new DispatchLambda(23);
    public static final DispatchLambda ListObjectsV2Params = new DispatchLambda(24);
    public static final DispatchLambda PutObjectParams = new DispatchLambda(25);
    public static final DispatchLambda UploadPartParams = new DispatchLambda(26);
    public static final DispatchLambda AlwaysTrueFilter = new DispatchLambda(27);
    public static final DispatchLambda TrimmedStringMapper = new DispatchLambda(28);
    public static final DispatchLambda ExistingValueMerger = new DispatchLambda(29);
    /**
     * Picks the branch in invoke and in each helper; a value a switch does not list falls to that
     * switch's default branch.
     */
    public final int kind;

    public DispatchLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Kind 1 expects a ParamKey key and prints its name, so a key named retries with value 3 gives
     * "  retries = 3". Every other kind, including 15, expects String keys and values.
     */
    public final CharSequence formatEntry(Map.Entry entry) {
        switch (kind) {
            case 1:
                {
                    Object value = entry.getValue();
                    // Byte arrays are joined element by element with ", " between "[" and "]",
                    // because String.valueOf on an array prints only its type and identity hash.
                    String text = value instanceof byte[]
                            ? CollectionUtilsKt.joinBytes((byte[]) value, ", ", "[", "]", null, 56)
                            : String.valueOf(entry.getValue());
                    return "  " + ((ParamKey) entry.getKey()).name + " = " + text;
                }
            default:
                {
                    // The value is cast to String, so a non-String value throws
                    // ClassCastException. When textEquals matches it to "true", null is passed to
                    // KeyValueFormatter in place of the text.
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    return KeyValueFormatter.format("md", key,
                            (String) (StringUtilsKt.textEquals((String) value, "true") ? null : value));
                }
        }
    }

    /**
     * Kind 12 looks up an OptionEnum and every other kind a FlagEnum. It scans values() in
     * declaration order, compares each name() to strValue with textEquals and returns the first
     * match. With no match it throws ClientException, whose message names the input and joins all
     * constants with ", ".
     */
    public final Enum parseEnum(String strValue) {
        int kind = this.kind;
        Enum result = null;
        int index = 0;
        switch (kind) {
            case 12:
                {
                    OptionEnum[] options = OptionEnum.values();
                    int length = options.length;
                    for (; index < length; index++) {
                        OptionEnum option = options[index];
                        if (StringUtilsKt.textEquals(option.name(), strValue)) {
                            result = option;
                            break;
                        }
                    }
                    if (result == null) {
                        throw new ClientException(PrimitiveHash.builderOf("Value ", strValue, " is not supported, should be one of ")
                                .append(CollectionUtilsKt.joinArray(options, ", ", null, null, null, 62)).toString());
                    }
                    return result;
                }
            default:
                {
                    FlagEnum[] flags = FlagEnum.values();
                    int length = flags.length;
                    for (; index < length; index++) {
                        FlagEnum flag = flags[index];
                        if (StringUtilsKt.textEquals(flag.name(), strValue)) {
                            result = flag;
                            break;
                        }
                    }
                    if (result == null) {
                        throw new ClientException(PrimitiveHash.builderOf("Value ", strValue, " is not supported, should be one of ")
                                .append(CollectionUtilsKt.joinArray(flags, ", ", null, null, null, 62)).toString());
                    }
                    return result;
                }
        }
    }

    /**
     * Only the path segments change: kind 9 sets "/token", while kind 10 and every other kind set
     * "/".
     */
    public final void buildUrl(UrlBuilder url) {
        switch (kind) {
            case 9:
                {
                    PathSegments path = url.pathSegments;
                    path.set("/token");
                    return;
                }
            case 10:
                {
                    PathSegments path = url.pathSegments;
                    path.set("/");
                    return;
                }
            default:
                {
                    PathSegments path = url.pathSegments;
                    path.set("/");
                    return;
                }
        }
    }

    /**
     * Kinds 19–23, 25 and the default, which covers 26, put one x-id entry naming the operation.
     * Kind 21 also puts "uploads" with an empty value next to x-id=CreateMultipartUpload. Kind 24
     * puts only list-type=2 and no x-id.
     */
    public final void addQueryParameters(MutableMultimap params) {
        switch (kind) {
            case 19:
                params.put("x-id", "AbortMultipartUpload");
                return;
            case 20:
                params.put("x-id", "CompleteMultipartUpload");
                return;
            case 21:
                params.put("uploads", "");
                params.put("x-id", "CreateMultipartUpload");
                return;
            case 22:
                params.put("x-id", "DeleteObject");
                return;
            case 23:
                params.put("x-id", "GetObject");
                return;
            case 24:
                params.put("list-type", "2");
                return;
            case 25:
                params.put("x-id", "PutObject");
                return;
            default:
                params.put("x-id", "UploadPart");
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Returned by the branches that only change their argument.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The argument is ignored.
                return EmptyLists.INSTANCE;
            case 1:
                return formatEntry((Map.Entry) o);
            case 2:
                // A new l1_2 is made on every call, never shared.
                return new l1_2();
            case 3:
                // Kinds 3–5 return the result of a DbHandle call and kinds 7–8 the result of a
                // DbRecord update or insert.
                return ((DbHandle) o).readState();
            case 4:
                return ((DbHandle) o).transactionState();
            case 5:
                return ((DbHandle) o).pathInfo();
            // Kinds 6, 17 and 18 return null without reading the argument.
            case 6:
                return null;
            case 7:
                return ((DbRecord) o).executeUpdate();
            case 8:
                return ((DbRecord) o).executeInsert();
            case 9:
                buildUrl((UrlBuilder) o);
                return unit;
            case 10:
                buildUrl((UrlBuilder) o);
                return unit;
            case 11:
                buildUrl((UrlBuilder) o);
                return unit;
            case 12:
                return parseEnum((String) o);
            case 13:
                return parseEnum((String) o);
            case 14:
                {
                    // Connect and socket read timeouts are both set to one second; other builder
                    // settings are left as they were.
                    HttpEngineBuilder builder = (HttpEngineBuilder) o;
                    TimeUnitKind seconds = TimeUnitKind.SECONDS;
                    builder.connectTimeout = ErrorParser.toDuration(1, seconds);
                    builder.socketReadTimeout = ErrorParser.toDuration(1, seconds);
                    return unit;
                }
            case 15:
                return formatEntry((Map.Entry) o);
            case 16:
                return Checks.areEqual(o, "ENABLED");
            case 17:
                return null;
            case 18:
                return null;
            case 19:
                addQueryParameters((MutableMultimap) o);
                return unit;
            case 20:
                addQueryParameters((MutableMultimap) o);
                return unit;
            case 21:
                addQueryParameters((MutableMultimap) o);
                return unit;
            case 22:
                addQueryParameters((MutableMultimap) o);
                return unit;
            case 23:
                addQueryParameters((MutableMultimap) o);
                return unit;
            case 24:
                addQueryParameters((MutableMultimap) o);
                return unit;
            case 25:
                addQueryParameters((MutableMultimap) o);
                return unit;
            case 26:
                addQueryParameters((MutableMultimap) o);
                return unit;
            case 27:
                // Accepts every argument.
                return Boolean.TRUE;
            case 28:
                {
                    // Matches of FetchAllContinuation.PATTERN are replaced before trimming, so
                    // spaces the replacement leaves at either end are removed too.
                    String s = (String) o;
                    return StringUtilsKt.trim(FetchAllContinuation.PATTERN.replace(s, " ")).toString();
                }
            default:
                {
                    // Kind 29 and any unlisted kind: the argument must be an ExistingValue. Its
                    // wrapped value and ValueMerger.DEFAULT are passed to e_2.w, and that call's
                    // result is returned.
                    ExistingValue existing = (ExistingValue) o;
                    ValueMerger merger = ValueMerger.DEFAULT;
                    return com.bumptech.glide.e_2.w(merger, existing.value);
                }
        }
    }
}
