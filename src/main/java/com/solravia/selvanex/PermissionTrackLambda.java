/*
 * Bundles a kind and four captured objects behind three callback interfaces, so one class can
 * serve as a future resolver, a track info factory or a permission-finished listener. The
 * interface the caller uses decides how the four objects are read. attachCompleter and create
 * ignore kind and cast the objects to fixed types. onRequestPermissionFinish uses kind to pick
 * between platform and AndroidX fragments.
 */
package com.solravia.selvanex;

public final class PermissionTrackLambda implements androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, PermissionListener {
    public final int kind;
    public final java.lang.Object first;

    public final java.lang.Object second;

    public final java.lang.Object third;
    public final java.lang.Object fourth;

    /**
     * kind comes first, then the four objects in field order; their meaning depends on which
     * callback will be invoked.
     */
    public PermissionTrackLambda(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public java.lang.Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // The four objects must be a Handler, a SessionTokenSource, a MediaControllerCompat and a
        // session Token, in that order; the completer is passed last.
        return androidx.media3.session.SessionToken.afterRain((android.os.Handler) this.first, (SessionTokenSource) this.second, (androidx.media3.session.legacy.MediaControllerCompat) this.third, (androidx.media3.session.legacy.MediaSessionCompat.Token) this.fourth, completer);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public java.util.List create(int i, androidx.media3.common.TrackGroup trackGroup, int[] iArr) {
        // The captured Parameters, String, int array and Point come first, followed by the
        // factory's own three arguments.
        return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.autumnBreeze((androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.first, (java.lang.String) this.second, (int[]) this.third, (android.graphics.Point) this.fourth, i, trackGroup, iArr);
    }

    @Override // com.solravia.selvanex.PermissionListener
    public void onRequestPermissionFinish() {
        // Kind 2 expects a platform android.app.Fragment and every other kind expects an AndroidX
        // Fragment; apart from that, the two branches are identical.
        switch (this.kind) {
            case 2:
                android.app.Activity activity = (android.app.Activity) this.first;
                android.app.Fragment fragment = (android.app.Fragment) this.second;
                java.util.List list = (java.util.List) this.third;
                PermissionResultListener permissionResultListener = (PermissionResultListener) this.fourth;
                // If ActivityGuard reports the activity or the fragment unavailable, the result is
                // not dispatched.
                if (ActivityGuard.isActivityUnavailable(activity) || ActivityGuard.isFragmentUnavailable(fragment)) {
                    return;
                }
                FragmentHelper.dispatchResult(activity, list, permissionResultListener);
                return;
            default:
                android.app.Activity activity2 = (android.app.Activity) this.first;
                androidx.fragment.app.Fragment fragment2 = (androidx.fragment.app.Fragment) this.second;
                java.util.List list2 = (java.util.List) this.third;
                PermissionResultListener permissionResultListener2 = (PermissionResultListener) this.fourth;
                if (ActivityGuard.isActivityUnavailable(activity2) || ActivityGuard.isFragmentUnavailable(fragment2)) {
                    return;
                }
                FragmentHelper.dispatchResult(activity2, list2, permissionResultListener2);
                return;
        }
    }
}
