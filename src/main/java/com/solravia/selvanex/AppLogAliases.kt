package com.solravia.selvanex

/** The names under which com.sg uses ByteDance AppLog (com.bytedance.applog). */
typealias EventTracker = com.bytedance.applog.AppLog

typealias ApplogConfig = com.bytedance.applog.InitConfig

typealias IdDataObserver = com.bytedance.applog.IDataObserver
