/*
 * Runnable that invokes one of three static JumpNavigationView actions on a captured view, chosen
 * by index, so several deferred actions share one class.
 */
package ui.jumpnav;

import com.zalbevio.woo.feature.component.jumpnavigation.JumpNavigationView;

public final class JumpNavigationTask implements Runnable {
    public final int index;
    public final JumpNavigationView view;

    public JumpNavigationTask(JumpNavigationView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.index;
        JumpNavigationView jumpNavigationView = this.view;

        switch (i) {
            case 0:
                JumpNavigationView.enableHapticFeedback(jumpNavigationView);
                break;

            case 1:
                JumpNavigationView.setupControls2(jumpNavigationView);
                break;

            // Any index other than 0 or 1 refreshes the selection.
            default:
                JumpNavigationView.refreshSelection(jumpNavigationView);
                break;
        }
    }
}
