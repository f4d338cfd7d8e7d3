/*
 * Body of createNewAlert: sensor, condition and value; the station goes in the path.
 */
package at.oblemex.wetter.notification_new;

public class NotificationAlertCreateModel {
    public String sensor_id;
    public String condition;
    public double value;
}
