/*
 * Mutable pair naming an icon resource and its resource type.
 */
package foreground;

public class IconResource {
    public String name;
    public String type;

    public IconResource(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
