package com.sg.brinelor.api

/**
 * The preview module's services for other modules, found with TheRouter (see getBrinelorProviderApi).
 */
interface BrinelorProviderApi
