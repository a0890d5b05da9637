/*
 * Wraps one of eight loader calls as a Callable so the call can run later, for example on an
 * executor. kind picks the call. target and argument are cast to the types that call needs, and
 * its result is returned unchanged.
 */
package com.solravia.selvanex;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceBitmapLoader;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InputStream;
import java.util.concurrent.Callable;

import okio.Source;

import org.json.JSONObject;

public final class LoaderCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, argument, kind, which differs from the field order.
     */
    public LoaderCallable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws ParserException {
        // A target or argument of the wrong type for its kind throws ClassCastException when call
        // runs, not at construction.
        switch (this.kind) {
            case 0:
                return DataSourceBitmapLoader.abloom((DataSourceBitmapLoader) this.target, (byte[]) this.argument);
            case 1:
                return DataSourceBitmapLoader.afterRain((DataSourceBitmapLoader) this.target, (Uri) this.argument);
            case 2:
                return LottieAnimationView.abloom((LottieAnimationView) this.target, (String) this.argument);
            case 3:
                // Kinds 3 to 7 each pass a different JSON source to a CompositionFactory sync
                // method, with the String argument as the second parameter.
                return CompositionFactory.fromJsonSourceSync((Source) this.target, (String) this.argument);
            case 4:
                return CompositionFactory.fromJsonStringSync((String) this.target, (String) this.argument);
            case 5:
                return CompositionFactory.fromJsonReaderSync((JsonInput) this.target, (String) this.argument);
            case 6:
                return CompositionFactory.fromJsonInputStreamSync((InputStream) this.target, (String) this.argument);
            default:
                return CompositionFactory.fromJsonSync((JSONObject) this.target, (String) this.argument);
        }
    }
}
