// Stand-in for the HTTP library com.drake.net, which no registry here serves: a request without
// body, whose params go into the query.
package com.drake.net.request

open class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) {
        addQuery(name, value)
    }
}
