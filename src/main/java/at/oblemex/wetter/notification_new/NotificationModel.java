/*
 * One of the user's notifications: station, message text and date string.
 */
package at.oblemex.wetter.notification_new;

public class NotificationModel {
    public int id;
    public String station_id;
    public String message;
    public String date;
}
