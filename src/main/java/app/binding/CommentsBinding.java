/*
 * Binds a comments screen to a CommentsViewModel. Three LiveData fields drive the views: loading
 * decides whether the avatar, message field and send text are enabled, commentsLiveData decides
 * whether emptyMessage is visible, and replyToComment decides what setGone receives for
 * replyingLayout. setVariable stores the model and sets bit 0x8, each LiveData change arrives
 * through onFieldChange and sets 0x1, 0x2 or 0x4, and invalidateAll sets 0x10. executeBindings
 * then re-reads and re-registers only the LiveData whose own bit, the model bit or the invalidate
 * bit is set, and updates only the views tied to those values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.model2.Comment;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.component.emojibar.EmojiBarView;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsViewModel;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import java.util.List;
import com.zalbevio.woo.BR;

public final class CommentsBinding extends CommentsBaseBinding {

    /**
     * Slots 6 to 13 are views found by id; slots 0 to 5 are the root and the views found by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * emptyMessage is the same view the superclass receives at slot 1. replyingLayout, at slot 2,
     * is held only by this class.
     */
    public final TextView emptyMessage;
    public final LinearLayout replyingLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.list_user_fragment, 9);
        sViewsWithIds.put(R.id.replying_message, 10);
        sViewsWithIds.put(R.id.emoji_bar, 11);
        sViewsWithIds.put(R.id.profile, 12);
        sViewsWithIds.put(R.id.submit_button, 13);
    }

    public CommentsBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private CommentsBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[3]
            , (EmojiBarView) bindings[11]
            , (MentionsEditText) bindings[5]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[1]
            , (ExtendedImageView) bindings[12]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (ToolbarView) bindings[6]
            );
        this.avatarView.setTag(null);
        this.messageEdit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyMessage = (TextView) bindings[1];
        this.emptyMessage.setTag(null);
        this.replyingLayout = (LinearLayout) bindings[2];
        this.replyingLayout.setTag(null);
        this.sendText.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so a full invalidation
                // refreshes every bound view.
                this.mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only the viewModel id is handled. Any other id returns false and leaves the model and
        // the flags unchanged.
        if (BR.viewModel != variableId) {
            return false;
        }
        // A value that is not a CommentsViewModel throws ClassCastException here, before any flag
        // is set.
        this.mModel = (CommentsViewModel) viewModel;
        synchronized(this) {
            // 0x8 is part of all three read masks, so a new model causes every LiveData to be
            // re-read and re-registered against the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is loading, 1 is
        // replyToComment and 2 is commentsLiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeModelReplyToComment((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeModelCommentsLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.LiveData Model, int fieldId) {
        // Only fieldId 0, a change to the LiveData's value, counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReplyToComment(androidx.lifecycle.LiveData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommentsLiveData(androidx.lifecycle.LiveData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentsViewModel model = this.mModel;
        boolean modelReplyToCommentGetValueIsNull;
        // This is true when the model is not loading. A null model, a null LiveData and a null
        // value all unbox to false, so each of these cases gives true and the inputs stay enabled.
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValueInverse;
        boolean modelCommentsLiveDataGetValueIsEmpty;
        // 0x1f matches any of the five bits; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Starts as true, so a missing model, a missing LiveData and a null value all
                // count as having no reply target.
                modelReplyToCommentGetValueIsNull = true;
                List modelCommentsLiveDataGetValue = null;

                // 0x19 is the loading bit 0x1 plus 0x8 and 0x10.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(model.loading.getValue()))
                        androidx.lifecycle.MutableLiveData modelLoading = ((model != null) ? model.loading : null);
                        // Keeps slot 0 watching the loading field of the current model.
                        updateLiveDataRegistration(0, modelLoading);
                        androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox((modelLoading != null) ? (Boolean) modelLoading.getValue() : null));
                } else {
                        androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValueInverse = false;
                }

            // 0x1a is the reply bit 0x2 plus 0x8 and 0x10. Example: if only replyToComment
            // changed, dirtyFlags is 0x2. That value misses both 0x19 and 0x1c, so only this block
            // and the replyingLayout update run.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read null == model.replyToComment.getValue()
                    androidx.lifecycle.MutableLiveData modelReplyToComment = ((model != null) ? model.replyToComment : null);
                    updateLiveDataRegistration(1, modelReplyToComment);
                    if (((modelReplyToComment != null) ? (Comment) modelReplyToComment.getValue() : null) != null) {
                        modelReplyToCommentGetValueIsNull = false;
                    }
            } else {
                    // This value is only applied under the same 0x1a mask, so when this branch is
                    // taken the false is never used.
                    modelReplyToCommentGetValueIsNull = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read model.commentsLiveData.getValue().isEmpty()
                    androidx.lifecycle.MutableLiveData modelCommentsLiveData = ((model != null) ? model.commentsLiveData : null);
                    updateLiveDataRegistration(2, modelCommentsLiveData);
                    if (modelCommentsLiveData != null) {
                        modelCommentsLiveDataGetValue = (List) modelCommentsLiveData.getValue();
                    }
                // A null list counts as not empty, so emptyMessage receives false until a list
                // arrives.
                if (modelCommentsLiveDataGetValue != null) {
                    modelCommentsLiveDataGetValueIsEmpty = modelCommentsLiveDataGetValue.isEmpty();
                } else {
                    modelCommentsLiveDataGetValueIsEmpty = false;
                }
            } else {
                modelCommentsLiveDataGetValueIsEmpty = false;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValueInverse = false;
            modelReplyToCommentGetValueIsNull = false;
            modelCommentsLiveDataGetValueIsEmpty = false;
        }
        // This uses the same mask as the read above, so the three views only receive a value
        // computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            this.avatarView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValueInverse);
            this.messageEdit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValueInverse);
            this.sendText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValueInverse);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: an empty list gives true; a list with items, or a null list, gives false.
            BindingAdapters.setVisible(this.emptyMessage, modelCommentsLiveDataGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setGone(this.replyingLayout, modelReplyToCommentGetValueIsNull);
        }
    }
}
