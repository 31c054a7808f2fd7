/*
 * Binds a Session to a feed card. executeBindings reads the session once, derives texts, icons,
 * tints and visibility flags, then pushes them into the card's views through BindingAdapters. The
 * constructor maps 38 view slots from the root, with slots 23 to 37 found by id through
 * sViewsWithIds, clears each mapped view's tag and calls invalidateAll. Work is gated by
 * dirtyFlags bits 0x1 and 0x2, and invalidateAll sets 0x2. While either bit is set every view is
 * rewritten; otherwise nothing is touched. setVariable rejects every id, so the session comes from
 * the inherited viewModel field.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import com.zalbevio.woo.feature.component.AvatarsView;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;
import app.adapters.BindingAdapters;
import app.model2.Picture;
import app.model2.WooWorld;
import app.model2.Session;
import app.quiver4.QuiverKite;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SessionCardBinding2 extends SessionCardBinding {
	public SessionCardBinding2(View root) {
		// 38 is the slot count; views whose ids appear in sViewsWithIds land at the indexes it
		// maps, 23 to 37.
		this(root, ViewDataBinding.mapBindings(null, root, 38, null, sViewsWithIds));
	}

	private SessionCardBinding2(View root, Object[] bindings) {
		// Passes the slots for the views the base type holds; each cast must match the layout, or
		// a ClassCastException is thrown here.
		super(null, root, (LinearLayout) bindings[37], (TextView) bindings[28], (FrameLayout) bindings[23], (ImageView) bindings[32], (TextView) bindings[33], (TextView) bindings[31], (LinearLayout) bindings[29], (TextView) bindings[30], (LinearLayout) bindings[8], (TextView) bindings[26], (ImageView) bindings[27], (FrameLayout) bindings[25], (LinearLayout) bindings[36], (AvatarsView) bindings[34], (TextView) bindings[35], (ImageView) bindings[7], (ExtendedImageView) bindings[5], (TextView) bindings[6], (SessionStatisticsView) bindings[24]);
		// Each setTag(null) clears the tag the layout used to locate the view for mapBindings,
		// once that view is mapped.
		this.footerLayout.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		this.coverImage = (ExtendedImageView) bindings[1];
		this.coverImage.setTag(null);
		this.extendedLayout = (LinearLayout) bindings[10];
		this.extendedLayout.setTag(null);
		this.sessionInfoLayout = (LinearLayout) bindings[11];
		this.sessionInfoLayout.setTag(null);
		this.statsLayout = (LinearLayout) bindings[12];
		this.statsLayout.setTag(null);
		this.boardTypeIcon = (ImageView) bindings[13];
		this.boardTypeIcon.setTag(null);
		this.boardTypeText = (TextView) bindings[14];
		this.boardTypeText.setTag(null);
		this.dateText = (TextView) bindings[15];
		this.dateText.setTag(null);
		this.spotLayout = (LinearLayout) bindings[16];
		this.spotLayout.setTag(null);
		this.spotIcon = (ImageView) bindings[17];
		this.spotIcon.setTag(null);
		this.likeLayout = (LinearLayout) bindings[18];
		this.likeLayout.setTag(null);
		this.likeIcon = (ImageView) bindings[19];
		this.likeIcon.setTag(null);
		this.statsIcon = (ImageView) bindings[2];
		this.statsIcon.setTag(null);
		this.likeCount = (TextView) bindings[20];
		this.likeCount.setTag(null);
		this.commentIcon = (ImageView) bindings[21];
		this.commentIcon.setTag(null);
		this.commentCount = (TextView) bindings[22];
		this.commentCount.setTag(null);
		this.extendedIcon = (ImageView) bindings[3];
		this.extendedIcon.setTag(null);
		this.shareIcon = (ImageView) bindings[4];
		this.shareIcon.setTag(null);
		this.commentLayout = (LinearLayout) bindings[9];
		this.commentLayout.setTag(null);
		this.proIconView.setTag(null);
		this.extendedIconView.setTag(null);
		this.labelView.setTag(null);
		// Registers this binding on the root so DataBindingUtil.getBinding can find it later.
		root.setTag(R.id.dataBinding, this);
		// Sets bit 0x2 and schedules the first bind.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Takes and clears the pending bits under the lock, so bits set during this pass wait
			// for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Read once, so every value below comes from the same session even if the field is
		// reassigned during the pass.
		final Session viewModel = this.viewModel;
		// Either low bit (invalidateAll sets 0x2) triggers a full recompute; the higher bits are
		// set only on this local copy, as markers of which branch was taken.
		final long flag_0 = (dirtyFlags & 0x3L);
		List viewModelTopUsersLikes;
		Integer viewModelTotalComments;
		boolean viewModelHasMultipleAirs;
		boolean viewModelIsAnalyticsHardware;
		boolean isViewModelNotNull;
		boolean isViewModelKiteNull;
		boolean isViewModelTopUsersLikesNull;
		boolean isViewModelFindSeasonNull;
		int viewModelFindSeasonLogo;
		int likeIconTint;
		int likeCountColor;
		Drawable commentIconDrawable;
		int commentIconTint;
		int viewModelKiteTypeIcon;
		String viewModelFullUserName;
		String viewModelSessionPictureUrl;
		Boolean viewModelUserPro;
		Boolean viewModelHighlighted;
		String viewModelUserPictureUrl;
		Drawable likeIconDrawable;
		String kiteDetails;
		int commentCountColor;
		String kiteName;
		Integer viewModelIconRes;
		Integer viewModelTotalLikes;
		if (flag_0 != 0) {
			Picture viewModelUserPicture;
			Boolean viewModelLiked;
			Boolean viewModelCommented;
			WooWorld viewModelFindSeason;
			QuiverKite viewModelKite;
			// A null session leaves every value at false, null or zero, which hides the footer,
			// like and comment layouts below.
			if (viewModel != null) {
				viewModelUserPicture = viewModel.getUserPicture();
				viewModelKite = viewModel.getKite();
				viewModelFullUserName = viewModel.getFullUserName();
				viewModelTotalLikes = viewModel.getTotalLikes();
				viewModelIconRes = viewModel.getIconRes();
				viewModelTopUsersLikes = viewModel.getTopUsersLikes();
				viewModelTotalComments = viewModel.getTotalComments();
				viewModelLiked = viewModel.getLiked();
				viewModelHasMultipleAirs = viewModel.hasMultipleAirs();
				viewModelSessionPictureUrl = viewModel.getSessionPictureUrl();
				viewModelUserPro = viewModel.getUserPro();
				viewModelHighlighted = viewModel.getHighlighted();
				viewModelIsAnalyticsHardware = viewModel.isAnalyticsHardware();
				viewModelCommented = viewModel.getCommented();
				viewModelFindSeason = viewModel.findSeason();
			} else {
				viewModelHasMultipleAirs = false;
				viewModelIsAnalyticsHardware = false;
				viewModelKite = null;
				viewModelUserPicture = null;
				viewModelFullUserName = null;
				viewModelTotalLikes = null;
				viewModelIconRes = null;
				viewModelTopUsersLikes = null;
				viewModelTotalComments = null;
				viewModelLiked = null;
				viewModelSessionPictureUrl = null;
				viewModelUserPro = null;
				viewModelHighlighted = null;
				viewModelCommented = null;
				viewModelFindSeason = null;
			}
			isViewModelNotNull = viewModel != null;
			// Bits 0x20 and 0x40 record whether the session and its top likes list are present
			if (flag_0 != 0) {
				if (isViewModelNotNull) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
			viewModelUserPictureUrl = viewModelUserPicture != null ? viewModelUserPicture.getUrl() : null;
			isViewModelKiteNull = viewModelKite == null;
			isViewModelTopUsersLikesNull = viewModelTopUsersLikes == null;
			// safeUnbox turns a null liked or commented value into false, so the outline icons and
			// dark colours are used.
			final boolean viewModelLikedBoolean = safeUnbox(viewModelLiked);
			final boolean viewModelCommentedBoolean = safeUnbox(viewModelCommented);
			isViewModelFindSeasonNull = viewModelFindSeason == null;
			if ((dirtyFlags & 0x3L) != 0) {
				if (isViewModelTopUsersLikesNull) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (viewModelLikedBoolean) {
					dirtyFlags |= 0x8L | 0x200L | 0x8000L;
				} else {
					dirtyFlags |= 0x4L | 0x100L | 0x4000L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (viewModelCommentedBoolean) {
					dirtyFlags |= 0x800L | 0x2000L | 0x20000L;
				} else {
					dirtyFlags |= 0x400L | 0x1000L | 0x10000L;
				}
			}
			QuiverModelType viewModelKiteType;
			if (viewModelKite != null) {
				// formatDetails(false, true) gives the text for dateText, and the display name
				// goes to boardTypeText.
				kiteDetails = viewModelKite.formatDetails(false, true);
				viewModelKiteType = viewModelKite.getModelType();
				kiteName = viewModelKite.getDisplayName();
			} else {
				kiteName = null;
				kiteDetails = null;
				viewModelKiteType = null;
			}
			// Without a season the logo resource is 0, and statsIcon is also set gone through
			// isViewModelFindSeasonNull.
			viewModelFindSeasonLogo = viewModelFindSeason != null ? viewModelFindSeason.getLogo() : 0;
			// A liked session gets ic_like_filled with icon_colored for both the icon tint and the
			// count text; otherwise it gets ic_like_outline with icon_dark. Comments follow the
			// same rule with the commented flag.
			likeIconDrawable = BindingAdapters.getDrawable(this.likeIcon.getContext(), viewModelLikedBoolean ? R.drawable.ic_like_filled : R.drawable.ic_like_outline);
			likeIconTint = viewModelLikedBoolean ? ViewDataBinding.getColorFromResource(this.likeIcon, R.color.icon_colored) : ViewDataBinding.getColorFromResource(this.likeIcon, R.color.icon_dark);
			likeCountColor = viewModelLikedBoolean ? ViewDataBinding.getColorFromResource(this.likeCount, R.color.icon_colored) : ViewDataBinding.getColorFromResource(this.likeCount, R.color.icon_dark);
			commentIconDrawable = viewModelCommentedBoolean ? BindingAdapters.getDrawable(this.commentIcon.getContext(), R.drawable.ic_comment_filled) : BindingAdapters.getDrawable(this.commentIcon.getContext(), R.drawable.ic_comment_outline);
			commentCountColor = viewModelCommentedBoolean ? ViewDataBinding.getColorFromResource(this.commentCount, R.color.icon_colored) : ViewDataBinding.getColorFromResource(this.commentCount, R.color.icon_dark);
			commentIconTint = viewModelCommentedBoolean ? ViewDataBinding.getColorFromResource(this.commentIcon, R.color.icon_colored) : ViewDataBinding.getColorFromResource(this.commentIcon, R.color.icon_dark);
			viewModelKiteTypeIcon = viewModelKiteType != null ? viewModelKiteType.getIcon() : 0;
		} else {
			// No low bit is set, so only defaults are assigned, and the view block below is
			// skipped because flag_1 tests the same bits.
			commentIconDrawable = null;
			kiteName = null;
			commentIconTint = 0;
			viewModelKiteTypeIcon = 0;
			likeIconDrawable = null;
			likeCountColor = 0;
			viewModelSessionPictureUrl = null;
			kiteDetails = null;
			likeIconTint = 0;
			viewModelIconRes = null;
			isViewModelKiteNull = false;
			viewModelUserPictureUrl = null;
			commentCountColor = 0;
			viewModelTotalLikes = null;
			viewModelTopUsersLikes = null;
			viewModelTotalComments = null;
			viewModelHasMultipleAirs = false;
			viewModelIsAnalyticsHardware = false;
			viewModelFindSeasonLogo = 0;
			isViewModelNotNull = false;
			isViewModelTopUsersLikesNull = false;
			isViewModelFindSeasonNull = false;
			viewModelFullUserName = null;
			viewModelUserPro = null;
			viewModelHighlighted = null;
		}
		// Short-circuit keeps getSpot uncalled unless bit 0x20 marked the session present; for
		// example, a session with a spot gives true and shows extendedLayout.
		boolean hasSpot = (dirtyFlags & 0x20L) != 0 && (viewModel != null ? viewModel.getSpot() : null) != null;
		// The ternary binds looser than &&, so isEmpty runs only when bit 0x40 is set and the list
		// is non-null; otherwise the result is false.
		boolean isViewModelTopUsersLikesEmpty = (dirtyFlags & 0x40L) != 0 && viewModelTopUsersLikes != null ? viewModelTopUsersLikes.isEmpty() : false;
		final long flag_1 = (dirtyFlags & 0x3L);
		boolean hideTopUsersLikes;
		if (flag_1 != 0) {
			if (!isViewModelNotNull) {
				hasSpot = false;
			}
			// A null list counts as empty. Null or [] gives true and spotLayout is set gone; a
			// list of two users gives false.
			hideTopUsersLikes = isViewModelTopUsersLikesNull ? true : isViewModelTopUsersLikesEmpty;
		} else {
			hasSpot = false;
			hideTopUsersLikes = false;
		}
		if (flag_1 != 0) {
			BindingAdapters.setVisible(this.footerLayout, isViewModelNotNull);
			BindingAdapters.setImageUrl(this.coverImage, viewModelSessionPictureUrl);
			BindingAdapters.setVisible(this.extendedLayout, hasSpot);
			// sessionInfoLayout shows only for sessions whose hasMultipleAirs is true.
			BindingAdapters.setVisible(this.sessionInfoLayout, viewModelHasMultipleAirs);
			// statsLayout is set gone when the session has no kite, and the board texts are then
			// null.
			BindingAdapters.setGone(this.statsLayout, isViewModelKiteNull);
			BindingAdapters.setImage(this.boardTypeIcon, viewModelKiteTypeIcon);
			this.boardTypeText.setText(kiteName);
			this.dateText.setText(kiteDetails);
			BindingAdapters.setGone(this.spotLayout, hideTopUsersLikes);
			BindingAdapters.setImage(this.spotIcon, viewModelIconRes);
			BindingAdapters.setVisible(this.likeLayout, isViewModelNotNull);
			BindingAdapters.setImage(this.likeIcon, likeIconDrawable);
			BindingAdapters.setTint(this.likeIcon, likeIconTint);
			// statsIcon hides when findSeason is null and otherwise shows that season's logo.
			BindingAdapters.setGone(this.statsIcon, isViewModelFindSeasonNull);
			BindingAdapters.setImage(this.statsIcon, viewModelFindSeasonLogo);
			// Counts show only when non-null and non-zero. 0 or null leaves the text empty, 12
			// shows "12", and a negative value is shown as well.
			if (viewModelTotalLikes != null && viewModelTotalLikes.intValue() != 0) {
				this.likeCount.setText(viewModelTotalLikes.toString());
			} else {
				this.likeCount.setText(null);
			}
			this.likeCount.setTextColor(likeCountColor);
			BindingAdapters.setImage(this.commentIcon, commentIconDrawable);
			BindingAdapters.setTint(this.commentIcon, commentIconTint);
			if (viewModelTotalComments != null && viewModelTotalComments.intValue() != 0) {
				this.commentCount.setText(viewModelTotalComments.toString());
			} else {
				this.commentCount.setText(null);
			}
			this.commentCount.setTextColor(commentCountColor);
			BindingAdapters.setVisible(this.extendedIcon, viewModelHighlighted);
			BindingAdapters.setVisible(this.shareIcon, viewModelIsAnalyticsHardware);
			BindingAdapters.setVisible(this.commentLayout, isViewModelNotNull);
			BindingAdapters.setVisible(this.proIconView, viewModelUserPro);
			// extendedIconView loads the user's picture URL, which is null when the session or its
			// picture is missing.
			BindingAdapters.setImageUrl(this.extendedIconView, viewModelUserPictureUrl);
			TextViewBindingAdapter.setText(this.labelView, viewModelFullUserName);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit remains set, including a rebind that was requested but has not
			// yet run.
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x2 alone is enough, because executeBindings recomputes everything when either low
			// bit is set.
			this.dirtyFlags = 0x2;
		}
		requestRebind();
	}

	// The adapters set a variable and ask for a rebind from outside the binding
	@Override
	public void requestRebind() {
		// Scheduling, including folding repeated requests into one pending rebind, stays in
		// ViewDataBinding.
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
		// No observable fields are tracked, so a field change never marks this binding dirty.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object lifecycleOwner) {
		// Returns false for every id; the session reaches executeBindings only through the
		// inherited viewModel field.
		return false;
	}

	/**
	 * Maps view ids to slot indexes for mapBindings; indexes 23 to 37 must stay in step with the
	 * casts in the constructor.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.details_layout, 23);
		sViewsWithIds.put(R.id.session_statistics, 24);
		sViewsWithIds.put(R.id.info_layout, 25);
		sViewsWithIds.put(R.id.info, 26);
		sViewsWithIds.put(R.id.info_combined, 27);
		sViewsWithIds.put(R.id.description, 28);
		sViewsWithIds.put(R.id.extended_layout, 29);
		sViewsWithIds.put(R.id.extended_spot, 30);
		sViewsWithIds.put(R.id.extended_date, 31);
		sViewsWithIds.put(R.id.extended_board_type_icon, 32);
		sViewsWithIds.put(R.id.extended_board_type_text, 33);
		sViewsWithIds.put(R.id.liked_avatars, 34);
		sViewsWithIds.put(R.id.liked_description, 35);
		sViewsWithIds.put(R.id.like_layout, 36);
		sViewsWithIds.put(R.id.comment_layout, 37);
	}

	/**
	 * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x2 before
	 * any bind.
	 */
	public long dirtyFlags = -1;

	public final ExtendedImageView coverImage;

	public final LinearLayout extendedLayout;

	public final LinearLayout sessionInfoLayout;

	public final LinearLayout statsLayout;

	public final ImageView boardTypeIcon;

	public final TextView boardTypeText;

	public final TextView dateText;

	public final LinearLayout spotLayout;

	public final ImageView spotIcon;

	public final LinearLayout likeLayout;

	public final ImageView likeIcon;

	public final ImageView statsIcon;

	public final TextView likeCount;

	public final ImageView commentIcon;

	public final TextView commentCount;

	public final ImageView extendedIcon;

	public final ImageView shareIcon;

	public final LinearLayout commentLayout;
}
