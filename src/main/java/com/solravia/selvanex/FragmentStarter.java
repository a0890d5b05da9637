/*
 * Adapts a Fragment to the ActivityLauncher interface so callers can start activities, with or
 * without a result, through the fragment, which then receives any result.
 */
package com.solravia.selvanex;

import android.content.Intent;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class FragmentStarter implements ActivityLauncher {
    public final Fragment fragment;

    public FragmentStarter(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startActivity(@NonNull Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, @IntRange(from = 1, to = 65535L) int i) {
        this.fragment.startActivityForResult(intent, i);
    }
}
