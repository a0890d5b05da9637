/*
 * Captures the same ApiResponse<MessageDataBean> generic type as MessageResponseTypeA, through a
 * TypeToken subclass.
 */
package com.sg.selnedor.impl.vm

import com.google.gson.reflect.TypeToken
import com.sg.selnedor.api.bean.MessageDataBean
import com.sg.quaroro.model.ApiResponse

class MessageResponseTypeB :
    TypeToken<ApiResponse<MessageDataBean>>()
