package com.sg.selnedor.impl.vm

import com.google.gson.reflect.TypeToken
import com.sg.selnedor.api.bean.PanelMindOptimizeBean
import com.sg.quaroro.model.ApiResponse

/**
 * 申明成功时的json转换bean类型
 */
class PanelMindOptimizeResponseType : TypeToken<ApiResponse<PanelMindOptimizeBean>>()
