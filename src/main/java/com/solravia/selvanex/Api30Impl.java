/*
 * Static wrappers for Android API 30 calls: an SDK extension version lookup, resource loaders and
 * providers, MediaRouter2 callback casts, route discovery preferences, CloseGuard creation and an
 * in-memory file descriptor. The methods are independent and share no state.
 */
package com.solravia.selvanex;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.util.CloseGuard;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class Api30Impl {
    public static int getExtensionVersion() {
        // Asks for the extension version tied to SDK level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // Passes null as the AssetsProvider, so no assets source is attached to the loaded table.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    // Intentionally empty.
    public static void doNothingOne() {
    }

    // Intentionally empty.
    public static void doNothingTwo() {
    }

    public static MediaRouter2.ControllerCallback toControllerCallback(Object obj) {
        // Unchecked cast; an object of another type throws ClassCastException here.
        return (MediaRouter2.ControllerCallback) obj;
    }

    public static MediaRouter2.RouteCallback toRouteCallback(Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }

    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(ImmutableList immutableList) {
        // The false argument turns off active scanning for the preferred features in the list.
        return new RouteDiscoveryPreference.Builder(immutableList, false);
    }

    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static FileDescriptor createTempFileDescriptor() throws ErrnoException {
        // Creates an anonymous memory-backed file labelled temp.arsc with no flags set.
        return Os.memfd_create("temp.arsc", 0);
    }
}
