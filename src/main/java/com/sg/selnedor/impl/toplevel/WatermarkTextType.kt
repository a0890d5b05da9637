/*
 * Captures List<String> as a Gson TypeToken so that a string list can be read with its element
 * type.
 */
package com.sg.selnedor.impl.toplevel

import com.google.gson.reflect.TypeToken

class WatermarkTextType : TypeToken<List<String>>(){}
