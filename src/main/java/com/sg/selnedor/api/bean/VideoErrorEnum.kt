package com.sg.selnedor.api.bean

//错误枚举
enum class VideoErrorEnum(type: String) {
    //重新生成
    REGENERATE_VIDEO("重新生成"),

    //返回首页
    BACK_HOME("返回首页")
}
