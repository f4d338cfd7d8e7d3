/*
 * Reply to createNewAlert; its id is what later edit and delete calls use.
 */
package at.oblemex.wetter.notification_new;

public class NotificationNewAlertResModel {
    public int id;
    public String message;
}
