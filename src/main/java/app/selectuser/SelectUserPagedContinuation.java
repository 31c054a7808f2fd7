package app.selectuser;

import cn.d_2;

import com.zalbevio.woo.feature.selectuser.SelectUserViewModel;

import en.c_2;

import java.util.ArrayList;
import java.util.List;

public final class SelectUserPagedContinuation extends c_2 {
    public int I$0;
    public int I$1;
    public SelectUserViewModel L$0;
    public List L$1;
    public ArrayList L$2;
    public int label;
    public final SelectUserViewModel this$0;
    public Object work$iv;

    public SelectUserPagedContinuation(SelectUserViewModel selectUserViewModel, d_2 continuation) {
        super(continuation);
        this.this$0 = selectUserViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.work$iv = obj;
        this.label |= Integer.MIN_VALUE;
        return SelectUserViewModel.filterUsers(this.this$0, 0, null, this);
    }
}
