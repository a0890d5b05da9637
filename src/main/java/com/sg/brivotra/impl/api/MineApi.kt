/*
 * Holds relative endpoint paths, all under one shared prefix, for the customer query, complaint
 * report, and site-message list, unread count, delete and mark-read requests.
 */
package com.sg.brivotra.impl.api

object MineApi {
    const val QUERY_CUSTOMER_API = "animation/applet/api/v1/customer/query"
    const val SERVICE_COMPLAINT_API = "animation/applet/api/v1/customer/report/complaintsrichtext"
    const val SITE_MSG_LIST_API = "animation/applet/api/v1/message/list"
    const val MESSAGE_UNREAD_COUNT_API = "animation/applet/api/v1/message/unread_count"
    const val MESSAGE_DELETE_API = "animation/applet/api/v1/message/delete"
    const val MARK_MESSAGE_READ_API = "animation/applet/api/v1/message/read"
}
