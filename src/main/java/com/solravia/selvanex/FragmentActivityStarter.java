/*
 * Forwards both launch calls unchanged to the wrapped android.app.Fragment. Results from
 * startActivityForResult therefore come back through that fragment's own onActivityResult.
 */
package com.solravia.selvanex;

import android.app.Fragment;
import android.content.Intent;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 *    desc   : {@link ActivityLauncher} 的 Fragment 实现
 */
public final class FragmentActivityStarter
        implements ActivityLauncher {

    public final Fragment fragment;

    public FragmentActivityStarter(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startActivity(@NonNull Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, @IntRange(from = 1, to = 65535) int requestCode) {
        // The 1 to 65535 range is only an annotation for lint. The value itself is passed through
        // without any check here.
        fragment.startActivityForResult(intent, requestCode);
    }
}
