/*
 * A Gson type token that keeps the nullable RefInfoBean type for deserialization.
 */
package com.sg.selnedor.impl.vm

import com.google.gson.reflect.TypeToken
import com.sg.selnedor.api.bean.RefInfoBean

class RefInfoTypeToken :
    TypeToken<RefInfoBean?>()
