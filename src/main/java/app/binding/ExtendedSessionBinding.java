/*
 * Binds a Session to a session-summary layout. It maps the inflated views into slots and hands
 * some of them to its superclass. It then pushes the session picture, place, user name, board-type
 * icon, season logo and avatar into the views. setStatisticsViewModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears those
 * bits under the lock and applies values through BindingAdapters. No observable fields are
 * tracked, so a change inside a Session reaches the views only when the session is set again or
 * everything is invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;

import app.model2.Picture;
import app.model2.Session;
import app.model2.WooWorld;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExtendedSessionBinding extends SessionStatisticsBinding4   {

    /**
     * Maps view IDs to slots 10–16 of the 17-slot array that mapBindings fills. Slots 0–9 are
     * located through the layout's binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_layout, 10);
        sViewsWithIds.put(R.id.session_statistics, 11);
        sViewsWithIds.put(R.id.extended_layout, 12);
        sViewsWithIds.put(R.id.extended_place, 13);
        sViewsWithIds.put(R.id.extended_date, 14);
        sViewsWithIds.put(R.id.extended_board_type_icon, 15);
        sViewsWithIds.put(R.id.extended_board_type_text, 16);
    }

    public final ExtendedImageView extendedImage;

    public final ImageView placeIcon;

    public final ImageView logoView;

    public final ImageView boardTypeIcon;

    public final TextView placeText;

    public final LinearLayout placeLayout;

    public final LinearLayout dateLayout;

    public final LinearLayout extendedLayout;

    /**
     * Holds bit 0x1 (session replaced) and bit 0x2 (full invalidate). The -1 start value is
     * overwritten with 2 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    public ExtendedSessionBinding(View root) {
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private  ExtendedSessionBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((ImageView) bindings[15])
            , ((TextView) bindings[16])
            , ((TextView) bindings[14])
            , ((TextView) bindings[13])
            , ((ExtendedImageView) bindings[5])
            , ((SessionStatisticsView) bindings[11])
        );
        this.extendedImage = (ExtendedImageView) bindings[1];
        this.placeIcon = (ImageView) bindings[2];
        this.logoView = (ImageView) bindings[3];
        this.boardTypeIcon = (ImageView) bindings[4];
        this.placeText = (TextView) bindings[6];
        this.placeLayout = (LinearLayout) bindings[7];
        this.dateLayout = (LinearLayout) bindings[8];
        this.extendedLayout = (LinearLayout) bindings[9];

        ((FrameLayout) bindings[0]).setTag(null);
        // mapBindings has already read the binding tags, so they are cleared here, leaving each
        // view's tag unused.
        this.extendedImage.setTag(null);
        this.placeIcon.setTag(null);
        this.logoView.setTag(null);
        this.boardTypeIcon.setTag(null);
        this.placeText.setTag(null);
        this.placeLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.extendedLayout.setTag(null);
        this.avatarView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false for every variable id, so a generic setVariable call never sets the session;
     * setStatisticsViewModel does.
     */
    @Override
    public final boolean setVariable(int variableId, Object lifecycleOwner) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the session before setting bit 0x1, then notifies property id 32 and schedules a
     * rebind. A null session is accepted; on the next pass it empties the bound views and hides
     * the place, date and extended layouts.
     */
    @Override
    public final void setStatisticsViewModel(Session ViewModel) {
        this.statisticsViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A change made while views are being
        // updated therefore sets fresh bits and is handled by another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Session componentViewModel = statisticsViewModel;
        // This is nonzero when the session was replaced or everything was invalidated. With
        // neither, no view is touched.
        long viewModelDirty = dirtyFlags & 0x3L;
        boolean extendedVisible = false;
        String fullUserName;
        boolean componentViewModelNotNull;
        String userPictureUrl;
        Integer boardTypeIconRes;
        int logoRes;
        boolean seasonIsNull;
        String sessionPictureUrl;
        Boolean placeVisible;

        if (viewModelDirty != 0) {
            Picture userPicture;
            GameType gameType;
            WooWorld season;
            if (componentViewModel != null) {
                userPicture = componentViewModel.getUserPicture();
                fullUserName = componentViewModel.getFullUserName();
                sessionPictureUrl = componentViewModel.getSessionPictureUrl();
                placeVisible = componentViewModel.isPlaceVisible();
                gameType = componentViewModel.getGameType();
                season = componentViewModel.findSeason();
            } else {
                userPicture = null;
                fullUserName = null;
                sessionPictureUrl = null;
                placeVisible = null;
                gameType = null;
                season = null;
            }
            componentViewModelNotNull = componentViewModel != null;
            if (viewModelDirty != 0) {
                if (componentViewModelNotNull) {
                    // Bit 0x8 (session present) gates the extended-info read below. Bit 0x4 marks
                    // the null case and is not read again.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            userPictureUrl = userPicture != null ? userPicture.getUrl() : null;
            boardTypeIconRes = gameType != null ? gameType.getIcon() : null;
            // A missing season gives resource 0, and seasonIsNull hides the logo.
            logoRes = season != null ? season.getLogo() : 0;
            seasonIsNull = season == null;
        } else {
            // These defaults apply to a pass with no relevant bits, and they are never pushed
            // because rebindFlags is then zero.
            logoRes = 0;
            seasonIsNull = false;
            componentViewModelNotNull = false;
            userPictureUrl = null;
            sessionPictureUrl = null;
            placeVisible = null;
            boardTypeIconRes = null;
            fullUserName = null;
        }
        // The extended info is only read when a view model is bound (flag 0x8).
        boolean hasExtendedInfo = (dirtyFlags & 0x8L) != 0
                && (componentViewModel != null ? componentViewModel.getExtendedInfo() : null) != null;
        long rebindFlags = dirtyFlags & 0x3L;
        // Example: a session with non-null extended info sets 0x8, so hasExtendedInfo is true and
        // extendedLayout is shown. After invalidateAll with a null session, flags are 2 and 0x4 is
        // set. extendedVisible then stays false, the place and date layouts are hidden, and the
        // logo is hidden.
        if (rebindFlags != 0 && componentViewModelNotNull) {
            extendedVisible = hasExtendedInfo;
        }

        if (rebindFlags != 0) {
            // Nulls and 0 are passed unchanged to the adapters.
            BindingAdapters.loadImage(this.extendedImage, sessionPictureUrl);
            BindingAdapters.setVisible(this.placeIcon, placeVisible);
            BindingAdapters.setHidden(this.logoView, seasonIsNull);
            BindingAdapters.setImageResource(this.logoView, logoRes);
            BindingAdapters.setImageResource(this.boardTypeIcon, boardTypeIconRes);
            TextViewBindingAdapter.setText(this.placeText, fullUserName);
            BindingAdapters.setVisible(this.placeLayout, componentViewModelNotNull);
            BindingAdapters.setVisible(this.dateLayout, componentViewModelNotNull);
            BindingAdapters.setVisible(this.extendedLayout, extendedVisible);
            BindingAdapters.loadImage(this.avatarView, userPictureUrl);
        }
    }
}
