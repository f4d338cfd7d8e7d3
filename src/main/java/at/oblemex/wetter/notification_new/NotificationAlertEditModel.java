/*
 * Body of editAlert: id picks the alert, and the other fields become its new values.
 */
package at.oblemex.wetter.notification_new;

public class NotificationAlertEditModel {
    public int id;
    public String sensor_id;
    public String condition;
    public double value;
}
