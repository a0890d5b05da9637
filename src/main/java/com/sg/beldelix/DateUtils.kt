/*
 * Formats and compares millisecond timestamps in the device's default time zone and locale.
 * getWeeOfToday truncates a time to local midnight and underpins calculateDaysDifference, isToday
 * and simpleTime. dateCover and simpleTime treat values with fewer than 13 digits as seconds and
 * multiply them by 1000. A bad pattern returns an empty string instead of throwing.
 */
package com.sg.beldelix

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    //one day
    const val DAY: Long = 60 * 60 * 24 * 1000

    /**
     * A time of 0 or less means now. Any other value is cut to 00:00:00.000 local time on its own
     * day.
     */
    fun getWeeOfToday(time: Long = 0): Calendar {
        val calendar = Calendar.getInstance()
        if (time > 0) calendar.timeInMillis = time
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    fun calculateDaysDifference(startTime: Long, endTime: Long): Long {
        val weeOfToday = getWeeOfToday(endTime)
        val todayTime = weeOfToday.timeInMillis
        val weeOfOld = getWeeOfToday(startTime)
        val oldTime = weeOfOld.timeInMillis
        val mis = todayTime - oldTime
        // An end on the same day as the start, or earlier, gives 0, not a negative count.
        if (mis <= 0) return 0
        // Adding half a day before dividing rounds to the nearest whole day, which absorbs 23- or
        // 25-hour days. For example, midnights 49 hours apart give (49 + 12) / 24 = 2.
        return (mis + DAY / 2) / DAY
    }

    fun dateCover(time: Long, pattern: String): String {
        if (time <= 0) return ""
        return try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            // A 10-digit seconds value is scaled to milliseconds; a 13-digit value is used as is.
            val handleTime = if (time.toString().length < 13) (time * 1000) else time
            sdf.format(Date(handleTime))
        } catch (e: Exception) {
            ""
        }
    }

    fun diffTime(timeMillis: Long): String {
        val diffTime = System.currentTimeMillis() - timeMillis
        // A time in the future also gets the "just now" label.
        if (diffTime < 0) return "刚刚"

        val second = diffTime / 1000
        val minute = second / 60
        val hour = minute / 60
        val day = hour / 24
        // Each unit truncates and years are 365-day blocks. For example, 59 minutes shows as 59
        // minutes, and 25 hours as 1 day.
        val year = day / 365
        if (year > 0) return "${year}年前"
        if (day > 0) return "${day}天前"
        if (hour > 0) return "${hour}小时前"
        if (minute > 0) return "${minute}分钟前"
        return "刚刚"
    }

    fun getCurrentDate(pattern: String): String {
        return try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            sdf.format(Date())
        } catch (e: Exception) {
            ""
        }
    }

    //是否为当天时间
    fun isToday(time: Long): Boolean {
        val weeOfToday = getWeeOfToday()
        val todayTime = weeOfToday.timeInMillis
        // The range is half-open, so the next midnight already belongs to tomorrow.
        return todayTime <= time && time < todayTime + DAY
    }

    fun simpleTime(timeMillis: Long): String {
        val handleTime = if (timeMillis.toString().trim().length < 13) (timeMillis * 1000) else timeMillis

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = handleTime

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1

        val day = calendar[Calendar.DAY_OF_MONTH]

        val calendarToday = getWeeOfToday()
        val timeToday = calendarToday.timeInMillis

        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        // A time in another calendar year returns here, before the zero-padding below.
        if (year != calendarToday[Calendar.YEAR]) return "${year}年${month}月${day}日 $hour:$minute"

        val hourStr = if (hour < 10) "0".plus(hour) else hour.toString()
        val minuteStr = if (minute < 10) "0".plus(minute) else minute.toString()

        val timeCall = calendar.timeInMillis
        //Today
        if (timeToday <= timeCall && timeCall <= (timeToday + DAY)) {
            return "$hourStr:$minuteStr"
        }
        //Yesterday Latest 24 hours
        if ((timeToday - DAY) <= timeCall && timeCall <= timeToday) {
            return "昨天$hourStr:$minuteStr"
        }
        //Day before yesterday
        if (timeCall <= (timeToday - DAY) && (timeToday - DAY * 2) <= timeCall) {
            return "前天$hourStr:$minuteStr"
        }
        return "${month}月${day}日 $hourStr:$minuteStr"
    }

    fun stringForTime(timeMs: Long): String {
        // Zero or negative durations print as 00:00.
        if (timeMs <= 0) return "00:00"
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            // For example, 3725000 ms is 3725 s, giving 1 hour, 2 minutes and 5 seconds, printed
            // 1:02:05.
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}
