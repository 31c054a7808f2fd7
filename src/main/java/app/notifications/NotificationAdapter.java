/*
 * Adapter that fills a RecyclerView with one of three kinds of rows: notifications, continents or
 * countries. The constructor used fixes type, and type chooses both the layout inflated in
 * onCreateViewHolder and the branch run in onBindViewHolder. The untyped listener is cast to the
 * matching listener interface, so the constructor, the holder class and the listener cast must
 * agree for every type value. Binding a row sets the item on its generated data binding, marks the
 * binding dirty, requests a rebind and wires click handlers that pass the item to the listener.
 * Items come from getItem on the ReceiveWorker base, and each constructor gives that base a new
 * AppUtils.
 */
package app.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;

import app.binding.ItemBinding;
import app.binding.ItemHeaderBinding;
import app.binding.ItemPanelBinding;
import app.binding.ImageTextBinding2;
import app.binding.StatsValueBinding;
import app.binding.ExtendedImageRowBinding;
import app.model2.Continent;
import app.model2.Country;
import app.model2.Notification2;
import options.CountryListener;
import app.options.viewholder.OptionsViewHolder;
import app.util.convert.AppUtils;

import recycler.BaseHolder;
import recycler.ReceiveWorker;

import continents.ContinentListener;
import continents.ContinentViewHolder;
import com.zalbevio.woo.feature.component.StatFormat;

public final class NotificationAdapter extends ReceiveWorker {
    // 0 serves notifications, 1 continents, anything else countries
    public final int type;
    /**
     * Holds a NotificationListener, ContinentListener or CountryListener, matching type. It is set
     * only in the constructors and cast back in onBindViewHolder.
     */
    public final Object listener;

    @Override
    public final void onBindViewHolder(BaseHolder baseHolder, int i) {
        switch (this.type) {
            case 0:
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) baseHolder;
                // The item can be null, and the created-time lookup below allows for that.
                Notification2 notification2 = (Notification2) getItem(i);
                NotificationListener notificationListener = (NotificationListener) this.listener;
                ItemBinding itemBinding = notificationViewHolder.binding;
                ExtendedImageRowBinding extendedImageRowBinding = (ExtendedImageRowBinding) itemBinding;
                extendedImageRowBinding.item = notification2;
                // Setting bit 1 of the dirty flags while holding the binding's own monitor marks
                // the item field as changed. The property id passed to notifyPropertyChanged and
                // the requestRebind call then schedule the views to update.
                synchronized (extendedImageRowBinding) {
                    extendedImageRowBinding.dirtyFlags |= 1;
                }
                extendedImageRowBinding.notifyPropertyChanged(25);
                extendedImageRowBinding.requestRebind();
                Context context = notificationViewHolder.itemView.getContext();
                // A null item or null created time gives 0. The value is multiplied by 1000 before
                // it goes to timeAgo, so 90 becomes 90000.
                long longValue = 0;
                if (notification2 != null) {
                    Long created = notification2.getCreated();
                    if (created != null) {
                        longValue = created.longValue();
                    }
                }
                String timeAgo = StatFormat.timeAgo(context, 1000 * longValue, true);
                itemBinding.subtitleView.setText(timeAgo);
                // Three click targets each get their own NotificationClickListener: the whole row
                // uses mode 0, the image mode 1 and the title mode 2. Mode 0 opens the
                // notification, and the other modes open the sender's profile.
                View.OnClickListener notificationListener2 = new NotificationClickListener(notificationListener, notification2, 0);
                itemBinding.getRoot().setOnClickListener(notificationListener2);
                NotificationClickListener notificationListener3 = new NotificationClickListener(notificationListener, notification2, 1);
                itemBinding.image.setOnClickListener(notificationListener3);
                NotificationClickListener notificationListener4 = new NotificationClickListener(notificationListener, notification2, 2);
                itemBinding.titleView.setOnClickListener(notificationListener4);
                // executePendingBindings applies the queued rebind immediately, so the row shows
                // the new item now rather than on a later frame.
                itemBinding.executePendingBindings();
                return;
            case 1:
                ContinentViewHolder continentViewHolder = (ContinentViewHolder) baseHolder;
                Continent continent = (Continent) getItem(i);
                ContinentListener continentListener = (ContinentListener) this.listener;
                ViewDataBinding viewDataBinding = continentViewHolder.binding;
                StatsValueBinding statsValueBinding = (StatsValueBinding) viewDataBinding;
                statsValueBinding.model = continent;
                synchronized (statsValueBinding) {
                    statsValueBinding.mDirtyFlags |= 1;
                }
                statsValueBinding.notifyPropertyChanged(7);
                statsValueBinding.requestRebind();
                viewDataBinding.executePendingBindings();
                // The lambda captures this position's continent and listener. Each bind replaces
                // it, so a recycled row reports the item it currently shows.
                View.OnClickListener clickListener = v -> continentListener.onContinentSelected(continent);
                viewDataBinding.getRoot().setOnClickListener(clickListener);
                return;
            default:
                OptionsViewHolder optionsViewHolder = (OptionsViewHolder) baseHolder;
                Country country = (Country) getItem(i);
                CountryListener countryListener = (CountryListener) this.listener;
                ViewDataBinding viewDataBinding2 = optionsViewHolder.binding;
                ImageTextBinding2 imageTextBinding2 = (ImageTextBinding2) viewDataBinding2;
                imageTextBinding2.item = country;
                synchronized (imageTextBinding2) {
                    imageTextBinding2.mDirtyFlags |= 1;
                }
                imageTextBinding2.notifyPropertyChanged(8);
                imageTextBinding2.requestRebind();
                viewDataBinding2.executePendingBindings();
                // Same pattern as the continent row: each bind gives the row a new handler that
                // reports its current country.
                View.OnClickListener clickListener2 = v -> countryListener.onCountrySelected(country);
                viewDataBinding2.getRoot().setOnClickListener(clickListener2);
                return;
        }
    }

    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        // The binding and holder created here must be the ones onBindViewHolder casts to for the
        // same type.
        switch (this.type) {
            case 0:
                // attachToParent is false because RecyclerView adds row views to itself.
                ItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_notification, recyclerView, false);
                return new NotificationViewHolder(itemBinding);
            case 1:
                ItemHeaderBinding itemContinentBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_continent, recyclerView, false);
                return new ContinentViewHolder(itemContinentBinding);
            default:
                ItemPanelBinding itemCountryBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_country, recyclerView, false);
                return new OptionsViewHolder(itemCountryBinding);
        }
    }

    /**
     * Each constructor fixes type, so an adapter serves only one kind of row for its whole life.
     */
    public NotificationAdapter(NotificationListener notificationListener) {
        super(new AppUtils());
        this.type = 0;
        this.listener = notificationListener;
    }

    public NotificationAdapter(ContinentListener continentListener) {
        super(new AppUtils());
        this.type = 1;
        this.listener = continentListener;
    }

    /**
     * The value 2 falls into the default branches of both switch statements.
     */
    public NotificationAdapter(CountryListener countryListener) {
        super(new AppUtils());
        this.type = 2;
        this.listener = countryListener;
    }
}
