// Stand-in for the album/camera picker com.zhongjh (MultiMediaSetting), which no registry here
// serves: one picked file, as the picker hands it back.
package com.zhongjh.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {
    /** The content URI in the media store. */
    private final String path;
    /** The file on disk, or null when the media store gives none. */
    private final String absolutePath;
    /** The compressed copy, or null when the file was handed on as it is. */
    private final String compressPath;
    private final String mimeType;
    /** Play time in milliseconds, 0 for images. */
    private final long duration;

    public LocalMedia(String path, String absolutePath, String compressPath, String mimeType, long duration) {
        this.path = path;
        this.absolutePath = absolutePath;
        this.compressPath = compressPath;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    /** The file to use: the compressed copy, else the file on disk, else the content URI. */
    public String getAvailablePath() {
        if (compressPath != null && !compressPath.isEmpty()) return compressPath;
        if (absolutePath != null && !absolutePath.isEmpty()) return absolutePath;
        return path == null ? "" : path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(absolutePath);
        dest.writeString(compressPath);
        dest.writeString(mimeType);
        dest.writeLong(duration);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString(), in.readString(), in.readString(), in.readString(), in.readLong());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
