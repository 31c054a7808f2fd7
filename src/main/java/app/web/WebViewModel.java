/*
 * Starts in the loading state, so progress shows before WebClient reports the first page start.
 */
package app.web;

import app.base.BaseViewModel;

public abstract class WebViewModel extends BaseViewModel
{
    public WebViewModel() {
        this.setLoading(true);
    }
}
