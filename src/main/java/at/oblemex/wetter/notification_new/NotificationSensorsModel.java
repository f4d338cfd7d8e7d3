/*
 * One station sensor as getSensorList returns it: id, name and unit.
 */
package at.oblemex.wetter.notification_new;

public class NotificationSensorsModel {
    public String id;
    public String name;
    public String unit;
}
