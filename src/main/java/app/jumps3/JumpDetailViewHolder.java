/*
 * Holds the inflated jump detail row binding and exposes the distance unit the adapter uses to
 * format heights, giving the root view to the base class.
 */
package app.jumps3;

import permissions.DistanceUnit;

import app.binding.TextStatsBaseBinding;


import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class JumpDetailViewHolder extends BaseFragment {
    public static final int ID = 0;
    public final TextStatsBaseBinding binding;

    public JumpDetailViewHolder(TextStatsBaseBinding textStatsBaseBinding) {
        super(textStatsBaseBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(textStatsBaseBinding.getRoot(), "getRoot(...)");
        this.binding = textStatsBaseBinding;
    }

    /** The units the row formats the jump's height in. */
    public final DistanceUnit getDistanceUnit() {
        return getAppViewModel();
    }
}
