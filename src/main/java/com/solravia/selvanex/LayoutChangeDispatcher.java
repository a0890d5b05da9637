/*
 * Forwards view layout changes to a static handler on one of three view or layout-manager classes,
 * picked by a kind number set at construction.
 */
package com.solravia.selvanex;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    /**
     * Must be an instance of the class that kind selects, or the cast in onLayoutChange throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public LayoutChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int
            optimalHeight, int optimalWidth, int pivotY, int pivotX, int optimalLeft, int optimalTop, int optimalRight) {
        // Kind 0 goes to CarouselLayoutManager and kind 1 to NavigationBarItemView; any other
        // value goes to PreviewView. All nine layout arguments are passed on in the order
        // received.
        switch (this.kind) {
            case 0:
                CarouselLayoutManager.acornShell((CarouselLayoutManager) target, view, i, optimalHeight, optimalWidth, pivotY, pivotX, optimalLeft, optimalTop, optimalRight);
                return;
            case 1:
                NavigationBarItemView.abloom((NavigationBarItemView) target, view, i, optimalHeight, optimalWidth, pivotY, pivotX, optimalLeft, optimalTop, optimalRight);
                return;
            default:
                PreviewView.acornShell((PreviewView) this.target, view,
                        i, optimalHeight, optimalWidth, pivotY, pivotX, optimalLeft, optimalTop, optimalRight);
                return;
        }
    }
}
