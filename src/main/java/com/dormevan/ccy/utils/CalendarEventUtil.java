/*
 * Adds and removes system calendar events through the CalendarContract content provider. Each
 * added event is tagged with the app's package name in CUSTOM_APP_PACKAGE, and deleteCalendarEvent
 * removes every event carrying that tag at once. Adding uses the first calendar the provider
 * returns, then inserts an event and a reminder linked by the new event's id.
 */
package com.dormevan.ccy.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 系统日历提醒；本应用加的事件以包名标记，删除时只删这些
 */
public class CalendarEventUtil {

    //提醒在当天9点
    private static final int REMIND_HOUR = 9;

    public static void deleteCalendarEvent(Activity activity) {
        // Deletes all tagged events, not one; there is no way to remove a single event here.
        activity.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.CUSTOM_APP_PACKAGE + "=?", new String[]{activity.getPackageName()});
    }

    /**
     * 在date(yyyy-MM-dd)之后第days天加一条带提醒的事件；没有可用日历账户时不加
     */
    public static void addCalendarEventsAfterDays(Activity activity, String title, String description, String date, int days) {
        long calendarId;
        // The first row returned is used, whichever account it belongs to.
        try (Cursor cursor = activity.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) return;
            calendarId = cursor.getLong(0);
        }
        Calendar start = Calendar.getInstance();
        try {
            // A string that does not parse returns without adding anything; a parsed date starts
            // at midnight.
            start.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (Exception e) {
            return;
        }
        start.add(Calendar.DAY_OF_MONTH, days);
        // For example, a parsed midnight with days 3 becomes three days later at 09:00:00; add()
        // rolls over month ends.
        start.set(Calendar.HOUR_OF_DAY, REMIND_HOUR);
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
        // Ten minutes is 600000 ms.
        event.put(CalendarContract.Events.DTEND, start.getTimeInMillis() + 10 * 60 * 1000);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, activity.getPackageName());
        Uri eventUri = activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) return;
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // 0 minutes makes the alert fire at the event's start.
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        activity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }
}
