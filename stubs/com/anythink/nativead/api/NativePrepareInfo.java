// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

// The views of a rendered native ad that count as clicks, and its close view.
public class NativePrepareInfo {
    private List<View> clickViewList;
    private View closeView;

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public View getCloseView() {
        return closeView;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }
}
