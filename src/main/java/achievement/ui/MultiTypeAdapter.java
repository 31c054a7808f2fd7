/*
 * One RecyclerView adapter serves nine list kinds and, for any other viewType, a month-by-month
 * date picker; viewType is fixed by the constructor used and picks the branch taken in most
 * methods. The list modes keep their rows in items and a callback, palette, metric or label string
 * in listener, while the picker keeps its selected date in items and its configuration in
 * listener. getItemViewType maps each row to a type, onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder fills the view and wires its clicks. Picker day taps come back
 * through onDayClick.
 */
package achievement.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.Metric;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.charts.legend.ChartLegendView;

import util.HashUtils;

import util.PrimitiveHash;

import androidx.core.content.ContextCompat;

import views.ViewUtils;


import binding.BlockMilestoneBinding;
import app.binding.IconTitleBinding;
import app.binding.ImageLabelBaseBinding;
import app.binding.ImageLabelBinding;
import app.binding.ImageBinding;
import app.binding.ChartLegendBinding;
import app.binding.ChartLegendBinding2;
import app.binding.EmptyLayoutBinding;
import app.binding.IndicatorBinding;
import app.binding.ItemIconTextBinding;
import app.binding.ItemLoaderBinding;
import app.binding.ItemSectionBinding2;
import app.binding.LabelItemBinding;
import app.binding.ScreenBinding;
import app.binding.SessionStatisticsBinding3;
import app.binding.SimpleItemBinding;
import app.binding.SingleItemBinding;
import app.binding.TextBinding;
import app.binding.TextItemBinding;
import app.binding.TextItemBindingImpl;
import app.binding.TitleBaseBinding;
import app.binding.TitleBinding;
import app.binding.TitleSubtitleBinding;

import inflater.BindingInflater;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import recycler.BaseHolder;
import recycler.ItemAdapter;

import app.network.ErrorParser;

import app.model2.Achievement;
import app.model2.AgeFilter;
import app.model2.Badge;
import app.model2.DescriptionItem;
import app.model2.Hashtag;
import app.model2.HeaderItem;
import app.model2.LeaderboardQuery;
import app.model2.ListItemModel;
import app.model2.ListRowItem;
import app.model2.Milestone;
import app.model2.MilestoneNext;
import app.model2.TextResource;
import app.model2.WooMessage;

import app.chart.ChartPalette;

import app.quiver.chart.ChartMetric;

import app.quiver4.KiteProperty;
import app.quiver4.QuiverInsightsRow;

import legend.LegendItem;
import legend.LegendViewHolder;

import app.insights.InsightsTypeSwitchMap;
import app.insights.InsightsViewHolder;

import app.bluetooth.ScanDevice;

import app.connect.DeviceListener;
import app.connect.DeviceViewHolder;

import select.ui.ItemClickCallback;
import select.ui.ItemClickListener;
import select.ui.ItemViewHolder;

import app.quavolix.DraftItem;
import app.quavolix.EmptyItem;
import app.quavolix.GarminItem;
import app.quavolix.SectionItem;
import app.quavolix.SessionClickHandler;
import app.quavolix.SessionListItem;
import app.quavolix.SessionViewHolder;
import app.quavolix.TextItem;

import messages.MessageListener;
import messages.MessageViewHolder;

import app.sheet.BaseSheetItem;
import app.sheet.SheetItem;

import app.datepicker.CalendarConfig;
import app.datepicker.CalendarController;
import app.datepicker.CalendarRange;
import app.datepicker.DayClickListener;
import app.datepicker.MonthItemView;
import app.datepicker.MonthView;
import app.datepicker.MonthViewHolder;
import app.datepicker.SelectedDate;

import permissions.DistanceUnit;

import app.base.BaseFragment;

import app.ui.holder.BannerHolder;
import app.ui.holder.HeaderHolder;
import app.ui.holder.PlaceholderHolder;
import app.ui.holder.SectionHolder;

import feed.ui.ActionLongClickListener;
import feed.ui.SectionItemHolder;
import feed.ui.SectionType;
import feed.ui.SessionSelectionListener;

import app.list.KitePropertyListener;
import app.list.KitePropertyViewHolder;
import app.list.ListItemViewType;

import app.list.KitePropertyAction;



import app.adapters.BindingAdapters;
import android.content.Intent;
import app.model2.BlockingMessage;
import com.zalbevio.woo.feature.info.InfoActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * DayClickListener matters only in the picker mode: onCreateViewHolder registers this adapter on
 * every month view it creates, and onDayClick routes each tap back to the picker's configuration
 * before redrawing.
 */
public final class MultiTypeAdapter extends ItemAdapter implements DayClickListener {
    /**
     * Selects the mode: 0 achievements, 1 legend, 2 selectable items, 3 sections and hashtags, 4
     * devices, 5 insights rows, 6 property list rows, 7 sessions, 8 messages. Any other value,
     * including the 9 set by the CalendarConfig constructor, takes the default branches of
     * getItemCount, onBindViewHolder and onCreateViewHolder, while getItemId hands out position
     * ids only for exactly 9.
     */
    public final int viewType;
    /**
     * Typed as Object because its content depends on the mode: a mutable ArrayList of rows in list
     * modes, refilled in place by replaceItems and setItems, or a SelectedDate in the picker mode,
     * replaced whole by setSelectedDate. Every list branch casts it to List, so list methods must
     * not run in the picker mode.
     */
    public Object items;
    /**
     * Holds whatever the mode's bind step reads: a click callback for modes 2, 3, 4, 6, 7 and 8,
     * the picker's CalendarConfig, or, for modes built with the int constructor, a label String
     * (mode 0), a ChartPalette (mode 1) or a ChartMetric (mode 5). Those three start null, and
     * each branch that reads them has a path for null.
     */
    public Object listener;

    /**
     * For modes that take no callback at construction; listener stays null until the public field
     * is assigned. The picker branches expect a CalendarConfig in listener and a SelectedDate in
     * items, which only the CalendarConfig constructor sets up.
     */
    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
        this.items = new ArrayList();
    }

    /**
     * Mode 2, selectable items. Each callback constructor fixes its own mode number and rejects a
     * null callback through the Kotlin null check before storing it; the row list starts empty, so
     * getItemCount is 0 until replaceItems or setItems runs.
     */
    public MultiTypeAdapter(ItemClickCallback itemClickCallback) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(itemClickCallback, "listener");
        this.listener = itemClickCallback;
        this.items = new ArrayList();
    }

    /**
     * Mode 4, scanned devices; the listener's onDeviceSelected runs from each row's tap with the
     * device captured at bind time.
     */
    public MultiTypeAdapter(DeviceListener deviceListener) {
        this.viewType = 4;
        Intrinsics.checkNotNullParameter(deviceListener, "listener");
        this.listener = deviceListener;
        this.items = new ArrayList();
    }

    /**
     * Mode 8, messages; the listener is handed to each MessageViewHolder when the holder is
     * created, not while binding.
     */
    public MultiTypeAdapter(MessageListener messageListener) {
        this.viewType = 8;
        Intrinsics.checkNotNullParameter(messageListener, "listener");
        this.listener = messageListener;
        this.items = new ArrayList();
    }

    /**
     * Mode 6, property list; the listener's onPropertySelected runs when a property row is tapped.
     */
    public MultiTypeAdapter(KitePropertyListener kitePropertyListener) {
        this.viewType = 6;
        Intrinsics.checkNotNullParameter(kitePropertyListener, "listener");
        this.listener = kitePropertyListener;
        this.items = new ArrayList();
    }

    /**
     * Mode 7, sessions; the handler is passed to SessionViewHolder on every bind of a draft row or
     * of the other session row kind.
     */
    public MultiTypeAdapter(SessionClickHandler sessionClickHandler) {
        this.viewType = 7;
        Intrinsics.checkNotNullParameter(sessionClickHandler, "listener");
        this.listener = sessionClickHandler;
        this.items = new ArrayList();
    }

    /**
     * Mode 3, sections and hashtags; the listener receives select on a hashtag tap and is also
     * given to ActionLongClickListener for long presses.
     */
    public MultiTypeAdapter(SessionSelectionListener sessionSelectionListener) {
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(sessionSelectionListener, "listener");
        this.listener = sessionSelectionListener;
        this.items = new ArrayList();
    }

    /**
     * Order matters here: listener must be set first because the SelectedDate built on the next
     * line reads the time zone through it.
     */
    public MultiTypeAdapter(CalendarConfig calendarConfig) {
        this.viewType = 9;
        this.listener = calendarConfig;
        // A placeholder selection at the current time in the picker's zone, so items is a
        // SelectedDate before anything else reads it.
        this.items = new SelectedDate(System.currentTimeMillis(), ((CalendarController) ((CalendarConfig) this.listener)).getTimeZone());
        // Replaces the placeholder with the controller's own selection; its notifyDataSetChanged
        // has no observers yet, since nothing can be attached during construction.
        setSelectedDate(((CalendarController) ((CalendarConfig) this.listener)).getSelectedDate());
        // Kept in the constructor so stable ids are switched on before any RecyclerView attaches;
        // see initMonths.
        initMonths();
    }

    @Override
    public final int getItemCount() {
        // List modes report their row count; the default branch, used by the picker, counts months
        // in the configured range instead.
        switch (this.viewType) {
            case 0:
                // An empty list gives 0, so RecyclerView asks for no view types or holders until
                // rows are set.
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            case 2:
                return ((List) this.items).size();
            case 3:
                return ((List) this.items).size();
            case 4:
                return ((List) this.items).size();
            case 5:
                return ((List) this.items).size();
            case 6:
                return ((List) this.items).size();
            case 7:
                return ((List) this.items).size();
            case 8:
                return ((List) this.items).size();
            default: {
                // The range is read from the controller on every call rather than cached, so the
                // count follows whatever range the controller holds at that moment.
                CalendarRange calendarRange = (CalendarRange) ((CalendarController) ((CalendarConfig) this.listener)).range;
                Calendar endDate = calendarRange.getEndDate();
                Calendar startDate = calendarRange.getStartDate();
                // Counts months inclusively by turning each date into a month number, year times
                // 12 plus Calendar.MONTH (0 for January). From year Y month 10 to year Y+1 month
                // 1: (12Y + 12 + 1) - (12Y + 10) + 1 = 4, that is November, December, January and
                // February. An end month before the start month gives zero or a negative count.
                return ((endDate.get(1) * 12) + endDate.get(2)) - ((startDate.get(1) * 12) + startDate.get(2)) + 1;
            }
        }
    }

    @Override
    public final long getItemId(int i) {
        // List modes report RecyclerView.NO_ID (-1); the picker, which declares stable ids, uses
        // the position itself, since the month at a position stays the same for a given range
        // start.
        return this.viewType != 9 ? -1L : i;
    }

    @Override
    public final int getItemViewType(int i) {
        int id;
        switch (this.viewType) {
            // The order of checks decides the type: Milestone, then MilestoneNext, then Badge
            // split by its unlocked flag. Only a Boolean TRUE counts as unlocked, so a badge whose
            // flag is false or null gets the LOCK type.
            case 0: {
                Achievement achievement = (Achievement) ((List) this.items).get(i);
                if (achievement instanceof Milestone) {
                    id = AchievementType.MILESTONE.getId();
                } else if (achievement instanceof MilestoneNext) {
                    id = AchievementType.NEXT_MILESTONE.getId();
                } else if ((achievement instanceof Badge) && Intrinsics.areEqual(((Badge) achievement).getUnlocked(), Boolean.TRUE)) {
                    id = AchievementType.BADGE.getId();
                } else if (achievement instanceof Badge) {
                    id = AchievementType.LOCK.getId();
                } else {
                    // Any other Achievement subtype fails here, while RecyclerView asks for the
                    // type, before a holder is requested.
                    throw new IllegalArgumentException(PrimitiveHash.concatWith("Unknown view type for ", ((List) this.items).get(i)));
                }
                return id;
            }
            // Only HeaderItem and Hashtag rows are accepted; anything else throws
            // IllegalStateException as soon as RecyclerView asks for its type.
            case 3: {
                Object deletable = ((List) this.items).get(i);
                if (deletable instanceof HeaderItem) {
                    id = SectionType.SECTION.getId();
                } else if (deletable instanceof Hashtag) {
                    id = SectionType.HASHTAG.getId();
                } else {
                    throw new IllegalStateException("Not knowing type for: " + deletable);
                }
                return id;
            }
            // Unlike modes 0 and 3, an unknown row is not rejected here: it gets type 0, which
            // onCreateViewHolder accepts only if 0 equals one of the three ListItemViewType ids,
            // and otherwise throws there.
            case 6: {
                ListRowItem listRowItem = (ListRowItem) ((List) this.items).get(i);
                if (listRowItem instanceof HeaderItem) {
                    id = ListItemViewType.SECTION.getId();
                } else if (listRowItem instanceof KiteProperty) {
                    id = ListItemViewType.KITE_PROPERTY.getId();
                } else if (listRowItem instanceof BaseSheetItem) {
                    id = ListItemViewType.ACTION.getId();
                } else {
                    return 0;
                }
                return id;
            }
            case 7:
                // The view type is the hash of the row's Kotlin class, so all rows of one class
                // share a type; onCreateViewHolder compares against the same hashes for its five
                // row classes. A row whose runtime class is a subclass of one of them hashes
                // differently and reaches that method's exception.
                return Reflection.getOrCreateKotlinClass(((List) this.items).get(i).getClass()).hashCode();
            default:
                // Modes with a single row layout all report type 0, and their onCreateViewHolder
                // branches ignore the type.
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(BaseHolder baseHolder, int i) {
        switch (this.viewType) {
            case 0: {
                Achievement achievement = (Achievement) ((List) this.items).get(i);
                // Every branch checks both holder and row type, so a pair that doesn't match any
                // branch falls through to the final return and binds nothing.
                if ((baseHolder instanceof ShareImageHolder) && (achievement instanceof Milestone)) {
                    ShareImageHolder shareImageHolder = (ShareImageHolder) baseHolder;
                    Milestone milestone = (Milestone) achievement;
                    Intrinsics.checkNotNullParameter(milestone, "milestone");
                    BlockMilestoneBinding blockMilestoneBinding = shareImageHolder.binding;
                    ExtendedImageView extendedImageView = blockMilestoneBinding.achievementImage;
                    Intrinsics.checkNotNullExpressionValue(extendedImageView, "achievementImage");
                    // Loads the thumbnail into the achievement image with the binding's loading
                    // indicator passed along; executePendingBindings then applies any pending
                    // binding changes at once instead of waiting for the next frame.
                    ExtendedImageView.loadImage(extendedImageView, milestone.getThumbnailUrl(), blockMilestoneBinding.loadingIndicator, null, null, 12);
                    blockMilestoneBinding.executePendingBindings();
                    // The drawable is read at tap time, so the holder receives whatever the image
                    // view holds then, which can be null while the load has not finished.
                    blockMilestoneBinding.getRoot().setOnClickListener(v -> shareImageHolder.setIcon(shareImageHolder.binding.achievementImage.getDrawable()));
                    return;
                } else if ((baseHolder instanceof SummaryHolder) && (achievement instanceof MilestoneNext)) {
                    SummaryHolder summaryHolder = (SummaryHolder) baseHolder;
                    MilestoneNext milestoneNext = (MilestoneNext) achievement;
                    Intrinsics.checkNotNullParameter(milestoneNext, "milestoneNext");
                    TextBinding textBinding = summaryHolder.binding;
                    // Shows the gap text MilestoneNext already formats; nothing else in this
                    // layout is bound and the row gets no click.
                    textBinding.text.setText(milestoneNext.getFormattedGap());
                    textBinding.executePendingBindings();
                    return;
                } else if ((baseHolder instanceof CategoryHeaderHolder) && (achievement instanceof Badge)) {
                    CategoryHeaderHolder categoryHeaderHolder = (CategoryHeaderHolder) baseHolder;
                    // In mode 0 the listener holds an optional label String; when it is null or
                    // blank (isBlank also treats whitespace-only as blank) the badge's own
                    // category title names the icon instead.
                    String str = (String) this.listener;
                    Badge badge = (Badge) achievement;
                    Intrinsics.checkNotNullParameter(badge, "badge");
                    boolean useCategoryTitle;
                    if (str == null || StringsKt.isBlank(str)) {
                        useCategoryTitle = true;
                    } else {
                        useCategoryTitle = false;
                    }
                    if (useCategoryTitle) {
                        str = badge.getCategoryTitle();
                    }
                    // Both a name and a level are needed to build a key; with either missing no
                    // icon is chosen and num stays null.
                    Integer level = badge.getLevel();
                    Integer num;
                    if (!(str == null || level == null)) {
                        // Lowercases with Locale.ROOT so the key doesn't depend on the device
                        // language, turns spaces into underscores and appends the level: a
                        // category titled "Days In A Row" at level 7 becomes days_in_a_row_7.
                        String format = String.format(Locale.ROOT, "%s_%d", str.toLowerCase(Locale.ROOT).replace(" ", "_"), level);
                        int badgeIndex;
                        // Maps the key to a position in the drawable table below; a key not
                        // listed, such as an unknown category or a level with no artwork, gets -1.
                        switch (format) {
                            case "spin_challenges_1080":
                                badgeIndex = 0;
                                break;
                            case "hattricks_1":
                                badgeIndex = 1;
                                break;
                            case "hattricks_2":
                                badgeIndex = 2;
                                break;
                            case "hattricks_3":
                                badgeIndex = 3;
                                break;
                            case "hattricks_4":
                                badgeIndex = 4;
                                break;
                            case "hattricks_5":
                                badgeIndex = 5;
                                break;
                            case "hattricks_6":
                                badgeIndex = 6;
                                break;
                            case "hattricks_7":
                                badgeIndex = 7;
                                break;
                            case "hattricks_8":
                                badgeIndex = 8;
                                break;
                            case "hattricks_9":
                                badgeIndex = 9;
                                break;
                            case "trick_progression_1":
                                badgeIndex = 10;
                                break;
                            case "trick_progression_2":
                                badgeIndex = 11;
                                break;
                            case "trick_progression_3":
                                badgeIndex = 12;
                                break;
                            case "trick_progression_4":
                                badgeIndex = 13;
                                break;
                            case "x_over_x_3":
                                badgeIndex = 14;
                                break;
                            case "x_over_x_5":
                                badgeIndex = 15;
                                break;
                            case "x_over_x_7":
                                badgeIndex = 16;
                                break;
                            case "x_over_x_9":
                                badgeIndex = 17;
                                break;
                            case "days_in_a_row_10":
                                badgeIndex = 18;
                                break;
                            case "days_in_a_row_14":
                                badgeIndex = 19;
                                break;
                            case "spin_challenges_180":
                                badgeIndex = 20;
                                break;
                            case "spin_challenges_360":
                                badgeIndex = 21;
                                break;
                            case "spin_challenges_540":
                                badgeIndex = 22;
                                break;
                            case "spin_challenges_720":
                                badgeIndex = 23;
                                break;
                            case "spin_challenges_900":
                                badgeIndex = 24;
                                break;
                            case "different_tricks_2":
                                badgeIndex = 25;
                                break;
                            case "different_tricks_5":
                                badgeIndex = 26;
                                break;
                            case "different_tricks_7":
                                badgeIndex = 27;
                                break;
                            case "hattricks_10":
                                badgeIndex = 28;
                                break;
                            case "hattricks_11":
                                badgeIndex = 29;
                                break;
                            case "hattricks_12":
                                badgeIndex = 30;
                                break;
                            case "hattricks_13":
                                badgeIndex = 31;
                                break;
                            case "hattricks_14":
                                badgeIndex = 32;
                                break;
                            case "hattricks_15":
                                badgeIndex = 33;
                                break;
                            case "different_spots_10":
                                badgeIndex = 34;
                                break;
                            case "different_spots_20":
                                badgeIndex = 35;
                                break;
                            case "different_spots_30":
                                badgeIndex = 36;
                                break;
                            case "different_spots_50":
                                badgeIndex = 37;
                                break;
                            case "different_spots_75":
                                badgeIndex = 38;
                                break;
                            case "x_over_x_11":
                                badgeIndex = 39;
                                break;
                            case "x_over_x_13":
                                badgeIndex = 40;
                                break;
                            case "x_over_x_15":
                                badgeIndex = 41;
                                break;
                            case "days_in_a_row_2":
                                badgeIndex = 42;
                                break;
                            case "days_in_a_row_4":
                                badgeIndex = 43;
                                break;
                            case "days_in_a_row_7":
                                badgeIndex = 44;
                                break;
                            case "different_spots_100":
                                badgeIndex = 45;
                                break;
                            case "different_spots_5":
                                badgeIndex = 46;
                                break;
                            case "different_tricks_10":
                                badgeIndex = 47;
                                break;
                            case "different_tricks_12":
                                badgeIndex = 48;
                                break;
                            case "different_tricks_15":
                                badgeIndex = 49;
                                break;
                            case "different_tricks_20":
                                badgeIndex = 50;
                                break;
                            case "different_tricks_25":
                                badgeIndex = 51;
                                break;
                            case "spin_challenges_1":
                                badgeIndex = 52;
                                break;
                            case "regional_badges_1":
                                badgeIndex = 53;
                                break;
                            case "regional_badges_2":
                                badgeIndex = 54;
                                break;
                            case "regional_badges_3":
                                badgeIndex = 55;
                                break;
                            default:
                                badgeIndex = -1;
                                break;
                        }
                        // Each index picks the drawable named after the same key, so
                        // days_in_a_row_7 at index 44 yields ic_badge_days_in_a_row_7, and -1
                        // leaves num null. Adding a badge needs a key case above and a drawable
                        // case here with the same index.
                        switch (badgeIndex) {
                            case 0:
                                num = Integer.valueOf(R.drawable.ic_badge_spin_challenges_1080);
                                break;
                            case 1:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_1);
                                break;
                            case 2:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_2);
                                break;
                            case 3:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_3);
                                break;
                            case 4:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_4);
                                break;
                            case 5:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_5);
                                break;
                            case 6:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_6);
                                break;
                            case 7:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_7);
                                break;
                            case 8:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_8);
                                break;
                            case 9:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_9);
                                break;
                            case 10:
                                num = Integer.valueOf(R.drawable.ic_badge_trick_progression_1);
                                break;
                            case 11:
                                num = Integer.valueOf(R.drawable.ic_badge_trick_progression_2);
                                break;
                            case 12:
                                num = Integer.valueOf(R.drawable.ic_badge_trick_progression_3);
                                break;
                            case 13:
                                num = Integer.valueOf(R.drawable.ic_badge_trick_progression_4);
                                break;
                            case 14:
                                num = Integer.valueOf(R.drawable.ic_badge_x_over_x_3);
                                break;
                            case 15:
                                num = Integer.valueOf(R.drawable.ic_badge_x_over_x_5);
                                break;
                            case 16:
                                num = Integer.valueOf(R.drawable.ic_badge_x_over_x_7);
                                break;
                            case 17:
                                num = Integer.valueOf(R.drawable.ic_badge_x_over_x_9);
                                break;
                            case 18:
                                num = Integer.valueOf(R.drawable.ic_badge_days_in_a_row_10);
                                break;
                            case 19:
                                num = Integer.valueOf(R.drawable.ic_badge_days_in_a_row_14);
                                break;
                            case 20:
                                num = Integer.valueOf(R.drawable.ic_badge_spin_challenges_180);
                                break;
                            case 21:
                                num = Integer.valueOf(R.drawable.ic_badge_spin_challenges_360);
                                break;
                            case 22:
                                num = Integer.valueOf(R.drawable.ic_badge_spin_challenges_540);
                                break;
                            case 23:
                                num = Integer.valueOf(R.drawable.ic_badge_spin_challenges_720);
                                break;
                            case 24:
                                num = Integer.valueOf(R.drawable.ic_badge_spin_challenges_900);
                                break;
                            case 25:
                                num = Integer.valueOf(R.drawable.ic_badge_different_tricks_2);
                                break;
                            case 26:
                                num = Integer.valueOf(R.drawable.ic_badge_different_tricks_5);
                                break;
                            case 27:
                                num = Integer.valueOf(R.drawable.ic_badge_different_tricks_7);
                                break;
                            case 28:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_10);
                                break;
                            case 29:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_11);
                                break;
                            case 30:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_12);
                                break;
                            case 31:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_13);
                                break;
                            case 32:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_14);
                                break;
                            case 33:
                                num = Integer.valueOf(R.drawable.ic_badge_hattricks_15);
                                break;
                            case 34:
                                num = Integer.valueOf(R.drawable.ic_badge_different_spots_10);
                                break;
                            case 35:
                                num = Integer.valueOf(R.drawable.ic_badge_different_spots_20);
                                break;
                            case 36:
                                num = Integer.valueOf(R.drawable.ic_badge_different_spots_30);
                                break;
                            case 37:
                                num = Integer.valueOf(R.drawable.ic_badge_different_spots_50);
                                break;
                            case 38:
                                num = Integer.valueOf(R.drawable.ic_badge_different_spots_75);
                                break;
                            case 39:
                                num = Integer.valueOf(R.drawable.ic_badge_x_over_x_11);
                                break;
                            case 40:
                                num = Integer.valueOf(R.drawable.ic_badge_x_over_x_13);
                                break;
                            case 41:
                                num = Integer.valueOf(R.drawable.ic_badge_x_over_x_15);
                                break;
                            case 42:
                                num = Integer.valueOf(R.drawable.ic_badge_days_in_a_row_2);
                                break;
                            case 43:
                                num = Integer.valueOf(R.drawable.ic_badge_days_in_a_row_4);
                                break;
                            case 44:
                                num = Integer.valueOf(R.drawable.ic_badge_days_in_a_row_7);
                                break;
                            case 45:
                                num = Integer.valueOf(R.drawable.ic_badge_different_spots_100);
                                break;
                            case 46:
                                num = Integer.valueOf(R.drawable.ic_badge_different_spots_5);
                                break;
                            case 47:
                                num = Integer.valueOf(R.drawable.ic_badge_different_tricks_10);
                                break;
                            case 48:
                                num = Integer.valueOf(R.drawable.ic_badge_different_tricks_12);
                                break;
                            case 49:
                                num = Integer.valueOf(R.drawable.ic_badge_different_tricks_15);
                                break;
                            case 50:
                                num = Integer.valueOf(R.drawable.ic_badge_different_tricks_20);
                                break;
                            case 51:
                                num = Integer.valueOf(R.drawable.ic_badge_different_tricks_25);
                                break;
                            case 52:
                                num = Integer.valueOf(R.drawable.ic_badge_spin_challenges_1);
                                break;
                            case 53:
                                num = Integer.valueOf(R.drawable.ic_badge_regional_badges_1);
                                break;
                            case 54:
                                num = Integer.valueOf(R.drawable.ic_badge_regional_badges_2);
                                break;
                            case 55:
                                num = Integer.valueOf(R.drawable.ic_badge_regional_badges_3);
                                break;
                            default:
                                num = null;
                                break;
                        }
                    } else {
                        num = null;
                    }
                    ImageBinding imageBinding = categoryHeaderHolder.binding;
                    // When no drawable matched, setImageResource is skipped, so the image view
                    // keeps what the layout or an earlier bind of this recycled holder put there.
                    if (num != null) {
                        imageBinding.image.setImageResource(num.intValue());
                    }
                    imageBinding.executePendingBindings();
                    // A tap opens a blocking message with the badge's title and description and a
                    // single OK item; the badge is captured per bind, so a recycled row reports
                    // the badge it currently shows.
                    imageBinding.getRoot().setOnClickListener(v -> categoryHeaderHolder.createLauncher(new BlockingMessage(new TextResource(badge.getTitle()), new TextResource(badge.getDescription()), true, null, new BaseSheetItem(R.string.general_ok, null))));
                    return;
                } else if (!(baseHolder instanceof CategoryItemHolder) || !(achievement instanceof Badge)) {
                    return;
                } else {
                    CategoryItemHolder categoryItemHolder = (CategoryItemHolder) baseHolder;
                    Badge lockedBadge = (Badge) achievement;
                    Intrinsics.checkNotNullParameter(lockedBadge, "badge");
                    ViewDataBinding lockBinding = categoryItemHolder.binding;
                    // A locked badge binds no data of its own; only its tap is wired, showing the
                    // same title, description and OK message as an unlocked badge.
                    lockBinding.executePendingBindings();
                    lockBinding.getRoot().setOnClickListener(v -> categoryItemHolder.createLauncher(new BlockingMessage(new TextResource(lockedBadge.getTitle()), new TextResource(lockedBadge.getDescription()), true, null, new BaseSheetItem(R.string.general_ok, null))));
                    return;
                }
            }
            // Legend rows: with a palette set, the color comes from it at this position, so the
            // n-th row always takes the palette's n-th color and the item's own color is ignored;
            // without one the item's color is used.
            case 1: {
                LegendViewHolder legendViewHolder = (LegendViewHolder) baseHolder;
                LegendItem legendItem = (LegendItem) ((List) this.items).get(i);
                ChartPalette chartPalette = (ChartPalette) this.listener;
                int color = chartPalette != null ? chartPalette.get(i) : legendItem.color;
                TextResource textResource = legendItem.label;
                Intrinsics.checkNotNullParameter(textResource, "label");
                // A new LegendItem carries the chosen color, so the binding's model and the tint
                // set below agree; the list item itself is left unchanged.
                LegendItem legendItem2 = new LegendItem(color, textResource);
                LabelItemBinding labelItemBinding = legendViewHolder.binding;
                IndicatorBinding indicatorBinding = (IndicatorBinding) labelItemBinding;
                indicatorBinding.mViewModel = legendItem2;
                // Sets the model and marks it dirty under the binding's lock, then notifies the
                // property and schedules a rebind; the executePendingBindings at the end of this
                // branch runs that rebind at once.
                synchronized (indicatorBinding) {
                    indicatorBinding.mDirtyFlags |= 1L;
                }
                indicatorBinding.notifyPropertyChanged(18);
                indicatorBinding.requestRebind();
                // The color is passed to ContextCompat.getColorStateList, which resolves a color
                // resource id, so palette entries and item colors must both be resource ids, not
                // ARGB values.
                ColorStateList colorStateList = ContextCompat.getColorStateList(legendViewHolder.getContext(), legendItem2.color);
                labelItemBinding.root.setBackgroundTintList(colorStateList);
                TextView textView = labelItemBinding.labelText;
                Intrinsics.checkNotNullExpressionValue(textView, "label");
                // The label text is also set directly from the same TextResource the model
                // carries.
                BindingAdapters.setTextResource(textView, legendItem2.label);
                labelItemBinding.executePendingBindings();
                return;
            }
            // Selectable items: the item goes to the binding, and the description line appears
            // only for the two item kinds that carry extra text.
            case 2: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseHolder;
                ListItemModel listItemModel = (ListItemModel) ((List) this.items).get(i);
                ItemClickCallback itemClickCallback = (ItemClickCallback) this.listener;
                Intrinsics.checkNotNullParameter(listItemModel, "item");
                Intrinsics.checkNotNullParameter(itemClickCallback, "listener");
                IconTitleBinding iconTitleBinding = itemViewHolder.binding;
                iconTitleBinding.setItem(listItemModel);
                TextView description = iconTitleBinding.description;
                boolean hasDescription;
                if (listItemModel instanceof AgeFilter) {
                    description.setText(((AgeFilter) listItemModel).label);
                    hasDescription = true;
                } else if (listItemModel instanceof LeaderboardQuery) {
                    Intrinsics.checkNotNullExpressionValue(description, "description");
                    LeaderboardQuery leaderboardQuery = (LeaderboardQuery) listItemModel;
                    DistanceUnit distanceUnit = itemViewHolder.getDistanceUnit();
                    // Only an explicit IMPERIAL_US metric picks the imperial text; a null distance
                    // unit or any other metric falls back to the metric text.
                    BindingAdapters.setTextResource(description, (distanceUnit != null ? distanceUnit.getMetric() : null) == Metric.IMPERIAL_US
                            ? new TextResource(leaderboardQuery.imperialText)
                            : new TextResource(leaderboardQuery.metricText));
                    hasDescription = true;
                } else {
                    hasDescription = false;
                }
                Intrinsics.checkNotNullExpressionValue(description, "description");
                // Visibility is set on every bind, so a recycled holder that showed an AgeFilter
                // or LeaderboardQuery description hides it again for other items.
                ViewUtils.setVisible(description, hasDescription);
                // The listener captures the position and item of this bind and passes both to the
                // callback on a tap.
                iconTitleBinding.getRoot().setOnClickListener(new ItemClickListener(i, listItemModel, itemClickCallback));
                return;
            }
            // Headers go to SectionHolder.bindSection; hashtags bind their text, a tap selects the
            // hashtag, and a long press is handled by ActionLongClickListener.
            case 3: {
                Object deletable = ((List) this.items).get(i);
                if ((deletable instanceof HeaderItem) && (baseHolder instanceof SectionHolder)) {
                    ((SectionHolder) baseHolder).bindSection((HeaderItem) deletable);
                    return;
                } else if (!(deletable instanceof Hashtag) || !(baseHolder instanceof SectionItemHolder)) {
                    return;
                } else {
                    SectionItemHolder sectionItemHolder = (SectionItemHolder) baseHolder;
                    Hashtag hashtag = (Hashtag) deletable;
                    SessionSelectionListener sessionSelectionListener = (SessionSelectionListener) this.listener;
                    ViewDataBinding hashtagBinding = sectionItemHolder.binding;
                    // The same model, dirty flag, notify and rebind sequence as the legend rows,
                    // here for the hashtag; executePendingBindings applies it before the listeners
                    // are attached.
                    TextItemBindingImpl textItemBinding = (TextItemBindingImpl) hashtagBinding;
                    textItemBinding.item = hashtag;
                    synchronized (textItemBinding) {
                        textItemBinding.dirtyFlags |= 1L;
                    }
                    textItemBinding.notifyPropertyChanged(14);
                    textItemBinding.requestRebind();
                    hashtagBinding.executePendingBindings();
                    View view = hashtagBinding.getRoot();
                    view.setOnClickListener(v -> sessionSelectionListener.select(hashtag));
                    view.setOnLongClickListener(new ActionLongClickListener(0, sessionSelectionListener, hashtag));
                    return;
                }
            }
            // Device rows show only the scanned name through the title binding, with the same
            // model and rebind sequence.
            case 4: {
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) baseHolder;
                ScanDevice scanDevice = (ScanDevice) ((List) this.items).get(i);
                DeviceListener deviceListener = (DeviceListener) this.listener;
                Intrinsics.checkNotNullParameter(scanDevice, "device");
                Intrinsics.checkNotNullParameter(deviceListener, "listener");
                String name = scanDevice.name;
                ViewDataBinding deviceBinding = deviceViewHolder.binding;
                TitleBinding titleBinding = (TitleBinding) deviceBinding;
                titleBinding.title = name;
                synchronized (titleBinding) {
                    titleBinding.dirtyFlags |= 1L;
                }
                titleBinding.notifyPropertyChanged(24);
                titleBinding.requestRebind();
                deviceBinding.executePendingBindings();
                // The tap hands the ScanDevice captured at this bind to the listener.
                deviceBinding.getRoot().setOnClickListener(v -> deviceListener.onDeviceSelected(scanDevice));
                return;
            }
            // Insights rows: the row is always set as the legend model, then the metric in
            // listener decides between a percentage breakdown and a single formatted label.
            case 5: {
                InsightsViewHolder insightsViewHolder = (InsightsViewHolder) baseHolder;
                QuiverInsightsRow quiverInsightsRow = (QuiverInsightsRow) ((List) this.items).get(i);
                ChartMetric chartMetric = (ChartMetric) this.listener;
                Intrinsics.checkNotNullParameter(quiverInsightsRow, "row");
                ChartLegendBinding chartLegendBinding = insightsViewHolder.binding;
                ChartLegendBinding2 chartLegendBindingImpl = (ChartLegendBinding2) chartLegendBinding;
                chartLegendBindingImpl.legendModel = quiverInsightsRow;
                synchronized (chartLegendBindingImpl) {
                    chartLegendBindingImpl.dirtyFlags |= 1L;
                }
                chartLegendBindingImpl.notifyPropertyChanged(28);
                chartLegendBindingImpl.requestRebind();
                // Translates the metric's enum ordinal through the switch map; a null metric gives
                // -1, which takes the label branch below and yields a null label.
                int metricCase = chartMetric == null ? -1 : InsightsTypeSwitchMap.$SwitchMap$app$quiver$chart$ChartMetric[chartMetric.ordinal()];
                ChartLegendView chartLegendView = chartLegendBinding.legendView;
                if (metricCase == 1) {
                    chartLegendBinding.setLabel(null);
                    int totalDuration = quiverInsightsRow.getTotalDuration();
                    // A zero total hides the breakdown, which also keeps the divisions below from
                    // dividing by zero.
                    if (totalDuration == 0) {
                        Intrinsics.checkNotNullExpressionValue(chartLegendView, "legend");
                        ViewUtils.setGone(chartLegendView, Boolean.TRUE);
                    } else {
                        TextResource[] textResourceArr = new TextResource[3];
                        // Integer percentages truncate toward zero, so they can sum to less than
                        // 100: with a total of 3 and each duration 1 every share is 33%, 99% in
                        // all. The product with 100 is int arithmetic and fits only while each
                        // duration is at most 21,474,836.
                        int twintipPercent = quiverInsightsRow.getDurationTwintip() * 100 / totalDuration;
                        int hydrofoilPercent = quiverInsightsRow.getDurationHydrofoil() * 100 / totalDuration;
                        int directionalPercent = quiverInsightsRow.getDurationDirectional() * 100 / totalDuration;
                        // BoardTypes supplies colors by position, so the array order twintip,
                        // hydrofoil, directional fixes which color each share gets.
                        ChartPalette boardPalette = ChartPalette.BoardTypes;
                        textResourceArr[0] = new TextResource(twintipPercent + "%");
                        textResourceArr[1] = new TextResource(hydrofoilPercent + "%");
                        textResourceArr[2] = new TextResource(directionalPercent + "%");
                        Iterable<TextResource> asIterable = ErrorParser.asIterable(textResourceArr);
                        Intrinsics.checkNotNullParameter(boardPalette, "colors");
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(asIterable, 10));
                        int index = 0;
                        for (TextResource percentText : asIterable) {
                            int nextIndex = index + 1;
                            // A negative index can only come from the counter overflowing; the
                            // helper throws in that case, so the throw null after it is never
                            // reached.
                            if (index < 0) {
                                ErrorParser.throwIndexOverflow();
                                throw null;
                            }
                            arrayList.add(new LegendItem(boardPalette.get(index), percentText));
                            index = nextIndex;
                        }
                        // The legend gets fresh items on every bind and is made visible again,
                        // undoing a hide from a zero total or another metric in an earlier bind of
                        // this recycled holder.
                        chartLegendView.setItems(arrayList);
                        ViewUtils.setVisible(chartLegendView, Boolean.TRUE);
                    }
                } else {
                    // Any other metric formats one value for the row using the holder's distance
                    // unit, and the legend is hidden; a null metric leaves the label null.
                    String label = null;
                    if (chartMetric != null) {
                        label = chartMetric.formattedValue(quiverInsightsRow, insightsViewHolder.getDistanceUnit());
                    }
                    chartLegendBinding.setLabel(label);
                    Intrinsics.checkNotNullExpressionValue(chartLegendView, "legend");
                    ViewUtils.setGone(chartLegendView, Boolean.TRUE);
                }
                chartLegendBinding.executePendingBindings();
                return;
            }
            // Property list rows: section headers, tappable properties and action rows; a pair
            // matching no branch binds nothing.
            case 6: {
                ListRowItem listRowItem = (ListRowItem) ((List) this.items).get(i);
                if ((baseHolder instanceof SectionHolder) && (listRowItem instanceof HeaderItem)) {
                    ((SectionHolder) baseHolder).bindSection((HeaderItem) listRowItem);
                    return;
                } else if ((baseHolder instanceof KitePropertyViewHolder) && (listRowItem instanceof KiteProperty)) {
                    KitePropertyViewHolder kitePropertyViewHolder = (KitePropertyViewHolder) baseHolder;
                    KiteProperty kiteProperty = (KiteProperty) listRowItem;
                    KitePropertyListener kitePropertyListener = (KitePropertyListener) this.listener;
                    Intrinsics.checkNotNullParameter(kiteProperty, "property");
                    Intrinsics.checkNotNullParameter(kitePropertyListener, "listener");
                    SingleItemBinding singleItemBinding = kitePropertyViewHolder.binding;
                    singleItemBinding.setItem(kiteProperty);
                    singleItemBinding.executePendingBindings();
                    singleItemBinding.getRoot().setOnClickListener(v -> kitePropertyListener.onPropertySelected(kiteProperty));
                    return;
                } else if ((baseHolder instanceof BannerHolder) && (listRowItem instanceof BaseSheetItem)) {
                    BannerHolder bannerHolder = (BannerHolder) baseHolder;
                    BaseSheetItem baseSheetItem = (BaseSheetItem) listRowItem;
                    // A new KitePropertyAction wrapping this adapter is made on every bind and
                    // runs after the item's own action on each tap.
                    KitePropertyAction clickListener = new KitePropertyAction(this);
                    Intrinsics.checkNotNullParameter(baseSheetItem, "action");
                    ScreenBinding screenBinding = bannerHolder.binding;
                    ItemIconTextBinding itemIconTextBinding = (ItemIconTextBinding) screenBinding;
                    itemIconTextBinding.handler = baseSheetItem;
                    synchronized (itemIconTextBinding) {
                        itemIconTextBinding.dirtyFlags |= 1L;
                    }
                    itemIconTextBinding.notifyPropertyChanged(2);
                    itemIconTextBinding.requestRebind();
                    screenBinding.executePendingBindings();
                    ImageView icon = screenBinding.image;
                    // Only a SheetItem carries an icon; its tint is applied only when it has one,
                    // so otherwise the image keeps its current tint list, and a plain
                    // BaseSheetItem hides the icon.
                    if (baseSheetItem instanceof SheetItem) {
                        SheetItem sheetItem = (SheetItem) baseSheetItem;
                        icon.setImageResource(sheetItem.icon);
                        Number number = sheetItem.tintColor;
                        if (number != null) {
                            icon.setImageTintList(ContextCompat.getColorStateList(bannerHolder.itemView.getContext(), number.intValue()));
                        }
                        ViewUtils.setVisible(icon, Boolean.TRUE);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(icon, "icon");
                        ViewUtils.setGone(icon, Boolean.TRUE);
                    }
                    screenBinding.getRoot().setOnClickListener(v -> {
                        // The item's own action is optional; the wrapper runs after it either way.
                        if (baseSheetItem.action != null) {
                            baseSheetItem.action.invoke();
                        }
                        clickListener.invoke();
                    });
                    return;
                } else {
                    return;
                }
            }
            // Sessions: section items are turned into a HeaderItem so the shared SectionHolder can
            // bind them, text items become a DescriptionItem, and drafts and the other session
            // kind both bind through SessionViewHolder with the click handler.
            case 7: {
                SessionListItem sessionListItem = (SessionListItem) ((List) this.items).get(i);
                if ((baseHolder instanceof SectionHolder) && (sessionListItem instanceof SectionItem)) {
                    SectionItem sectionItem = (SectionItem) sessionListItem;
                    ((SectionHolder) baseHolder).bindSection(new HeaderItem(sectionItem.header, sectionItem.value, sectionItem.icon, null, 8));
                    return;
                } else if ((baseHolder instanceof PlaceholderHolder) && (sessionListItem instanceof TextItem)) {
                    PlaceholderHolder placeholderHolder = (PlaceholderHolder) baseHolder;
                    TextItem textItem = (TextItem) sessionListItem;
                    // Text rows are repackaged so the description layout's model and the icon set
                    // below come from one object.
                    DescriptionItem descriptionItem = new DescriptionItem(textItem.description, textItem.icon);
                    ImageLabelBaseBinding imageLabelBaseBinding = placeholderHolder.binding;
                    ImageLabelBinding imageLabelBinding = (ImageLabelBinding) imageLabelBaseBinding;
                    imageLabelBinding.viewModel = descriptionItem;
                    synchronized (imageLabelBinding) {
                        imageLabelBinding.dirtyFlags |= 1L;
                    }
                    imageLabelBinding.notifyPropertyChanged(9);
                    imageLabelBinding.requestRebind();
                    // The icon is set only when present, so a text row without one keeps the image
                    // from an earlier bind of this recycled holder.
                    Number number2 = descriptionItem.icon;
                    if (number2 != null) {
                        imageLabelBaseBinding.icon.setImageResource(number2.intValue());
                    }
                    imageLabelBaseBinding.executePendingBindings();
                    return;
                } else if ((baseHolder instanceof SessionViewHolder) && (sessionListItem instanceof DraftItem)) {
                    ((SessionViewHolder) baseHolder).bindItem(((DraftItem) sessionListItem).draft, (SessionClickHandler) this.listener);
                    return;
                } else if ((baseHolder instanceof SessionViewHolder) && (sessionListItem instanceof GarminItem)) {
                    ((SessionViewHolder) baseHolder).bindGarmin(((GarminItem) sessionListItem).garmin, (SessionClickHandler) this.listener);
                    return;
                } else if (baseHolder instanceof HeaderHolder) {
                    boolean isEmptyItem = sessionListItem instanceof EmptyItem;
                }
                return;
            }
            // Messages: the message becomes the binding's model with the same dirty flag and
            // rebind sequence, and a tap opens a detail screen.
            case 8: {
                MessageViewHolder messageViewHolder = (MessageViewHolder) baseHolder;
                WooMessage wooMessage = (WooMessage) ((List) this.items).get(i);
                Intrinsics.checkNotNullParameter(wooMessage, "message");
                ViewDataBinding messageBinding = messageViewHolder.getBinding();
                TitleSubtitleBinding titleSubtitleBinding = (TitleSubtitleBinding) messageBinding;
                titleSubtitleBinding.itemModel = wooMessage;
                synchronized (titleSubtitleBinding) {
                    titleSubtitleBinding.dirtyFlags |= 1L;
                }
                titleSubtitleBinding.notifyPropertyChanged(22);
                titleSubtitleBinding.requestRebind();
                messageBinding.executePendingBindings();
                // The context is read from the row's view at tap time; the message bound here goes
                // to InfoActivity as an extra, which putExtra accepts only for a Parcelable or
                // Serializable object.
                messageBinding.getRoot().setOnClickListener(v -> {
                    Context context = messageViewHolder.itemView.getContext();
                    context.startActivity(new Intent(context, InfoActivity.class).putExtra("woo_message", wooMessage));
                });
                return;
            }
            default: {
                BaseHolder monthHolder = (MonthViewHolder) baseHolder;
                CalendarConfig calendarConfig = (CalendarConfig) this.listener;
                SelectedDate selectedDate = (SelectedDate) this.items;
                CalendarController calendarController = (CalendarController) calendarConfig;
                // Position i counts months from the range start: adding it to the start month
                // index and splitting by 12 gives the month and a year offset. With start month 10
                // and position 3: 13 % 12 = 1 and 13 / 12 = 1, so February of the start year plus
                // one.
                int month = (((CalendarRange) calendarController.range).getStartDate().get(2) + i) % 12;
                int yearOffset = (((CalendarRange) calendarController.range).getStartDate().get(2) + i) / 12;
                int year = calendarController.getStartYear() + yearOffset;
                // The day is highlighted only in the month and year holding the selection; every
                // other month gets -1, so nothing is marked there.
                int selectedDay = (selectedDate.year == year && selectedDate.month == month) ? selectedDate.day : -1;
                View itemView = monthHolder.itemView;
                MonthView monthView = (MonthView) itemView;
                int firstDayOfWeek = calendarController.firstDayOfWeek;
                if (month == -1 && year == -1) {
                    throw new InvalidParameterException("You must specify month and year for this view");
                }
                monthView.selectedDay = selectedDay;
                monthView.month = month;
                monthView.year = year;
                CalendarController viewController = (CalendarController) monthView.controller;
                // Today is taken in the controller's time zone and locale, so the today mark
                // follows the picker's zone rather than the device default.
                Calendar today = Calendar.getInstance(viewController.getTimeZone(), viewController.locale);
                // Reset before the loop so a recycled month view doesn't keep the today mark from
                // the month it showed before.
                monthView.hasToday = false;
                monthView.todayDay = -1;
                Calendar calendar = monthView.calendar;
                // Sets Calendar.MONTH, YEAR and DAY_OF_MONTH to the first of the month; Calendar
                // recomputes only on the next get, so DAY_OF_WEEK (1 for Sunday to 7 for Saturday)
                // then reports the weekday of that first day.
                calendar.set(2, monthView.month);
                calendar.set(1, monthView.year);
                calendar.set(5, 1);
                monthView.firstDayOfMonth = calendar.get(7);
                // -1 in the controller means no fixed week start, so the calendar's own locale
                // default is used.
                if (firstDayOfWeek != -1) {
                    monthView.weekStart = firstDayOfWeek;
                } else {
                    monthView.weekStart = calendar.getFirstDayOfWeek();
                }
                // getActualMaximum gives the real length of this month, for example 29 for
                // February of a leap year.
                monthView.daysInMonth = calendar.getActualMaximum(5);
                // Walks the month's days looking for today; a match needs year and month to be
                // today's too, so at most one day is marked.
                for (int dayIndex = 0; dayIndex < monthView.daysInMonth; dayIndex++) {
                    int day = dayIndex + 1;
                    if (monthView.year == today.get(1) && monthView.month == today.get(2) && day == today.get(5)) {
                        monthView.hasToday = true;
                        monthView.todayDay = day;
                    }
                }
                int firstDay = monthView.firstDayOfMonth;
                int weekStart = monthView.weekStart;
                // When the first day's number is below the week start, a full row of columns is
                // added so the difference counts the empty cells before day 1; with seven columns
                // that is 0 to 6.
                if (firstDay < weekStart) {
                    firstDay += monthView.columnCount;
                }
                // cells used by the month, including the leading offset before day 1
                int usedCells = monthView.daysInMonth + (firstDay - weekStart);
                // Rounds up to whole rows. With seven columns and weeks starting Monday (2), a
                // 31-day month starting on Sunday (1) gives firstDay 8, offset 6 and 37 cells: 5
                // full rows plus a partial one, so 6 rows.
                monthView.rowCount = usedCells / monthView.columnCount + (usedCells % monthView.columnCount <= 0 ? 0 : 1);
                // Asks the month view's own adapter to refresh after every field is set, then
                // invalidate schedules a redraw of the grid.
                monthView.adapter.refresh();
                itemView.invalidate();
                return;
            }
        }
    }

    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        // Each mode inflates its layout against the parent without attaching it, since
        // RecyclerView adds the holder's view itself.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                BaseFragment objectHolder;
                // The ids compared here must match what getItemViewType returns for mode 0; each
                // maps to its own layout and holder class.
                if (i == AchievementType.MILESTONE.getId()) {
                    objectHolder = new ShareImageHolder((BlockMilestoneBinding) BindingInflater.inflate(recyclerView, R.layout.item_achievement_block_milestone, recyclerView, false, "inflate(...)"));
                } else if (i == AchievementType.NEXT_MILESTONE.getId()) {
                    objectHolder = new SummaryHolder((TextBinding) BindingInflater.inflate(recyclerView, R.layout.item_achievement_block_next_milestone, recyclerView, false, "inflate(...)"));
                } else if (i == AchievementType.BADGE.getId()) {
                    objectHolder = new CategoryHeaderHolder((ImageBinding) BindingInflater.inflate(recyclerView, R.layout.item_achievement_block_badge, recyclerView, false, "inflate(...)"));
                } else if (i == AchievementType.LOCK.getId()) {
                    objectHolder = new CategoryItemHolder((EmptyLayoutBinding) BindingInflater.inflate(recyclerView, R.layout.item_achievement_block_lock, recyclerView, false, "inflate(...)"));
                } else {
                    throw new IllegalArgumentException(HashUtils.formatMessage("Unknown view for type ", i));
                }
                return objectHolder;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
                // The legend mode has a single layout, so the view type is not consulted.
                LabelItemBinding labelItemBinding = (LabelItemBinding) DataBindingUtil.inflate(from, R.layout.item_legend, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(labelItemBinding, "inflate(...)");
                return new LegendViewHolder(labelItemBinding);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                ViewDataBinding selectionBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_selection, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(selectionBinding, "inflate(...)");
                return new ItemViewHolder((IconTitleBinding) selectionBinding);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                BaseHolder headerHolder;
                // Section and hashtag ids must match those getItemViewType returns for mode 3; any
                // other id throws.
                if (i == SectionType.SECTION.getId()) {
                    headerHolder = new SectionHolder((ItemSectionBinding2) BindingInflater.inflate(recyclerView, R.layout.item_section, recyclerView, false, "inflate(...)"));
                } else if (i == SectionType.HASHTAG.getId()) {
                    headerHolder = new SectionItemHolder((TextItemBinding) BindingInflater.inflate(recyclerView, R.layout.item_hashtag, recyclerView, false, "inflate(...)"));
                } else {
                    throw new IllegalArgumentException(HashUtils.formatMessage("Unsupported view type: ", i));
                }
                return headerHolder;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                ViewDataBinding deviceBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_woo_device, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(deviceBinding, "inflate(...)");
                return new DeviceViewHolder((TitleBaseBinding) deviceBinding);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
                ChartLegendBinding chartLegendBinding = (ChartLegendBinding) DataBindingUtil.inflate(from, R.layout.item_quiver_insights_detail, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(chartLegendBinding, "inflate(...)");
                return new InsightsViewHolder(chartLegendBinding);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                BaseHolder rowHolder;
                if (i == ListItemViewType.SECTION.getId()) {
                    LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                    DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
                    ItemSectionBinding2 sectionBinding = (ItemSectionBinding2) DataBindingUtil.inflate(from, R.layout.item_section, recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(sectionBinding, "inflate(...)");
                    rowHolder = new SectionHolder(sectionBinding);
                } else if (i == ListItemViewType.KITE_PROPERTY.getId()) {
                    LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                    DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
                    SingleItemBinding singleItemBinding = (SingleItemBinding) DataBindingUtil.inflate(from, R.layout.item_kite_property, recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(singleItemBinding, "inflate(...)");
                    rowHolder = new KitePropertyViewHolder(singleItemBinding);
                } else if (i == ListItemViewType.ACTION.getId()) {
                    LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                    DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
                    ScreenBinding screenBinding = (ScreenBinding) DataBindingUtil.inflate(from, R.layout.item_action, recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(screenBinding, "inflate(...)");
                    rowHolder = new BannerHolder(screenBinding);
                } else {
                    throw new IllegalArgumentException(HashUtils.formatMessage("Unsupported view type: ", i));
                }
                return rowHolder;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                BaseHolder baseHolder;
                // Compares against each Kotlin class hash, matching getItemViewType for mode 7;
                // drafts and the other session kind share one layout and holder class and are told
                // apart only in onBindViewHolder.
                if (i == Reflection.getOrCreateKotlinClass(SectionItem.class).hashCode()) {
                    LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                    DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
                    ItemSectionBinding2 sectionBinding = (ItemSectionBinding2) DataBindingUtil.inflate(from, R.layout.item_section, recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(sectionBinding, "inflate(...)");
                    baseHolder = new SectionHolder(sectionBinding);
                } else if (i == Reflection.getOrCreateKotlinClass(DraftItem.class).hashCode()) {
                    LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                    DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
                    SessionStatisticsBinding3 sessionBinding = (SessionStatisticsBinding3) DataBindingUtil.inflate(from, R.layout.item_session_minimal, recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(sessionBinding, "inflate(...)");
                    baseHolder = new SessionViewHolder(sessionBinding);
                } else if (i == Reflection.getOrCreateKotlinClass(GarminItem.class).hashCode()) {
                    LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                    DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
                    SessionStatisticsBinding3 sessionBinding = (SessionStatisticsBinding3) DataBindingUtil.inflate(from, R.layout.item_session_minimal, recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(sessionBinding, "inflate(...)");
                    baseHolder = new SessionViewHolder(sessionBinding);
                } else if (i == Reflection.getOrCreateKotlinClass(TextItem.class).hashCode()) {
                    LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                    DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
                    ImageLabelBaseBinding descriptionBinding = (ImageLabelBaseBinding) DataBindingUtil.inflate(from, R.layout.item_description, recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(descriptionBinding, "inflate(...)");
                    baseHolder = new PlaceholderHolder(descriptionBinding);
                } else if (i == Reflection.getOrCreateKotlinClass(EmptyItem.class).hashCode()) {
                    ItemLoaderBinding inflate = ItemLoaderBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    baseHolder = new HeaderHolder(inflate);
                } else {
                    throw new IllegalArgumentException(HashUtils.formatMessage("Unhandled view type for create: ", i));
                }
                return baseHolder;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
                SimpleItemBinding simpleItemBinding = (SimpleItemBinding) DataBindingUtil.inflate(from, R.layout.item_woo_message, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(simpleItemBinding, "inflate(...)");
                // The message listener is given to the holder here, once per created view, rather
                // than on each bind.
                return new MessageViewHolder(simpleItemBinding, (MessageListener) this.listener);
            }
            default: {
                Context context = recyclerView.getContext();
                MonthItemView monthItemView = new MonthItemView(context, (CalendarConfig) this.listener);
                // -1 is MATCH_PARENT for both width and height, so each month view fills the
                // RecyclerView's size in both directions.
                monthItemView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
                monthItemView.setClickable(true);
                // Registers this adapter for day taps, routing them to onDayClick.
                monthItemView.setOnDayClickListener(this);
                return new MonthViewHolder(monthItemView);
            }
        }
    }

    /**
     * Copies the given rows into the adapter's own list, so later changes to the caller's list are
     * not shown until the next call; both branches behave alike apart from the parameter name
     * reported on null. Passing the adapter's own items list empties it, since clear runs before
     * addAll.
     */
    public final void replaceItems(List list) {
        switch (this.viewType) {
            case 4:
                Intrinsics.checkNotNullParameter(list, "found");
                ((List) this.items).clear();
                ((List) this.items).addAll(list);
                // notifyDataSetChanged rebinds every visible row without item animations.
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "rows");
                ((List) this.items).clear();
                ((List) this.items).addAll(list);
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * The same copy-and-notify as replaceItems; only the legend mode accepts null, leaving its
     * list empty, while the other modes reject null.
     */
    public final void setItems(List list) {
        switch (this.viewType) {
            case 1:
                ((List) this.items).clear();
                if (list != null) {
                    ((List) this.items).addAll(list);
                }
                notifyDataSetChanged();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(list, "items");
                ((List) this.items).clear();
                ((List) this.items).addAll(list);
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "items");
                ((List) this.items).clear();
                ((List) this.items).addAll(list);
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Call only in the picker mode, since list modes need items to stay a List. Redrawing every
     * month lets the old month clear its highlight and the new one show it.
     */
    public final void setSelectedDate(SelectedDate selectedDate) {
        this.items = selectedDate;
        notifyDataSetChanged();
    }

    // The picker's months keep their positions: each month's id is its position.
    public final void initMonths() {
        // setHasStableIds throws once the adapter has registered observers, so it must run before
        // the adapter is attached, as the constructor does.
        setHasStableIds(true);
    }

    // Shows the picker's selected day again, as after a change of the picker's range.
    public final void refresh() {
        // Only the insights mode and the picker can use this: in any other mode the last line
        // casts listener to CalendarConfig, which fails with ClassCastException, or
        // NullPointerException when listener is null.
        if (this.viewType == 5) {
            // The insights rows again, drawn for the metric now in listener.
            notifyDataSetChanged();
            return;
        }
        // Reads the selection again from the configuration and redraws every month around it.
        setSelectedDate(((CalendarConfig) this.listener).getSelectedDate());
    }

    /**
     * Called by each MonthItemView, which onCreateViewHolder registers with this adapter.
     */
    @Override
    public final void onDayClick(MonthView view, SelectedDate day) {
        ((CalendarConfig) this.listener).onDayOfMonthSelected(day.year, day.month, day.day);
        // The configuration is told first, then the day becomes the adapter's selection; the full
        // notify redraws both the month losing the highlight and the one gaining it.
        setSelectedDate(day);
    }
}
