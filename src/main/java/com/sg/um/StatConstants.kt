/*
 * Holds the event ID strings, grouped under Chinese headings by screen or flow, each equal to its
 * own property name. They fit the eventId parameter of UmManager.stat in this package.
 */
package com.sg.um

object StatConstants {

    /**
     * 《数据埋点表》
     */

    val Launcher_Ime_Setting_Open = "Launcher_Ime_Setting_Open"//输入法设置页面开启
    val Launcher_Ime_Setting_Switch = "Launcher_Ime_Setting_Switch"//点击切换输入法
    val Launcher_Ime_Setting_Close = "Launcher_Ime_Setting_Close"//点击关闭输入法悬浮

    //启动
    val APP_Launcher_Show = "APP_Launcher_Show"
    val Launcher_Splash_Ad_Show = "Launcher_Splash_Ad_Show"

    //主页面
    val Launcher_Main_Page_Show = "Launcher_Main_Page_Show"


    //开屏
    val Splash_Request = "Splash_Request"
    /**
     * Splash_ and Screen_ keys form parallel Request, Show and Fail sets. Changing a value renames
     * the event that gets reported, so keep each value identical to its name.
     */
    val Screen_Request = "Screen_Request"

    val Splash_Show = "Splash_Show"
    val Screen_Show = "Screen_Show"

    val Splash_Fail = "Splash_Fail"
    val Screen_Fail = "Screen_Fail"

    //热启动
    val Hot_Splash_Request = "Hot_Splash_Request"
    /**
     * The hot-start keys repeat the splash Request/Show/Fail set with a Hot_ prefix.
     */
    val Hot_Splash_Show = "Hot_Splash_Show"
    val Hot_Splash_Fail = "Hot_Splash_Fail"

    //会员
    val Vip_Launcher = "Vip_Launcher"
    val VIP_Guide_Show = "VIP_Guide_Show"//	会员引导页面展示
    val VIP_Guide_Close_Click = "VIP_Guide_Close_Click"//	点击会员引导页面关闭按钮
    val VIP_Pay_Success = "VIP_Pay_Success"//	购买VIP成功

    //首页
    val HomePage_Show = "HomePage_Show"//	首页展示
    val HomePage_VIP_Click = "HomePage_VIP_Click"//	点击首页中的会员入口按钮

    //我的页面
    val MinePage_Show = "MinePage_Show"//	我的页面展示
    val MinePage_VIP_Click = "MinePage_VIP_Click"//点击我的页面中的会员入口按钮

    //课程
    val CoursePage_Show = "CoursePage_Show"//	课程页面展示


}
