/*
 * Reply to deleteAlert, holding the removed alert's id and a message.
 */
package at.oblemex.wetter.notification_new;

public class NotificationAlertDeleteResModel {
    public int id;
    public String message;
}
