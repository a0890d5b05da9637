/*
 * Plain mutable holder of a legacy external storage flag, an optional MetaDataInfo list and a name
 * that defaults to empty.
 */
package com.solravia.selvanex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class MediaScanConfig {
    public boolean requestLegacyExternalStorage;
    @Nullable
    public List<MetaDataInfo> metaDataInfoList = null;
    @NonNull
    public String name = "";
}
