package app.configuresession.callbacks;

import cn.d_2;
import app.core2.FlowMapper;
import en.c_2;

public final class SecondEmitContinuation extends c_2 {
    public Object result;
    public int flags;
    public final FlowMapper flowMapper;

    public SecondEmitContinuation(FlowMapper flowMapper, d_2 continuation) {
        super(continuation);
        this.flowMapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.flowMapper.emit(null, this);
    }
}
