// Stand-in for the HTTP library com.drake.net, which no registry here serves.
package com.drake.net.request

enum class Method { GET, POST }
