package app.selectuser;

import cn.d_2;

import com.zalbevio.woo.feature.selectuser.SelectUserViewModel;

import en.c_2;

public final class SelectUserLoadContinuation extends c_2 {
    public int label;
    public Object result;
    public final SelectUserViewModel this$0;

    public SelectUserLoadContinuation(SelectUserViewModel selectUserViewModel, d_2 continuation) {
        super(continuation);
        this.this$0 = selectUserViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SelectUserViewModel.loadSessionUser(this.this$0, this);
    }
}
