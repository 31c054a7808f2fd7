/*
 * Holds references to the six JumpInfoScaleView views of one layout so that a concrete subclass
 * can expose them as fields. The constructor only stores them and declares no observable local
 * fields to ViewDataBinding, so nothing here reacts to data changes.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.JumpInfoScaleView;

public abstract class JumpInfoBinding extends ViewDataBinding {

    public final JumpInfoScaleView jumpInfo1;

    public final JumpInfoScaleView jumpInfo2;

    public final JumpInfoScaleView jumpInfo3;

    public final JumpInfoScaleView jumpInfo4;

    public final JumpInfoScaleView jumpInfo5;

    public final JumpInfoScaleView jumpInfo6;

    public JumpInfoBinding(Object _bindingComponent, View _root, JumpInfoScaleView jumpInfo1,
      JumpInfoScaleView jumpInfo2, JumpInfoScaleView jumpInfo3, JumpInfoScaleView jumpInfo4,
      JumpInfoScaleView jumpInfo5, JumpInfoScaleView jumpInfo6) {
        super(_bindingComponent, _root, 0);
        this.jumpInfo1 = jumpInfo1;
        this.jumpInfo2 = jumpInfo2;
        this.jumpInfo3 = jumpInfo3;
        this.jumpInfo4 = jumpInfo4;
        this.jumpInfo5 = jumpInfo5;
        this.jumpInfo6 = jumpInfo6;
    }

}
