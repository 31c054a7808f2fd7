/*
 * Bundles many unrelated two-argument functions into one class, and each shared instance's integer
 * kind picks which one runs. Kinds 4 to 11 form a small date, time and zone text parser: invoke
 * unboxes the start position and passes it to parseAt. parseAt builds NumberParser, SkipParser,
 * SequenceParser and similar pieces on each call and chains them by feeding each ParseResult
 * position into the next step. The time kinds reuse the zone kinds through the static constants:
 * kind 6 calls kind 10 and kind 7 calls kind 11, both of those fall back to kind 9, and kind 9
 * calls kind 8. Kinds 2 and 3 turn a slice of text into a number, kinds 0 and 1 handle a failed
 * completion and a path name, and kinds 12 to 29 build objects from a DependencyScope.
 */
package app.core2;

import app.auth.user.UserBatchAuthenticator;
import app.auth.user.UserLookup;
import app.auth.user.UserProfileSource;
import app.age.AgeVerifier;
import aws.smithy.kotlin.runtime.time.ParseException;
import caches.Cache;
import channels.ChannelHolder;
import choices.AlternativeParser;
import comments.CommentsHolder;
import defaults.ConstantValue;
import defaults.ValueMapper;
import app.dumpmemory.ConnectionPair;
import app.editprofile.ResourceHandleHolder;
import app.fetch.PageFetcher;
import app.fetch.Refresher;
import app.fetch.ResultResolver;
import app.fetch.SourceLoader;
import filepaths.PathUtils;
import files.Attributes;
import files.FilePath;
import formatting.TextJoin;
import kotlin.jvm.functions.Function2;
import app.hashtags.mine.StateHolder;
import intervals.IntInterval;
import java.util.concurrent.CancellationException;
import jobs.CompletableImpl;
import jobs.CompletionFailure;
import app.jumps2.SourceHolder;
import kotlin.jvm.internal.Lambda;
import jvmsupport.ClassLookup;
import leaderboardui.ManagedComponentHolder;
import app.options.UserPair;
import parameters.InjectionParameters;
import profile.ProfileController;
import app.profile3.ProfileHolder;
import quiver.QuiverHolder;
import auth.flow.RemoteStore;
import repositories.Repository;
import app.review.SessionHolder;
import app.ride.RideRepositoryHolder;
import scopes.DependencyScope;
import app.woo.base.ScreenDependencies;
import app.selectuser.UserSourceWrapper;
import app.detail.session.DependencyBundle;
import sources.ConfigSource;
import sources.GameProvider;
import sources.SessionProvider;
import sources.Sync;
import sources.UserProvider;
import app.feature.spot.SelectSpotHolder;
import text.TextPattern;
import timeparse.BundleHelper;
import timeparse.CharParser;
import timeparse.DateTimeValue;
import timeparse.DateValue;
import timeparse.LiteralParser;
import timeparse.NumberParser;
import timeparse.ParseResult;
import timeparse.ParserSupport;
import timeparse.RepeatParser;
import timeparse.SequenceParser;
import timeparse.SkipParser;
import timeparse.WordParser;
import timeparse.ZoneIds;
import kotlin.Unit;
import app.update.StoreHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Extends Lambda with arity 2 and implements raw Function2, so an instance can go anywhere the
 * parser pieces expect a two-argument function. Kind 5 does this when it hands INT_RANGE_PARSER to
 * a NumberParser.
 */
public final class DateFieldParser extends Lambda implements Function2 {
    public static final DateFieldParser ERROR_HANDLER;
    public static final DateFieldParser PATH_MAPPER;
    public static final DateFieldParser INT_RANGE_PARSER;
    public static final DateFieldParser LONG_RANGE_PARSER;
    /**
     * MONTH_PARSER through GMT_ZONE_PARSER are kinds 4 to 11, the only kinds that invoke forwards
     * to parseAt.
     */
    public static final DateFieldParser MONTH_PARSER;
    public static final DateFieldParser DATE_PARSER;
    public static final DateFieldParser TIME_PARSER;
    public static final DateFieldParser TIME_ZONE_PARSER;
    public static final DateFieldParser ZONE_OFFSET_PARSER;
    public static final DateFieldParser HOUR_OFFSET_PARSER;
    public static final DateFieldParser ZZ_ZONE_PARSER;
    public static final DateFieldParser GMT_ZONE_PARSER;
    /**
     * SIGNED_INT_PARSER through DEFAULT_PARSER are kinds 12 to 29, and invoke turns each into a
     * dependency factory whatever its name says.
     */
    public static final DateFieldParser SIGNED_INT_PARSER;
    public static final DateFieldParser WEEKDAY_PARSER;
    public static final DateFieldParser YEAR_PARSER;
    public static final DateFieldParser DAY_PARSER;
    public static final DateFieldParser HOUR_PARSER;
    public static final DateFieldParser MINUTE_PARSER;
    public static final DateFieldParser SECOND_PARSER;
    public static final DateFieldParser OFFSET_PARSER;
    public static final DateFieldParser ABBREVIATION_PARSER;
    public static final DateFieldParser LITERAL_PARSER;
    public static final DateFieldParser DIGITS_PARSER;
    public static final DateFieldParser SIGN_PARSER;
    public static final DateFieldParser SPACE_PARSER;
    public static final DateFieldParser COLON_PARSER;
    public static final DateFieldParser DOT_PARSER;
    public static final DateFieldParser DASH_PARSER;
    public static final DateFieldParser SLASH_PARSER;
    public static final DateFieldParser DEFAULT_PARSER;
    /**
     * Chooses the branch in both invoke and parseAt. Values 0 to 3 and 12 to 29 are handled inside
     * invoke, and 4 to 11 are forwarded to parseAt. Any value outside 0 to 29 reaches the default
     * branch of invoke and builds a SelectSpotHolder.
     */
    public final int kind;

    static {
        // Every constant is a separate instance that differs only in kind, so kind alone decides
        // behaviour. Several kinds reach the others through these static fields at call time, not
        // during construction.
        DateFieldParser dateFieldParser = new DateFieldParser(1);
        ERROR_HANDLER = new DateFieldParser(0);
        PATH_MAPPER = dateFieldParser;
        INT_RANGE_PARSER = new DateFieldParser(2);
        LONG_RANGE_PARSER = new DateFieldParser(3);
        MONTH_PARSER = new DateFieldParser(4);
        DATE_PARSER = new DateFieldParser(5);
        TIME_PARSER = new DateFieldParser(6);
        TIME_ZONE_PARSER = new DateFieldParser(7);
        ZONE_OFFSET_PARSER = new DateFieldParser(8);
        HOUR_OFFSET_PARSER = new DateFieldParser(9);
        ZZ_ZONE_PARSER = new DateFieldParser(10);
        GMT_ZONE_PARSER = new DateFieldParser(11);
        SIGNED_INT_PARSER = new DateFieldParser(12);
        WEEKDAY_PARSER = new DateFieldParser(13);
        YEAR_PARSER = new DateFieldParser(14);
        DAY_PARSER = new DateFieldParser(15);
        HOUR_PARSER = new DateFieldParser(16);
        MINUTE_PARSER = new DateFieldParser(17);
        SECOND_PARSER = new DateFieldParser(18);
        OFFSET_PARSER = new DateFieldParser(19);
        ABBREVIATION_PARSER = new DateFieldParser(20);
        LITERAL_PARSER = new DateFieldParser(21);
        DIGITS_PARSER = new DateFieldParser(22);
        SIGN_PARSER = new DateFieldParser(23);
        SPACE_PARSER = new DateFieldParser(24);
        COLON_PARSER = new DateFieldParser(25);
        DOT_PARSER = new DateFieldParser(26);
        DASH_PARSER = new DateFieldParser(27);
        SLASH_PARSER = new DateFieldParser(28);
        DEFAULT_PARSER = new DateFieldParser(29);
    }

    /**
     * The 2 passed to Lambda is the arity that matches the two arguments invoke takes.
     */
    public DateFieldParser(int i) {
        super(2);
        this.kind = i;
    }

    /**
     * Takes the start index and the text and returns a ParseResult holding the position just past
     * what was consumed, plus the parsed value. Failures surface as ParseException. The argument
     * order is the reverse of invoke's. Kinds other than 4 to 10 fall to the default branch, so
     * calling this directly on, say, a kind 0 instance runs the named-zone parser.
     */
    public final ParseResult parseAt(int i, String str) {
        // The boxed zero is the fallback value wherever seconds, minutes or the fraction are
        // absent. hourOffsetParser is read once because kinds 10 and 11 both offer it as their
        // second alternative.
        DateFieldParser hourOffsetParser = HOUR_OFFSET_PARSER;
        Integer zero = 0;
        switch (this.kind) {
            case 4: {
                Intrinsics.checkNotNullParameter(str, "str");
                BundleHelper.checkLength(i, 3, str);
                Integer numValueOf;
                // Matches exactly three case-sensitive characters. For example "15 Mar 2024" at i
                // = 3 reads "Mar", yields 3 and resumes at 6. "March" also yields 3 and leaves
                // "ch" for the next parser, while "mar" throws.
                String strSubstring = str.substring(i, i + 3);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                switch (strSubstring) {
                    case "Jan":
                        numValueOf = 1;
                        break;
                    case "Feb":
                        numValueOf = 2;
                        break;
                    case "Mar":
                        numValueOf = 3;
                        break;
                    case "Apr":
                        numValueOf = 4;
                        break;
                    case "May":
                        numValueOf = 5;
                        break;
                    case "Jun":
                        numValueOf = 6;
                        break;
                    case "Jul":
                        numValueOf = 7;
                        break;
                    case "Aug":
                        numValueOf = 8;
                        break;
                    case "Sep":
                        numValueOf = 9;
                        break;
                    case "Oct":
                        numValueOf = 10;
                        break;
                    case "Nov":
                        numValueOf = 11;
                        break;
                    case "Dec":
                        numValueOf = 12;
                        break;
                    // The exception reports the start index i, not the end of the bad text.
                    default:
                        String message = TextJoin.concat("invalid month `", strSubstring, '`');
                        throw new ParseException(i, str, message);
                }
                return new ParseResult(i + 3, numValueOf);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(str, "str");
                TextPattern pattern = ParserSupport.PATTERN;
                // Tracing "2024-03-15" from 0 gives year 2024, month 3 and day 15, and the
                // returned position is 10, just past the day. Each '-' is consumed by a SkipParser
                // between the fields.
                ParseResult parseResultInvoke = (ParseResult) new NumberParser(INT_RANGE_PARSER, 4, 4, 1).invoke(str, i);
                int iIntValue5 = ((Number) parseResultInvoke.value).intValue();
                int afterYear = ((ParseResult) new SkipParser(new CharParser('-'), 0).invoke(str, parseResultInvoke.position)).position;
                // Month is bounded by 1 to 12 and day by 1 to 31, each on its own, so the pair is
                // not checked against the month's length here.
                ParseResult parseResultInvoke2 = (ParseResult) new NumberParser(new IntInterval(1, 12), 2, 2, 0).invoke(str, afterYear);
                int iIntValue7 = ((Number) parseResultInvoke2.value).intValue();
                int afterMonth = ((ParseResult) new SkipParser(new CharParser('-'), 0).invoke(str, parseResultInvoke2.position)).position;
                ParseResult parseResultInvoke3 = (ParseResult) new NumberParser(new IntInterval(1, 31), 2, 2, 0).invoke(str, afterMonth);
                int iIntValue8 = ((Number) parseResultInvoke3.value).intValue();
                DateValue dateValue = new DateValue(iIntValue5, iIntValue7, iIntValue8);
                return new ParseResult(parseResultInvoke3.position, dateValue);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(str, "str");
                TextPattern pattern = ParserSupport.PATTERN;
                // The hour accepts 0 to 24 and the second 0 to 60, so "24:00:00" and "23:59:60"
                // both pass at this level.
                ParseResult parseResult5 = (ParseResult) new NumberParser(new IntInterval(0, 24), 2, 2, 0).invoke(str, i);
                int iIntValue9 = ((Number) parseResult5.value).intValue();
                int afterHour = ((ParseResult) new SkipParser(new CharParser(':'), 0).invoke(str, parseResult5.position)).position;
                ParseResult minuteResult = (ParseResult) new NumberParser(new IntInterval(0, 59), 2, 2, 0).invoke(str, afterHour);
                int iIntValue10 = ((Number) minuteResult.value).intValue();
                int afterMinute = ((ParseResult) new SkipParser(new CharParser(':'), 0).invoke(str, minuteResult.position)).position;
                ParseResult secondResult = (ParseResult) new NumberParser(new IntInterval(0, 60), 2, 2, 0).invoke(str, afterMinute);
                int seconds = ((Number) secondResult.value).intValue();
                // optional fraction after '.' or ',', defaulting to zero
                ParseResult fractionResult = (ParseResult) new RepeatParser(0, new SkipParser(new SequenceParser(new LiteralParser(".,", 0), new WordParser(), 0), 0), new ConstantValue(zero, 1)).invoke(str, secondResult.position);
                int iIntValue11 = ((Number) fractionResult.value).intValue();
                // A zone suffix is required here. Kind 10 either matches a Z letter or a signed
                // offset, or it throws its own ParseException. For "10:15:30+02:00" the last
                // DateTimeValue field is 7200, the seconds that kind 9 computes.
                ParseResult parseResult6 = (ParseResult) ZZ_ZONE_PARSER.invoke(str, fractionResult.position);
                int offset = ((Number) parseResult6.value).intValue();
                DateTimeValue dateTimeValue = new DateTimeValue(iIntValue9, iIntValue10, seconds, iIntValue11, offset);
                return new ParseResult(parseResult6.position, dateTimeValue);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(str, "str");
                TextPattern pattern = ParserSupport.PATTERN;
                ParseResult parseResult7 = (ParseResult) new NumberParser(new IntInterval(0, 24), 2, 2, 0).invoke(str, i);
                int iIntValue12 = ((Number) parseResult7.value).intValue();
                // The sequence consumes ':' and then two digits, and its value, used as the
                // minute, comes from the number parser.
                ParseResult parseResult8 = (ParseResult) new SequenceParser(new CharParser(':'), new NumberParser(new IntInterval(0, 59), 2, 2, 0), 0).invoke(str, parseResult7.position);
                int afterMinute = parseResult8.position;
                int iIntValue13 = ((Number) parseResult8.value).intValue();
                ParseResult secondResult;
                // seconds are optional here
                if (afterMinute < str.length() && str.charAt(afterMinute) == ':') {
                    secondResult = (ParseResult) new SequenceParser(new CharParser(':'), new NumberParser(new IntInterval(0, 60), 2, 2, 0), 0).invoke(str, afterMinute);
                } else {
                    secondResult = new ParseResult(afterMinute, zero);
                }
                int iIntValue14 = ((Number) secondResult.value).intValue();
                // Only '.' introduces a fraction here, whereas kind 6 also accepts ','.
                ParseResult parseResult9 = (ParseResult) new RepeatParser(0, new SkipParser(new SequenceParser(new LiteralParser(".", 0), new WordParser(), 0), 0), new ConstantValue(zero, 1)).invoke(str, secondResult.position);
                int fraction = ((Number) parseResult9.value).intValue();
                // ZoneIds.ZONE_PREFIX must match before the zone itself, which kind 11 parses. The
                // offset is the number that sequence yields.
                ParseResult zoneResult = (ParseResult) new SequenceParser(ZoneIds.ZONE_PREFIX, GMT_ZONE_PARSER, 0).invoke(str, parseResult9.position);
                int offset = ((Number) zoneResult.value).intValue();
                DateTimeValue dateTimeValue = new DateTimeValue(iIntValue12, iIntValue13, iIntValue14, fraction, offset);
                return new ParseResult(zoneResult.position, dateTimeValue);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(str, "str");
                Function2[] elements5 = {new CharParser('+'), new CharParser('-')};
                // Accepts a '+' or '-' character. SIGN_VALUE maps it to the integer that kind 9
                // multiplies into its offset, and the result is rewrapped as an Integer at the
                // same position.
                ParseResult signResult = (ParseResult) new RepeatParser(0, new AlternativeParser(elements5, 5), ValueMapper.SIGN_VALUE).invoke(str, i);
                return new ParseResult(signResult.position, Integer.valueOf(((Number) signResult.value).intValue()));
            }
            case 9: {
                Intrinsics.checkNotNullParameter(str, "str");
                TextPattern pattern = ParserSupport.PATTERN;
                // Runs kind 8 first, so a leading sign comes before the two hour digits.
                ParseResult parseResult2 = (ParseResult) ZONE_OFFSET_PARSER.invoke(str, i);
                int sign = ((Number) parseResult2.value).intValue();
                ParseResult hourResult = (ParseResult) new NumberParser(new IntInterval(0, 24), 2, 2, 0).invoke(str, parseResult2.position);
                int hours = ((Number) hourResult.value).intValue();
                // The colon between hours and minutes goes through a SkipParser, which is why both
                // "+05:30" and "+0530" reach the minutes step.
                int afterColon = ((ParseResult) new SkipParser(new CharParser(':'), 0).invoke(str, hourResult.position)).position;
                ParseResult minuteResult;
                // Only the end of the text makes minutes optional, so "+05" gives 0 minutes. Any
                // other character after the hours goes to the minutes parser, which must then read
                // two digits from 0 to 59.
                if (afterColon < str.length()) {
                    minuteResult = (ParseResult) new NumberParser(new IntInterval(0, 59), 2, 2, 0).invoke(str, afterColon);
                } else {
                    minuteResult = new ParseResult(afterColon, zero);
                }
                // offset in seconds
                Integer offsetSeconds = (((Number) minuteResult.value).intValue() * 60 + hours * 3600) * sign;
                return new ParseResult(minuteResult.position, offsetSeconds);
            }
            case 10:
                Intrinsics.checkNotNullParameter(str, "str");
                try {
                    Function2[] elements = new Function2[2];
                    TextPattern pattern = ParserSupport.PATTERN;
                    LiteralParser literalParser2 = new LiteralParser("Zz", 0);
                    ValueMapper defaultValue = ValueMapper.ZULU_VALUE;
                    // The first alternative reads the Z letter and maps it through ZULU_VALUE. The
                    // second, kind 9, reads a numeric offset.
                    elements[0] = new RepeatParser(0, literalParser2, defaultValue);
                    elements[1] = hourOffsetParser;
                    return (ParseResult) new AlternativeParser(elements, 5).invoke(str, i);
                } catch (ParseException unused) {
                    // Replaces any ParseException from either alternative with one at the original
                    // start i and a fixed message, so the inner position and text are not passed
                    // on.
                    throw new ParseException(i, str, "invalid timezone offset; expected `Z|z` or `(+-)HH:MM`");
                }
            default:
                Intrinsics.checkNotNullParameter(str, "str");
                try {
                    // Handles kind 11. The named zones GMT, UTC, UT and Z are mapped through
                    // GMT_VALUE, and anything else is tried as a numeric offset by kind 9.
                    Function2[] elements2 = {new LiteralParser("GMT", 1), new LiteralParser("UTC", 1), new LiteralParser("UT", 1), new LiteralParser("Z", 1)};
                    AlternativeParser alternativeParser = new AlternativeParser(elements2, 5);
                    ValueMapper defaultValue2 = ValueMapper.GMT_VALUE;
                    RepeatParser repeatParser2 = new RepeatParser(0, alternativeParser, defaultValue2);
                    Function2[] elements3 = new Function2[2];
                    elements3[0] = repeatParser2;
                    TextPattern pattern = ParserSupport.PATTERN;
                    elements3[1] = hourOffsetParser;
                    return (ParseResult) new AlternativeParser(elements3, 5).invoke(str, i);
                } catch (ParseException unused2) {
                    // As in kind 10, the inner failure is replaced by one at the original start i.
                    throw new ParseException(i, str, "invalid timezone offset; expected `GMT` or `(+-)HHMM`");
                }
        }
    }

    /**
     * Entry point for Function2. What the arguments mean depends on kind. For kinds 4 to 11, obj
     * is the text and obj2 a boxed start position. Arguments of the wrong type fail with
     * ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UpdateScope msg = (UpdateScope) obj;
                Throwable th = (Throwable) obj2;
                Intrinsics.checkNotNullParameter(msg, "msg");
                // A null cause becomes a CancellationException, so the completion is always
                // finished with a non-null failure.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                ((CompletableImpl) msg.completion).completeWith(new CompletionFailure(th, false));
                return Unit.INSTANCE;
            case 1:
                FilePath path = (FilePath) obj;
                Attributes attributes = (Attributes) obj2;
                Intrinsics.checkNotNullParameter(path, "path");
                // The second argument is only null-checked. The result depends on the path text
                // alone, normalized and wrapped in a PathName.
                Intrinsics.checkNotNullParameter(attributes, "<anonymous parameter 1>");
                return new PathName(PathUtils.normalize(path.toString(), true).toString());
            case 2:
                String str = (String) obj;
                IntInterval range = (IntInterval) obj2;
                Intrinsics.checkNotNullParameter(str, "str");
                Intrinsics.checkNotNullParameter(range, "range");
                // Converts only the characters covered by range. For example, the range over the
                // first four characters of "2024-03-15" gives 2024. Non-digit text throws
                // NumberFormatException from Integer.parseInt, which also accepts a leading sign.
                return Integer.valueOf(Integer.parseInt(StringsKt.slice(str, range)));
            case 3:
                String str2 = (String) obj;
                IntInterval range2 = (IntInterval) obj2;
                Intrinsics.checkNotNullParameter(str2, "str");
                Intrinsics.checkNotNullParameter(range2, "range");
                // Same as kind 2 but yields a Long, so digit runs beyond int range such as
                // "3000000000" still convert.
                return Long.valueOf(Long.parseLong(StringsKt.slice(str2, range2)));
            // Kinds 4 to 11 unbox the position from obj2 and swap the arguments into parseAt's
            // order.
            case 4:
                return parseAt(((Number) obj2).intValue(), (String) obj);
            case 5:
                return parseAt(((Number) obj2).intValue(), (String) obj);
            case 6:
                return parseAt(((Number) obj2).intValue(), (String) obj);
            case 7:
                return parseAt(((Number) obj2).intValue(), (String) obj);
            case 8:
                return parseAt(((Number) obj2).intValue(), (String) obj);
            case 9:
                return parseAt(((Number) obj2).intValue(), (String) obj);
            case 10:
                return parseAt(((Number) obj2).intValue(), (String) obj);
            case 11:
                return parseAt(((Number) obj2).intValue(), (String) obj);
            // Kinds 12 to 29 share one shape. Each call resolves constructor arguments from the
            // scope by class, with null qualifier and parameters, and returns a new holder.
            // InjectionParameters is null-checked but never read.
            case 12:
                DependencyScope factory = (DependencyScope) obj;
                InjectionParameters it = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ProfileHolder((UserProfileSource) factory.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null));
            case 13:
                DependencyScope factory2 = (DependencyScope) obj;
                InjectionParameters it2 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new ProfileController((UserProfileSource) factory2.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null), (Repository) factory2.get(null, ClassLookup.kotlinClassOf(Repository.class), null));
            case 14:
                DependencyScope factory3 = (DependencyScope) obj;
                InjectionParameters it3 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory3, "$this$factory");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new QuiverHolder((Repository) factory3.get(null, ClassLookup.kotlinClassOf(Repository.class), null));
            case 15:
                DependencyScope factory4 = (DependencyScope) obj;
                InjectionParameters it4 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory4, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new ResourceHandleHolder((UserProfileSource) factory4.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null));
            case 16:
                DependencyScope factory5 = (DependencyScope) obj;
                InjectionParameters it5 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory5, "$this$factory");
                Intrinsics.checkNotNullParameter(it5, "it");
                return new CommentsHolder((UserProfileSource) factory5.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null));
            case 17:
                DependencyScope factory6 = (DependencyScope) obj;
                InjectionParameters it6 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory6, "$this$factory");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new StoreHolder((UserProfileSource) factory6.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null));
            case 18:
                DependencyScope factory7 = (DependencyScope) obj;
                InjectionParameters it7 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory7, "$this$factory");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new ManagedComponentHolder((UserProfileSource) factory7.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null));
            case 19:
                DependencyScope factory8 = (DependencyScope) obj;
                InjectionParameters it8 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory8, "$this$factory");
                Intrinsics.checkNotNullParameter(it8, "it");
                return new UserSourceWrapper((UserProfileSource) factory8.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null));
            case 20:
                DependencyScope factory9 = (DependencyScope) obj;
                InjectionParameters it9 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory9, "$this$factory");
                Intrinsics.checkNotNullParameter(it9, "it");
                // Java evaluates arguments left to right, so Repository, UserProfileSource and
                // RemoteStore are resolved in constructor order.
                return new RideRepositoryHolder((Repository) factory9.get(null, ClassLookup.kotlinClassOf(Repository.class), null), (UserProfileSource) factory9.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null), (RemoteStore) factory9.get(null, ClassLookup.kotlinClassOf(RemoteStore.class), null));
            case 21:
                DependencyScope factory10 = (DependencyScope) obj;
                InjectionParameters it10 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory10, "$this$factory");
                Intrinsics.checkNotNullParameter(it10, "it");
                return new ConnectionPair((UserProfileSource) factory10.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null), (Repository) factory10.get(null, ClassLookup.kotlinClassOf(Repository.class), null));
            case 22:
                DependencyScope factory11 = (DependencyScope) obj;
                InjectionParameters it11 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory11, "$this$factory");
                Intrinsics.checkNotNullParameter(it11, "it");
                return new ChannelHolder((Cache) factory11.get(null, ClassLookup.kotlinClassOf(Cache.class), null), (Sync) factory11.get(null, ClassLookup.kotlinClassOf(Sync.class), null));
            case 23:
                DependencyScope factory12 = (DependencyScope) obj;
                InjectionParameters it12 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory12, "$this$factory");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new StateHolder((UserBatchAuthenticator) factory12.get(null, ClassLookup.kotlinClassOf(UserBatchAuthenticator.class), null));
            case 24:
                DependencyScope factory13 = (DependencyScope) obj;
                InjectionParameters it13 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory13, "$this$factory");
                Intrinsics.checkNotNullParameter(it13, "it");
                // Resolves seven dependencies in the same order as ScreenDependencies' constructor
                // parameters, and reordering one side requires reordering the other.
                return new ScreenDependencies((SessionProvider) factory13.get(null, ClassLookup.kotlinClassOf(SessionProvider.class), null), (UserProvider) factory13.get(null, ClassLookup.kotlinClassOf(UserProvider.class), null), (GameProvider) factory13.get(null, ClassLookup.kotlinClassOf(GameProvider.class), null), (ConfigSource) factory13.get(null, ClassLookup.kotlinClassOf(ConfigSource.class), null), (ResultResolver) factory13.get(null, ClassLookup.kotlinClassOf(ResultResolver.class), null), (PageFetcher) factory13.get(null, ClassLookup.kotlinClassOf(PageFetcher.class), null), (SourceLoader) factory13.get(null, ClassLookup.kotlinClassOf(SourceLoader.class), null));
            case 25:
                DependencyScope factory14 = (DependencyScope) obj;
                InjectionParameters it14 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory14, "$this$factory");
                Intrinsics.checkNotNullParameter(it14, "it");
                // Five dependencies, again resolved in constructor order.
                return new DependencyBundle((Repository) factory14.get(null, ClassLookup.kotlinClassOf(Repository.class), null), (UserProfileSource) factory14.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null), (GameProvider) factory14.get(null, ClassLookup.kotlinClassOf(GameProvider.class), null), (UserLookup) factory14.get(null, ClassLookup.kotlinClassOf(UserLookup.class), null), (AgeVerifier) factory14.get(null, ClassLookup.kotlinClassOf(AgeVerifier.class), null));
            case 26:
                DependencyScope factory15 = (DependencyScope) obj;
                InjectionParameters it15 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory15, "$this$factory");
                Intrinsics.checkNotNullParameter(it15, "it");
                return new SourceHolder((UserProfileSource) factory15.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null));
            case 27:
                DependencyScope factory16 = (DependencyScope) obj;
                InjectionParameters it16 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory16, "$this$factory");
                Intrinsics.checkNotNullParameter(it16, "it");
                return new SessionHolder((UserProfileSource) factory16.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null));
            case 28:
                DependencyScope factory17 = (DependencyScope) obj;
                InjectionParameters it17 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory17, "$this$factory");
                Intrinsics.checkNotNullParameter(it17, "it");
                return new UserPair((UserProfileSource) factory17.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null), (Refresher) factory17.get(null, ClassLookup.kotlinClassOf(Refresher.class), null));
            // Handles kind 29, and also any kind below 0 or above 29.
            default:
                DependencyScope factory18 = (DependencyScope) obj;
                InjectionParameters it18 = (InjectionParameters) obj2;
                Intrinsics.checkNotNullParameter(factory18, "$this$factory");
                Intrinsics.checkNotNullParameter(it18, "it");
                return new SelectSpotHolder((UserProfileSource) factory18.get(null, ClassLookup.kotlinClassOf(UserProfileSource.class), null));
        }
    }
}
