/*
 * Reply to editAlert, holding the changed alert's id and a message.
 */
package at.oblemex.wetter.notification_new;

public class NotificationAlertEditResModel {
    public int id;
    public String message;
}
