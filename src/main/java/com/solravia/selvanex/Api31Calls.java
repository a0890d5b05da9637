/*
 * Static wrappers over two groups of platform calls: building ApplicationMediaCapabilities that
 * declare which video and HDR formats the app handles, and building or reading view translation
 * requests and responses. Translation values go in and come out under the same "android:text" key.
 */
package com.solravia.selvanex;

import android.media.ApplicationMediaCapabilities;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class Api31Calls {
    /**
     * Returns an empty builder; a caller adds formats with the add*Support methods below, one call
     * per format, before building.
     */
    public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static TranslationResponseValue getTextTranslationValue(ViewTranslationResponse viewTranslationResponse) {
        // Reads the value stored under "android:text", the key setTextTranslationValue uses when
        // the request is built.
        return viewTranslationResponse.getValue("android:text");
    }

    /**
     * An object that is not a ViewTranslationCallback raises ClassCastException here.
     */
    public static ViewTranslationCallback castToViewTranslationCallback(Object obj) {
        return (ViewTranslationCallback) obj;
    }

    /**
     * virtualChildId selects a virtual child inside the view identified by autofillId.
     */
    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void noOp() {
    }

    public static void addHevcSupport(ApplicationMediaCapabilities.Builder builder) {
        // Adds HEVC by its MIME type "video/hevc", the one video type this class declares.
        builder.addSupportedVideoMimeType("video/hevc");
    }

    public static void setTextTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

    public static void addHlgSupport(ApplicationMediaCapabilities.Builder builder) {
        // This method and the three after it each add one HDR feature string, so calling several
        // declares several HDR types on the same builder.
        builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    public static void addHdr10Support(ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static void addHdr10PlusSupport(ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static void addDolbyVisionSupport(ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }
}
