package app.configuresession.callbacks;

import cn.d_2;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel;
import en.c_2;
import ride.session.RideSessionState;

public final class ConfigureSessionLoadContinuation extends c_2 {
    public RideSessionState state;
    public ConfigureSessionViewModel owner;
    public Object result;
    public final ConfigureSessionViewModel viewModel;
    public int flags;

    public ConfigureSessionLoadContinuation(ConfigureSessionViewModel viewModel, d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.startRide(this);
    }
}
