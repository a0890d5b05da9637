package com.sg.meldario.impl.vm

import com.solravia.selvanex.dj3

/**
 * Subclassing fixes List<String> as the generic supertype argument, readable at runtime.
 */
class UploadLoganUidListType : dj3<List<String>>()
