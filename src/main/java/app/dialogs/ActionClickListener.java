package app.dialogs;

import android.view.View;

import app.core.Checks;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final androidx.appcompat.widget.y_2 owner;

    public ActionClickListener(androidx.appcompat.widget.y_2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        androidx.appcompat.widget.y_2 owner = this.owner;
        switch (index) {
            case 0:
                Checks.checkNotNullParameter(owner, "this$0");
                owner.e();
                ((FilterActions) owner.b).onApply();
                return;
            case 1:
                Checks.checkNotNullParameter(owner, "this$0");
                owner.e();
                ((FilterActions) owner.b).onReset();
                return;
            case 2:
                Checks.checkNotNullParameter(owner, "this$0");
                owner.e();
                ((FilterActions) owner.b).onClear();
                return;
            default:
                Checks.checkNotNullParameter(owner, "this$0");
                owner.e();
                return;
        }
    }
}
