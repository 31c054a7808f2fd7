/*
 * View holder for one feed session card in a compact form (time and spot footer, two-line
 * description) or an extended form (full description with a spot, date and board header). The
 * constructor fixes which form's views are visible. bind pushes the session into the generated
 * binding, fills up to three liker avatars, wires seven click targets and renders the post text.
 * It also builds a clickable "Liked by" line whose spans open profiles or comments through
 * SessionCardCallback, and all taps reach the shared SessionActionListener.
 */
package feed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.feature.component.AvatarsView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;

import app.base.BaseFragment;

import app.binding.ExtendedImageBinding2;
import app.binding.SessionCardBinding;
import app.binding.SessionCardBinding2;

import callbacks.CaseFunction;

import click.ClickListener;

import app.util.convert.AppUtils;

import header.SessionHeader;

import app.model2.Session;
import app.model2.UserDetails;

import app.text.ActionWithValue;
import app.text.SharedConfig;
import app.text.SpanInfo;

import flow.transform.LegacyDatabaseModule;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;


import kotlin.collections.CollectionsKt;

public final class SessionCardViewHolder extends BaseFragment {
    public final SessionCardBinding binding;
    /**
     * Set once at construction, and bind reads it to pick footer text or the extended header, so a
     * holder keeps one form for life.
     */
    public final boolean compact;
    public final SessionActionListener listener;

    public SessionCardViewHolder(SessionCardBinding binding, SessionActionListener actionListener, boolean isCompact) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionListener, "listener");
        View root = binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.listener = actionListener;
        this.compact = isCompact;

        // Compact shows the footer text and icon and hides the details layout; extended does the
        // reverse.
        TextView tvInfo = binding.footerText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvInfo, "info");
        ViewUtils.setVisible(tvInfo, isCompact);

        ImageView ivInfoCombined = binding.footerIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivInfoCombined, "infoCombined");
        ViewUtils.setVisible(ivInfoCombined, isCompact);

        LinearLayout layoutStats = binding.detailsLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutStats, "extendedLayout");
        ViewUtils.setGone(layoutStats, isCompact);

        TextView spannableTextView = binding.titleView;
        // Spannables for the description are created by the shared factory from SharedConfig
        // rather than the default one.
        spannableTextView.setSpannableFactory((Spannable.Factory) SharedConfig.config.getValue());
    }

    public final void bind(Session session, String currentUserId) {
        SessionCardBinding binding = this.binding;
        SessionCardBinding2 bindingImpl = (SessionCardBinding2) binding;
        // Sets the session variable on the generated binding, marks dirty bit 1, notifies its
        // property id and requests a rebind. The rebind is flushed by executePendingBindings at
        // the end of bind.
        bindingImpl.viewModel = session;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(32);
        bindingImpl.requestRebind();
        
        ImageView ivInfoCombined = binding.footerIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivInfoCombined, "infoCombined");
        // The combined-info icon needs the compact form, a non-null session and hasMultipleAirs
        // all true; otherwise it is hidden.
        boolean showInfoCombined = this.compact && session != null && session.hasMultipleAirs();
        ViewUtils.setVisible(ivInfoCombined, showInfoCombined);

        AvatarsView avatarsView = binding.avatarsView;
        List<UserDetails> topUsers = session != null ? session.getTopUsersLikes() : null;
        // Missing likers become null. For example, a list of one gives first as that user and
        // second and third as null, which clears those slots.
        UserDetails firstUser = topUsers != null ? (UserDetails) CollectionsKt.firstOrNull(topUsers) : null;
        UserDetails secondUser = topUsers != null ? (UserDetails) CollectionsKt.getOrNull(topUsers, 1) : null;
        UserDetails thirdUser = topUsers != null ? (UserDetails) CollectionsKt.getOrNull(topUsers, 2) : null;
        // Each avatar slot repeats the same set, flag, notify and rebind steps with its own dirty
        // bit: 1, 2 and 4.
        ExtendedImageBinding2 avatarsBinding = (ExtendedImageBinding2) avatarsView.binding;
        avatarsBinding.firstModel = firstUser;
        synchronized (avatarsBinding) {
            avatarsBinding.dirtyFlags |= 1L;
        }
        avatarsBinding.notifyPropertyChanged(12);
        avatarsBinding.requestRebind();
        avatarsBinding.secondModel = secondUser;
        synchronized (avatarsBinding) {
            avatarsBinding.dirtyFlags |= 2L;
        }
        avatarsBinding.notifyPropertyChanged(30);
        avatarsBinding.requestRebind();
        avatarsBinding.thirdModel = thirdUser;
        synchronized (avatarsBinding) {
            avatarsBinding.dirtyFlags |= 4L;
        }
        avatarsBinding.notifyPropertyChanged(36);
        avatarsBinding.requestRebind();

        // With a null session, the footer, header, stats and click listeners keep whatever the
        // previous bind set on this recycled holder.
        if (session != null) {
            String spot = session.getSpotLabel();
            if (this.compact) {
                TextView tvInfo = binding.footerText;
                String sessionTime = LegacyDatabaseModule.formatTime(session.getSessionTime());
                // Concatenates time, bullet and spot with no separator. Time T and spot S give "T
                // • S", a null time gives " • S", and a null spot label prints as null.
                tvInfo.setText(CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{sessionTime != null ? sessionTime : "", " • ", spot}), "", "", "", -1, "...", null));
                binding.titleView.setMaxLines(2);
            } else {
                // Extended cards lift the line limit so the whole description shows.
                binding.titleView.setMaxLines(Integer.MAX_VALUE);
                TextView tvExtendedSpot = binding.countView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvExtendedSpot, "extendedSpot");
                TextView tvExtendedDate = binding.valueView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvExtendedDate, "extendedDate");
                ImageView ivExtendedIcon = binding.iconView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivExtendedIcon, "extendedBoardTypeIcon");
                TextView tvExtendedBoard = binding.subtitleView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvExtendedBoard, "extendedBoardTypeText");
                SessionHeader.bind(session, tvExtendedSpot, tvExtendedDate, ivExtendedIcon, tvExtendedBoard);
            }
            SessionStatisticsView statsView = binding.statisticsView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statsView, "sessionStatistics");
            statsView.showSessionStats(session);

            // The seven targets map to listener indices 0 to 6. Each bind replaces the previous
            // listeners so taps act on the current session.
            binding.iconFrame.setOnClickListener(new SessionCardClickListener(this, session, 0));
            binding.extendedIconView.setOnClickListener(new SessionCardClickListener(this, session, 1));
            binding.footerFrame.setOnClickListener(new SessionCardClickListener(this, session, 2));
            binding.footerLayout.setOnClickListener(new SessionCardClickListener(this, session, 3));
            binding.avatarsView.setOnClickListener(new SessionCardClickListener(this, session, 4));
            binding.avatarsLayout.setOnClickListener(new SessionCardClickListener(this, session, 5));
            binding.statsContainer.setOnClickListener(new SessionCardClickListener(this, session, 6));
        }

        TextView tvDescription = binding.titleView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvDescription, "description");
        // SessionCardCallback index 0 receives a user id string from the post text and opens that
        // profile.
        AppUtils.bindPostText(tvDescription, session, false,
                new SessionCardCallback(this, 0),
                new CaseFunction(this, 7));

        TextView tvLikedDesc = binding.nameView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvLikedDesc, "likedDescription");
        SessionCardCallback profileCallback = new SessionCardCallback(this, 1);
        SessionCardCallback commentsCallback = new SessionCardCallback(this, 2);

        // A null session or null total counts as zero likes, which leaves the liked line empty.
        int likesCount = (session != null && session.getTotalLikes() != null) ? session.getTotalLikes() : 0;
        List<UserDetails> likers1 = session != null ? session.getTopUsersLikes() : null;
        UserDetails u1 = likers1 != null ? (UserDetails) CollectionsKt.getOrNull(likers1, 0) : null;
        // The current user is shown as You. A missing liker or name becomes an empty string, so
        // the span offsets below always match the appended text.
        String name1 = (currentUserId != null && kotlin.jvm.internal.Intrinsics.areEqual(u1 != null ? u1.getUserId() : null, currentUserId)) ? "You" : (u1 != null ? u1.getFullName() : null);
        if (name1 == null) name1 = "";

        List<UserDetails> likers2 = session != null ? session.getTopUsersLikes() : null;
        UserDetails u2 = likers2 != null ? (UserDetails) CollectionsKt.getOrNull(likers2, 1) : null;
        String name2 = (currentUserId != null && kotlin.jvm.internal.Intrinsics.areEqual(u2 != null ? u2.getUserId() : null, currentUserId)) ? "You" : (u2 != null ? u2.getFullName() : null);
        if (name2 == null) name2 = "";

        StringBuilder sb = new StringBuilder();
        ArrayList<SpanInfo> spans = new ArrayList<>();

        // By count: 1 gives "Liked by A" with one profile span, 2 gives "Liked by A and B" with
        // two, and 3 gives "Liked by A and 2 others", where the last span opens comments.
        if (likesCount != 0) {
            String prefix = "Liked by ";
            sb.append(prefix);
            sb.append(name1);
            // The span covers just the name after the 9-character prefix; name "A" gives start 9
            // and end 10.
            SpanInfo span1 = new SpanInfo(AppUtils.createSpan(new ActionWithValue(profileCallback, u1, 0), true, 4), prefix.length(), name1.length() + prefix.length());
            spans.add(span1);

            if (likesCount > 1) {
                String connector = " and ";
                sb.append(connector);
                // The start is 9, plus the first name's length, plus 5 for " and "; with name "A"
                // it is 15, which matches the text appended so far.
                int start = name1.length() + prefix.length() + connector.length();
                if (likesCount == 2) {
                    sb.append(name2);
                    SpanInfo span2 = new SpanInfo(AppUtils.createSpan(new ActionWithValue(profileCallback, u2, 1), true, 4), start, name2.length() + start);
                    spans.add(span2);
                } else {
                    // Everyone but the first liker counts as an other, so 3 likes read "and 2
                    // others" and the second name is not shown.
                    int others = likesCount - 1;
                    String othersText = others + " others";
                    sb.append(othersText);
                    // This span is built around the comments callback and the session, not a
                    // profile.
                    SpanInfo spanOthers = new SpanInfo(AppUtils.createSpan(new ClickListener(29, commentsCallback, session), true, 4), start, othersText.length() + start);
                    spans.add(spanOthers);
                }
            }
        }

        // Spans are applied only after the whole string is built, so every offset refers to the
        // final text.
        Spannable spannable = new SpannableString(sb);
        java.util.Iterator<SpanInfo> it = spans.iterator();
        while (it.hasNext()) {
            SpanInfo info = it.next();
            spannable.setSpan(info.what, info.start, info.end, info.flags);
        }
        tvLikedDesc.setText(spannable, TextView.BufferType.SPANNABLE);
        tvLikedDesc.invalidate();
        // LinkMovementMethod makes the clickable spans respond to taps.
        tvLikedDesc.setMovementMethod(LinkMovementMethod.getInstance());

        // Flushes the pending rebind of the main binding now, so the card shows the new session
        // before it is drawn.
        binding.executePendingBindings();
    }
}
