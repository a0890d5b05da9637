/*
 * Plain holder for one activity's manifest data; name starts empty and both lists stay null until
 * assigned.
 */
package com.solravia.selvanex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class ManifestActivityInfo {
    @NonNull
    public String name = "";
    @Nullable
    public List<IntentFilterInfo> intentFilterInfoList;
    @Nullable
    public List<MetaDataInfo> metaDataInfoList;
    public boolean supportsPictureInPicture;
}
