package com.sg.meldario.impl.vm

import com.solravia.selvanex.TypeToken

/**
 * Subclassing records List<String> as a superclass type argument, which erasure would otherwise
 * drop.
 */
private class VipBannerListTypeToken : TypeToken<List<String>>()
