/*
 * Binds a pro filters form made of seven included item_selection layouts and two buttons. The
 * constructor maps seventeen slots and adopts each included binding as a child. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner are each passed on to all seven
 * children, so the form and its sections stay in step. On a full rebind the binding itself only
 * activates its two buttons; it takes no view model data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;


public final class ProFiltersBinding extends SelectionFormBinding
{

    /**
     * Seventeen slots in total; setIncludes registers the seven included layouts at slots 4 to 10.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewIds;
    /**
     * Bits 1 to 64 mark the seven child bindings dirty, one per local field id 0 to 6; 128 is a
     * full rebind.
     */
    public long dirtyFlags = -1L;

    static 
    {
        String as[] = new String[7];
        int ai[] = new int[7];
        int ai1[] = new int[7];
        as[0] = "item_selection";
        ai[0] = 4;
        ai1[0] = R.layout.item_selection;
        as[1] = "item_selection";
        ai[1] = 5;
        ai1[1] = R.layout.item_selection;
        as[2] = "item_selection";
        ai[2] = 6;
        ai1[2] = R.layout.item_selection;
        as[3] = "item_selection";
        ai[3] = 7;
        ai1[3] = R.layout.item_selection;
        as[4] = "item_selection";
        ai[4] = 8;
        ai1[4] = R.layout.item_selection;
        as[5] = "item_selection";
        ai[5] = 9;
        ai1[5] = R.layout.item_selection;
        as[6] = "item_selection";
        ai[6] = 10;
        ai1[6] = R.layout.item_selection;
        // Parent index 1 means the includes are looked for inside the view in slot 1, the
        // LinearLayout, not in the root.
        includes.setIncludes(1, as, ai, ai1);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_layout, 11);
        viewIds.put(R.id.target_segment_group, 12);
        viewIds.put(R.id.quiver_type_group, 13);
        viewIds.put(R.id.pro_filters_banner, 14);
        viewIds.put(R.id.logo, 15);
        viewIds.put(R.id.cancel, 16);
    }

    public ProFiltersBinding(View view)
    {
        this(view, ViewDataBinding.mapBindings(null, view, 17, includes, viewIds));
    }

    private ProFiltersBinding(View view, Object aobj[])
    {
        super(null, view, (IconTitleBinding)aobj[9], (MaterialButton)aobj[3], (IconTitleBinding)aobj[7], (TextView)aobj[16], (MaterialButton)aobj[2], (IconTitleBinding)aobj[6], (IconTitleBinding)aobj[5], (IconTitleBinding)aobj[4], (IconTitleBinding)aobj[8], (FrameLayout)aobj[14], (SegmentedButtonGroup)aobj[13], (SegmentedButtonGroup)aobj[12], (IconTitleBinding)aobj[10]);
        ScrollView scrollview = (ScrollView)aobj[11];
        ImageView imageview = (ImageView)aobj[15];
        // Each child found by mapBindings is registered with setContainedBinding so it is tied to
        // this binding.
        if (firstSection != null)
        {
            setContainedBinding(firstSection);
        }
        firstButton.setTag(null);
        if (secondSection != null)
        {
            setContainedBinding(secondSection);
        }
        actionButton.setTag(null);
        if (thirdSection != null)
        {
            setContainedBinding(thirdSection);
        }
        if (fourthSection != null)
        {
            setContainedBinding(fourthSection);
        }
        if (fifthSection != null)
        {
            setContainedBinding(fifthSection);
        }
        ((ConstraintLayout)aobj[0]).setTag(null);
        ((LinearLayout)aobj[1]).setTag(null);
        if (sixthSection != null)
        {
            setContainedBinding(sixthSection);
        }
        if (seventhSection != null)
        {
            setContainedBinding(seventhSection);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only bit 128 does work on this binding's own views; the child bits are consumed here
        // without further use.
        if ((l & 128L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11)
        {
            firstButton.setActivated(true);
            actionButton.setActivated(true);
        }
        // Child passes run after the two buttons on every call, whichever bits were set.
        executeBindingsOn(fifthSection);
        executeBindingsOn(fourthSection);
        executeBindingsOn(thirdSection);
        executeBindingsOn(secondSection);
        executeBindingsOn(sixthSection);
        executeBindingsOn(firstSection);
        executeBindingsOn(seventhSection);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        // Pending if this binding has any bit set or if any child still has pending bindings; the
        // checks stop at the first hit.
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        if (fifthSection.hasPendingBindings())
        {
            return true;
        }
        if (fourthSection.hasPendingBindings())
        {
            return true;
        }
        if (thirdSection.hasPendingBindings())
        {
            return true;
        }
        if (secondSection.hasPendingBindings())
        {
            return true;
        }
        if (sixthSection.hasPendingBindings())
        {
            return true;
        }
        if (firstSection.hasPendingBindings())
        {
            return true;
        }
        if (seventhSection.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 128L;
        }
        // Invalidating each child means a full rebind refreshes the sections too, not only the two
        // buttons.
        fifthSection.invalidateAll();
        fourthSection.invalidateAll();
        thirdSection.invalidateAll();
        secondSection.invalidateAll();
        sixthSection.invalidateAll();
        firstSection.invalidateAll();
        seventhSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        long flag;
        // Each local field id maps to 1 shifted left by that id; for example, id 3 gives 8.
        switch (i)
        {
        case 0:
            flag = 1L;
            break;

        case 1:
            flag = 2L;
            break;

        case 2:
            flag = 4L;
            break;

        case 3:
            flag = 8L;
            break;

        case 4:
            flag = 16L;
            break;

        case 5:
            flag = 32L;
            break;

        case 6:
            flag = 64L;
            break;

        default:
            return false;
        }
        obj = (IconTitleBinding)obj;
        // Only a whole-object change (field id 0) marks the section dirty; other field ids return
        // false.
        if (j != 0)
        {
            return false;
        }
        synchronized (this)
        {
            dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        // The same owner is handed to every child, so LiveData inside the sections follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fifthSection.setLifecycleOwner(lifecycleOwner);
        fourthSection.setLifecycleOwner(lifecycleOwner);
        thirdSection.setLifecycleOwner(lifecycleOwner);
        secondSection.setLifecycleOwner(lifecycleOwner);
        sixthSection.setLifecycleOwner(lifecycleOwner);
        firstSection.setLifecycleOwner(lifecycleOwner);
        seventhSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel)
    {
        // The view model id is accepted but the value is not stored; no binding code here reads
        // it.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
