/*
 * Subclassing Gson's TypeToken keeps the generic type ApiResponse<MessageDataBean> available for
 * deserialization.
 */
package com.sg.selnedor.impl.vm

import com.google.gson.reflect.TypeToken
import com.sg.selnedor.api.bean.MessageDataBean
import com.sg.quaroro.model.ApiResponse

class MessageResponseTypeA :
    TypeToken<ApiResponse<MessageDataBean>>()
