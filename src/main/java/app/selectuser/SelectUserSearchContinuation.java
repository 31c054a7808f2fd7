package app.selectuser;

import cn.d_2;

import com.zalbevio.woo.feature.selectuser.SelectUserViewModel;

import dq.q0_2;

import en.c_2;

import java.util.Collection;
import java.util.Iterator;

public final class SelectUserSearchContinuation extends c_2 {
    public SelectUserViewModel L$0;
    public Collection L$1;
    public Iterator L$2;
    public Object L$3;
    public String L$4;
    public q0_2 L$5;
    public int label;
    public final SelectUserViewModel this$0;
    public Object work$iv;

    public SelectUserSearchContinuation(SelectUserViewModel selectUserViewModel, d_2 continuation) {
        super(continuation);
        this.this$0 = selectUserViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.work$iv = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterSelectable(null, this);
    }
}
