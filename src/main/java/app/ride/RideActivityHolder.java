/*
 * Supplies the component of the RideActivity it wraps. Each generatedComponent call asks the
 * activity's component manager again, and nothing is cached here.
 */
package app.ride;

import com.zalbevio.woo.feature.ride.RideActivity;

import components.ComponentProvider;

/**
 * Holds the {@link RideActivity} it was created for.
 */
public final class RideActivityHolder implements ComponentProvider
{
    public final RideActivity activity;



    public RideActivityHolder(RideActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent()
    {
        return activity.getComponentManager().generatedComponent();
    }
}
