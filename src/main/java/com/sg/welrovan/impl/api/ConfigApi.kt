package com.sg.welrovan.impl.api

/**
 * @Description  ConfigApi
 */
object ConfigApi {


    /**
     * 全局配置
     */
    const val COMMON_API = "animation/applet/api/v1/config/query/common"

}
