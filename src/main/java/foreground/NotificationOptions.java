/*
 * Mutable notification settings; color is an Integer, so unlike ongoing it may be null.
 */
package foreground;

public class NotificationOptions {
    public String title;
    public String text;
    public IconResource icon;
    public Integer color;
    public boolean ongoing;
}
