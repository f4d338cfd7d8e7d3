/*
 * One alert as the alert-list calls return it, including its station.
 */
package at.oblemex.wetter.notification_new;

public class NotificationAlertModel {
    public int id;
    public String station_id;
    public String sensor_id;
    public String condition;
    public double value;
}
