/*
 * Gson type token that keeps the List<String> element type, so a JSON array can be read as a list
 * of strings.
 */
package com.sg.meldario.impl.vm

import com.google.gson.reflect.TypeToken

class UploadLoganUidListType : TypeToken<List<String>>()
