/*
 * Splits an instant into DateTimeValue fields using a GMT calendar; null millis keeps the
 * calendar's current time.
 */
package app.time

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import n.h_2

val GMT: TimeZone = TimeZone.getTimeZone("GMT")

fun fromMillis(millis: Long?): DateTimeValue {
    val cal = Calendar.getInstance(GMT, Locale.ROOT)!!
    if (millis != null) {
        cal.setTimeInMillis(millis)
    }
    // Calendar field constants: HOUR_OF_DAY=11, MINUTE=12, SECOND=13,
    // MILLISECOND=14, DAY_OF_WEEK=7 (1=Sunday), DAY_OF_MONTH=5,
    // DAY_OF_YEAR=6, MONTH=2 (0-indexed), YEAR=1.
    val rawOffset = cal.get(Calendar.ZONE_OFFSET)
    // GMT has no zone or DST offset, so utcOffset is 0 and localDateTime equals the calendar's
    // millis.
    val utcOffset = rawOffset + cal.get(Calendar.DST_OFFSET)
    val seconds = cal.get(Calendar.SECOND)
    val minutes = cal.get(Calendar.MINUTE)
    val hours = cal.get(Calendar.HOUR_OF_DAY)
    val dow = cal.get(Calendar.DAY_OF_WEEK)
    // DAY_OF_WEEK runs from 1 (Sunday) to 7, and (dow + 5) % 7 puts Monday at 0 and Sunday at 6.
    // For example, millis 0 falls on a Thursday (5), which gives index 3.
    val dayOfWeek = h_2.c(7)[(dow + 5) % 7]
    val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
    val dayOfYear = cal.get(Calendar.DAY_OF_YEAR)
    val moy = cal.get(Calendar.MONTH)
    // MONTH is zero-based, so January indexes 0.
    val monthOfYear = h_2.c(12)[moy]
    val year = cal.get(Calendar.YEAR)
    return DateTimeValue(
        seconds = seconds,
        minutes = minutes,
        hours = hours,
        dayOfWeek = dayOfWeek,
        dayOfMonth = dayOfMonth,
        dayOfYear = dayOfYear,
        monthOfYear = monthOfYear,
        year = year,
        localDateTime = cal.getTimeInMillis() + utcOffset,
    )
}
