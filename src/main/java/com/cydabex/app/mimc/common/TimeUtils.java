/*
 * Converts calendar fields in the default time zone to epoch milliseconds, and formats epoch
 * milliseconds as a local date-time string.
 */
package com.cydabex.app.mimc.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeUtils {
    public static long local2UTC(int year, int month, int day, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        // month is zero-based as in Calendar, so 0 means January; seconds and milliseconds come
        // out as zero.
        Calendar localCal = new GregorianCalendar(year, month, day, hour, minute);
        cal.setTime(localCal.getTime());
        return cal.getTimeInMillis();
    }

    public static String utc2Local(long utc) {
        DateFormat toLocalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(utc);
        return toLocalFormat.format(date);
    }

}
