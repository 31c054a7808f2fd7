package app.list;

import android.app.Activity;
import android.content.Intent;

import achievement.ui.MultiTypeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What the kite property picker's action row does after its own action (the merged ClickListener's kind 16; that
 * class also merges library internals and stays out of the build): the picker, the adapter's listener, finishes
 * with result code 10001.
 */
public final class KitePropertyAction extends Lambda implements Function0 {
    public final MultiTypeAdapter adapter;

    public KitePropertyAction(MultiTypeAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        Activity activity = (Activity) (KitePropertyListener) adapter.listener;
        activity.setResult(10001, new Intent());
        activity.finish();
        return Unit.INSTANCE;
    }
}
