package app.configuresession.callbacks;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.core.Checks;

import app.feature.SpotGeneralSheet;

import app.fragment.SpotPanelBaseFragment;

import app.model2.ImageAspectRatio;

import app.profile.achievements.ProfileAchievementsFragment;

import app.profile3.ProfileBaseFragment;

import app.profile4.ProfileStatsFragment;

import app.spot.SpotPanelAnalyticsFragment;

import leaderboardui.SpotPanelLeaderboardFragment;

import com.zalbevio.woo.R;

import app.network.ErrorParser;

import infopages.GameType2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import profile.ui.ProfileSessionsFragment;

import kotlin.text.CharsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SheetOptionsProvider extends Lambda implements Function0 {
    public static final SheetOptionsProvider OPTION_0 = new SheetOptionsProvider(0);
    public static final SheetOptionsProvider OPTION_1 = new SheetOptionsProvider(1);
    public static final SheetOptionsProvider OPTION_2 = new SheetOptionsProvider(2);
    public static final SheetOptionsProvider OPTION_3 = new SheetOptionsProvider(3);
    public static final SheetOptionsProvider OPTION_4 = new SheetOptionsProvider(4);
    public static final SheetOptionsProvider OPTION_5 = new SheetOptionsProvider(5);
    public static final SheetOptionsProvider OPTION_6 = new SheetOptionsProvider(6);
    public static final SheetOptionsProvider OPTION_7 = new SheetOptionsProvider(7);
    public static final SheetOptionsProvider OPTION_8 = new SheetOptionsProvider(8);
    public static final SheetOptionsProvider OPTION_9 = new SheetOptionsProvider(9);
    public static final SheetOptionsProvider OPTION_10 = new SheetOptionsProvider(10);
    public static final SheetOptionsProvider OPTION_11 = new SheetOptionsProvider(11);
    public static final SheetOptionsProvider OPTION_12 = new SheetOptionsProvider(12);
    public static final SheetOptionsProvider OPTION_13 = new SheetOptionsProvider(13);
    public static final SheetOptionsProvider OPTION_14 = new SheetOptionsProvider(14);
    public static final SheetOptionsProvider OPTION_15 = new SheetOptionsProvider(15);
    public static final SheetOptionsProvider OPTION_16 = new SheetOptionsProvider(16);
    public static final SheetOptionsProvider OPTION_17 = new SheetOptionsProvider(17);
    public static final SheetOptionsProvider OPTION_18 = new SheetOptionsProvider(18);
    public static final SheetOptionsProvider OPTION_19 = new SheetOptionsProvider(19);
    public static final SheetOptionsProvider OPTION_20 = new SheetOptionsProvider(20);
    public static final SheetOptionsProvider OPTION_21 = new SheetOptionsProvider(21);
    public static final SheetOptionsProvider OPTION_22 = new SheetOptionsProvider(22);
    public static final SheetOptionsProvider OPTION_23 = new SheetOptionsProvider(23);
    public static final SheetOptionsProvider OPTION_24 = new SheetOptionsProvider(24);
    public static final SheetOptionsProvider OPTION_25 = new SheetOptionsProvider(25);
    public static final SheetOptionsProvider OPTION_26 = new SheetOptionsProvider(26);
    public static final SheetOptionsProvider OPTION_27 = new SheetOptionsProvider(27);
    public static final SheetOptionsProvider OPTION_28 = new SheetOptionsProvider(28);
    public static final SheetOptionsProvider OPTION_29 = new SheetOptionsProvider(29);

    /** The months' short names, capitalised (the spot analytics' month axis). */
    public static final java.util.List<String> monthNames = (java.util.List<String>) OPTION_16.invoke();

    /** The kite size groups' labels (the spot analytics' kite sizes chart). */
    public static final java.util.List<Integer> kiteSizeOptions = (java.util.List<Integer>) OPTION_17.invoke();
    // Buttons of the configure screen's messages that only close them.
    public static final SheetOptionsProvider noNetworkOk = OPTION_0;
    public static final SheetOptionsProvider noSessionOk = OPTION_1;
    public static final SheetOptionsProvider notConnectedOk = OPTION_2;
    public static final SheetOptionsProvider powerSaveOk = OPTION_3;
    public static final SheetOptionsProvider outdatedWooOk = OPTION_4;
    public static final SheetOptionsProvider unsupportedSessionOk = OPTION_5;
    public static final SheetOptionsProvider stopRecordingCancel = OPTION_6;
    // The kite pickers' "add a new brand / model" rows: their tap is handled by the picker's list, so these do nothing.
    public static final SheetOptionsProvider newBrandOption = new SheetOptionsProvider(30);
    public static final SheetOptionsProvider newModelOption = new SheetOptionsProvider(31);
    // The profile's block message: its cancel button only closes it.
    public static final SheetOptionsProvider cancelAction = new SheetOptionsProvider(32);
    // The options' logout message: its cancel button only closes it.
    public static final SheetOptionsProvider dismiss = cancelAction;
    public final int caseIndex;

    public SheetOptionsProvider(int index) {
        super(0);
        this.caseIndex = index;
    }

    public final List getOptions() {
        switch (this.caseIndex) {
            case 13:
                return ErrorParser.listOf(new GameType2[]{GameType2.GAME_TYPE_BIG_AIR_ANALYTICS_PLUS, GameType2.GAME_TYPE_BIG_AIR_ANALYTICS, GameType2.GAME_TYPE_FREERIDE_PLUS, GameType2.GAME_TYPE_FREERIDE, GameType2.GAME_TYPE_BIG_AIR, GameType2.GAME_TYPE_FREESTYLE});
            case 14:
                return ErrorParser.listOf(new ImageAspectRatio[]{ImageAspectRatio.Square_1x1, ImageAspectRatio.Portrait_9x16});
            case 15:
                return ErrorParser.listOf(new SpotPanelBaseFragment[]{new SpotGeneralSheet(), new SpotPanelAnalyticsFragment(), new SpotPanelLeaderboardFragment()});
            case 16:
                String[] shortMonths = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
                Checks.checkExpression(shortMonths, "getShortMonths(...)");
                ArrayList months = new ArrayList(shortMonths.length);
                for (String month : shortMonths) {
                    Intrinsics.checkNotNull(month);
                    if (month.length() > 0) {
                        String firstLetter = String.valueOf(CharsKt.titlecase(month.charAt(0)));
                        String substring = month.substring(1);
                        Checks.checkExpression(substring, "substring(...)");
                        month = firstLetter + substring;
                    }
                    months.add(month);
                }
                return months;
            case 17:
                return ErrorParser.listOf(new Integer[]{Integer.valueOf(R.string.sheet_spot_analytics_kite_sizes_7m_and_smaller), Integer.valueOf(R.string.sheet_spot_analytics_kite_sizes_8m), Integer.valueOf(R.string.sheet_spot_analytics_kite_sizes_9m), Integer.valueOf(R.string.sheet_spot_analytics_kite_sizes_10m), Integer.valueOf(R.string.sheet_spot_analytics_kite_sizes_11m), Integer.valueOf(R.string.sheet_spot_analytics_kite_sizes_12m), Integer.valueOf(R.string.sheet_spot_analytics_kite_sizes_13m_and_bigger)});
            default:
                return ErrorParser.listOf(new ProfileBaseFragment[]{new ProfileStatsFragment(), new ProfileAchievementsFragment(), new ProfileSessionsFragment()});
        }
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 10:
                // January 1st of the year 2000
                Calendar instance = Calendar.getInstance();
                instance.set(1, 2000);
                instance.set(6, 1);
                return instance;
            case 13:
                return getOptions();
            case 14:
                return getOptions();
            case 15:
                return getOptions();
            case 16:
                return getOptions();
            case 17:
                return getOptions();
            case 23:
                return getOptions();
            default:
                return Unit.INSTANCE;
        }
    }
}
