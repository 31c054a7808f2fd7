/*
 * Holds one rider card's binding and row listener. It fills the parts both rider kinds share: rank
 * number, title, subtitle, selected flag, value and time.
 */
package app.rider.ranking;

import app.base.BaseFragment;
import app.binding.ItemCardBinding;
import views.ViewUtils;

public final class RiderViewHolder extends BaseFragment {
    public final ItemCardBinding binding;
    public final RankListener listener;

    public RiderViewHolder(ItemCardBinding binding, RankListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public final void bindRider(Boolean verified, String imageUrl, Integer number, String userName) {
        // bind number
        ViewUtils.setGone(binding.number, number == null);
        if (number != null) {
            // Positions are zero-based, so position 0 shows "1". A null number hides the field
            // instead.
            binding.number.setText(String.valueOf(number.intValue() + 1));
        }

        // bind info
        binding.setSubtitle(imageUrl);
        binding.setTitle(userName);
        binding.setSelected(verified);
    }

    public final void bindValueAndTime(String value, String time) {
        boolean hasValue = value != null;
        ViewUtils.setVisible(binding.value, hasValue);
        // Text is set even when null, so a recycled card does not keep an earlier value.
        binding.value.setText(value);

        boolean hasTime = time != null;
        ViewUtils.setVisible(binding.time, hasTime);
        binding.time.setText(time);

        // The score block shows when either text is present and hides only when both are null.
        ViewUtils.setVisible(binding.scoreLayout, hasValue || hasTime);
    }

    public static final int DEFAULT_INDEX = 0;

}
