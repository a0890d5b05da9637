package com.sg.selnedor.impl.vm

import com.google.gson.reflect.TypeToken
import com.sg.selnedor.api.bean.PanelMindOptimizeBean

/**
 * 申明成功时json转换bean类型
 */
class PanelMindOutputBeanType : TypeToken<PanelMindOptimizeBean.OutputBean>()
