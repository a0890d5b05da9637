/*
 * Holds one component's details: a non-null name that defaults to empty, plus an optional
 * permission, metadata list and intent filter list.
 */
package com.solravia.selvanex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class ComponentInfo {
   @NonNull
   public String name = "";
   @Nullable
   public String permission;
   @Nullable
   public List<MetaDataInfo> metaDataInfoList;
   @Nullable
   public List<IntentFilterInfo> intentFilterInfoList;
}
