package com.sg.selnedor.impl.toplevel

import com.solravia.selvanex.TypeToken

/**
 * Subclassing keeps List<String> as the generic supertype, readable at runtime despite erasure.
 */
class WatermarkTextType : TypeToken<List<String>>(){}
